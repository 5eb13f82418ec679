/*
 * Implements TouristVisaHeaderDao on the database given to the constructor, in the same shape as
 * the other DAO implementations. It has a constructor-built insertion adapter, a transactional
 * insertAll, and a getAll that maps each cursor row to a TouristVisaHeaderFooter. Unlike the
 * others, its insert lets SQLite choose the id when the object's id is 0.
 */
package com.zenrovik.usvisacoach.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovik.usvisacoach.model.TouristVisaHeaderFooter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TouristVisaHeaderDao_Impl implements TouristVisaHeaderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TouristVisaHeaderFooter> __insertionAdapterOfTouristVisaHeaderFooter;

  public TouristVisaHeaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTouristVisaHeaderFooter = new EntityInsertionAdapter<TouristVisaHeaderFooter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, and the AUTOINCREMENT key then gives the row a
        // new id; any other id is kept. Example: inserting ids 0 and 7 into a table whose largest
        // id ever used is 7 adds a new row with id 8 and replaces row 7.
        return "INSERT OR REPLACE INTO `touristvisaheaderfooter`(`id`,`info`,`footer`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TouristVisaHeaderFooter value) {
        stmt.bindLong(1, value.getId());
        if (value.getInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInfo());
        }
        if (value.getFooter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFooter());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<TouristVisaHeaderFooter> tourist_visa_info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTouristVisaHeaderFooter.insert(tourist_visa_info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TouristVisaHeaderFooter> getAll() {
    final String _sql = "SELECT * FROM touristvisaheaderfooter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
      final List<TouristVisaHeaderFooter> _result = new ArrayList<TouristVisaHeaderFooter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TouristVisaHeaderFooter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        final String _tmpFooter;
        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
        _item = new TouristVisaHeaderFooter(_tmpId,_tmpInfo,_tmpFooter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
