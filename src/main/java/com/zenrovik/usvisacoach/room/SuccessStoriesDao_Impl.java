/*
 * Implements SuccessStoriesDao on the database passed to the constructor. The constructor builds
 * one insertion adapter that holds the INSERT OR REPLACE statement and binds each object's three
 * fields to it. insertAll runs that adapter over the whole list inside one transaction. getAll
 * runs the SELECT and turns each cursor row into a SuccessStories object.
 */
package com.zenrovik.usvisacoach.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovik.usvisacoach.model.SuccessStories;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuccessStoriesDao_Impl implements SuccessStoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SuccessStories> __insertionAdapterOfSuccessStories;

  public SuccessStoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuccessStories = new EntityInsertionAdapter<SuccessStories>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `successstories`(`id`,`name`,`story`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuccessStories value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStory());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<SuccessStories> success_stories_info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSuccessStories.insert(success_stories_info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SuccessStories> getAll() {
    final String _sql = "SELECT * FROM successstories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
      final List<SuccessStories> _result = new ArrayList<SuccessStories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuccessStories _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStory;
        _tmpStory = _cursor.getString(_cursorIndexOfStory);
        _item = new SuccessStories(_tmpId,_tmpName,_tmpStory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
