/*
 * Declares access to the successstories rows: getAll returns every row, and insertAll writes a
 * list, replacing any stored row that has the same id.
 */
package com.zenrovik.usvisacoach.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrovik.usvisacoach.model.SuccessStories;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface SuccessStoriesDao {
    @Query("SELECT * FROM successstories")
    List<SuccessStories> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<SuccessStories> success_stories_info);

}
