package com.zenrovik.usvisacoach.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrovik.usvisacoach.model.ProductList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and bulk-writes cached products for sale.
 */
@Dao
public interface ProductListDao {
    @Query("SELECT * FROM productlist")
    List<ProductList> getAll();

    /**
     * A row whose id already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<ProductList> products);
}
