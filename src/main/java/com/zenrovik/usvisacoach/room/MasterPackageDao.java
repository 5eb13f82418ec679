package com.zenrovik.usvisacoach.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrovik.usvisacoach.model.MasterPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and bulk-writes cached master packages.
 */
@Dao
public interface MasterPackageDao {
    @Query("SELECT * FROM masterpackage")
    List<MasterPackage> getAll();

    /**
     * A row whose id already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<MasterPackage> master_package);
}
