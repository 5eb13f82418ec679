package com.zenrovik.usvisacoach.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovik.usvisacoach.model.PurchaseProductList;

import java.util.ArrayList;
import java.util.List;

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
        return "INSERT OR REPLACE INTO `purchaseproductlist`(`id`,`title`,`photo`,`description`,`original_price`,`sell_price`,`pdf`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseProductList value) {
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseProductList.insert(purchased_products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PurchaseProductList> getAll() {
    final String _sql = "SELECT * FROM purchaseproductlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_price");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final List<PurchaseProductList> _result = new ArrayList<PurchaseProductList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseProductList _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpOriginalPrice;
        _tmpOriginalPrice = _cursor.getString(_cursorIndexOfOriginalPrice);
        final String _tmpSellPrice;
        _tmpSellPrice = _cursor.getString(_cursorIndexOfSellPrice);
        final String _tmpPdf;
        _tmpPdf = _cursor.getString(_cursorIndexOfPdf);
        _item = new PurchaseProductList(_tmpId,_tmpTitle,_tmpPhoto,_tmpDescription,_tmpOriginalPrice,_tmpSellPrice,_tmpPdf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
