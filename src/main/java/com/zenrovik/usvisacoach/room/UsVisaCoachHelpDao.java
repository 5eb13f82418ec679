package com.zenrovik.usvisacoach.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrovik.usvisacoach.model.UsVisaCoachHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and bulk-writes cached help sections.
 */
@Dao
public interface UsVisaCoachHelpDao {
    @Query("SELECT * FROM usvisacoachhelp")
    List<UsVisaCoachHelp> getAll();

    /**
     * A row whose id already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<UsVisaCoachHelp> help_sections);
}
