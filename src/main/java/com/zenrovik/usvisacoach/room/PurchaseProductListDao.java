package com.zenrovik.usvisacoach.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrovik.usvisacoach.model.PurchaseProductList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and bulk-writes cached the user's purchased products.
 */
@Dao
public interface PurchaseProductListDao {
    @Query("SELECT * FROM purchaseproductlist")
    List<PurchaseProductList> getAll();

    /**
     * A row whose id already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<PurchaseProductList> purchased_products);
}
