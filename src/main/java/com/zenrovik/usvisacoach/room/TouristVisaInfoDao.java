package com.zenrovik.usvisacoach.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrovik.usvisacoach.model.TouristVisaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and bulk-writes cached tourist visa questions and answers.
 */
@Dao
public interface TouristVisaInfoDao {
    @Query("SELECT * FROM touristvisainfo")
    List<TouristVisaInfo> getAll();

    /**
     * A row whose id already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<TouristVisaInfo> tourist_visa_info);
}
