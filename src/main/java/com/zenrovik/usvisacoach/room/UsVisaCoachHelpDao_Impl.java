/*
 * Implements UsVisaCoachHelpDao for cached help sections. insertAll binds each UsVisaCoachHelp's
 * id, title, content and both timestamps to an INSERT OR REPLACE statement and commits the list in
 * one transaction. getAll rebuilds every usvisacoachhelp row through the five-argument
 * constructor. The timestamps are kept as plain strings on the way in and out, with no parsing.
 * Re-inserting a section with an existing id replaces its stored row, while sections absent from a
 * newer list remain.
 */
package com.zenrovik.usvisacoach.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovik.usvisacoach.model.UsVisaCoachHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps UsVisaCoachHelp to the usvisacoachhelp table, in the form Room's processor gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsVisaCoachHelpDao_Impl implements UsVisaCoachHelpDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsVisaCoachHelp> __insertionAdapterOfUsVisaCoachHelp;

  public UsVisaCoachHelpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsVisaCoachHelp = new EntityInsertionAdapter<UsVisaCoachHelp>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the placeholder numbers used by bind: id 1, title 2, content 3,
        // created_at 4, updated_at 5.
        return "INSERT OR REPLACE INTO `usvisacoachhelp`(`id`,`title`,`content`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsVisaCoachHelp value) {
        // Each string field that is null is bound as SQL NULL, so a section with id 4 and no
        // updated_at binds 4 at position 1 and NULL at position 5.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdated_at());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<UsVisaCoachHelp> help_sections) {
    // A single transaction covers the list. A throw on any row skips setTransactionSuccessful, and
    // endTransaction then undoes the rows already written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsVisaCoachHelp.insert(help_sections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UsVisaCoachHelp> getAll() {
    final String _sql = "SELECT * FROM usvisacoachhelp";
    // Zero bound arguments; the query object is released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The five indexes are looked up by name once before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Presized from the row count; an empty table gives an empty list.
      final List<UsVisaCoachHelp> _result = new ArrayList<UsVisaCoachHelp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UsVisaCoachHelp _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        // All four values after id are Strings, so their order must match the UsVisaCoachHelp
        // constructor exactly; a swap would still compile.
        _item = new UsVisaCoachHelp(_tmpId,_tmpTitle,_tmpContent,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
