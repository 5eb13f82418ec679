/*
 * Implements PurchaseProductListDao with a single write path. insertAll binds each
 * PurchaseProductList's seven fields to an INSERT OR REPLACE statement and commits the list in one
 * transaction. The class has no query method, so nothing here reads the rows back.
 */
package com.zenrovik.usvisacoach.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovik.usvisacoach.model.PurchaseProductList;

import java.util.ArrayList;

/**
 * Maps PurchaseProductList to the purchaseproductlist table, in the form Room's processor gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseProductListDao_Impl implements PurchaseProductListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurchaseProductList> __insertionAdapterOfPurchaseProductList;

  public PurchaseProductListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseProductList = new EntityInsertionAdapter<PurchaseProductList>(__db) {
      @Override
      public String createQuery() {
        // Unlike productlist, this table has no sku column. The placeholder numbers in bind follow
        // this list, with pdf at 7.
        return "INSERT OR REPLACE INTO `purchaseproductlist`(`id`,`title`,`photo`,`description`,`original_price`,`sell_price`,`pdf`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseProductList value) {
        // A purchase with id 3 and a null photo binds 3 at position 1 and NULL at position 3;
        // every other null string is handled the same way.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getOriginal_price() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginal_price());
        }
        if (value.getSell_price() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSell_price());
        }
        if (value.getPdf() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPdf());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<PurchaseProductList> purchased_products) {
    // A throw on any row skips setTransactionSuccessful, so endTransaction rolls back the whole
    // list. The purchases screen calls this only with a non-empty list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseProductList.insert(purchased_products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
