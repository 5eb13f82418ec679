/*
 * Declares access to the touristvisaheaderfooter rows: getAll returns every stored row, and
 * insertAll writes a list, replacing any row whose id is already present.
 */
package com.zenrovik.usvisacoach.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrovik.usvisacoach.model.TouristVisaHeaderFooter;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface TouristVisaHeaderDao {
    @Query("SELECT * FROM touristvisaheaderfooter")
    List<TouristVisaHeaderFooter> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<TouristVisaHeaderFooter> tourist_visa_info);
}
