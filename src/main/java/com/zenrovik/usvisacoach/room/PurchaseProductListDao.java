package com.zenrovik.usvisacoach.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.zenrovik.usvisacoach.model.PurchaseProductList;

import java.util.ArrayList;

/**
 * Bulk-writes the user's purchased products to the cache.
 */
@Dao
public interface PurchaseProductListDao {
    /**
     * A row whose id already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<PurchaseProductList> purchased_products);
}
