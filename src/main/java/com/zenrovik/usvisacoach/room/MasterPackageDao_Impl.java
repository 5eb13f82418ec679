/*
 * Implements MasterPackageDao over a RoomDatabase. insertAll writes each MasterPackage through one
 * prepared INSERT OR REPLACE statement inside a transaction. getAll reads every masterpackage row
 * back into new MasterPackage objects. The insertion adapter is built once in the constructor and
 * reused on every call. It binds id, title and content to the statement's three placeholders in
 * column order.
 */
package com.zenrovik.usvisacoach.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovik.usvisacoach.model.MasterPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps MasterPackage to the masterpackage table, in the form Room's processor gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterPackageDao_Impl implements MasterPackageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MasterPackage> __insertionAdapterOfMasterPackage;

  public MasterPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterPackage = new EntityInsertionAdapter<MasterPackage>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a row whose key already exists is deleted and written again
        // rather than failing the batch.
        return "INSERT OR REPLACE INTO `masterpackage`(`id`,`title`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterPackage value) {
        // Placeholders are numbered from 1 in the column order of createQuery. A null title or
        // content is stored as SQL NULL, so a package with id 5 and no content binds 5, the title,
        // and then NULL.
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
      }
    };
  }

  @Override
  public void insertAll(ArrayList<MasterPackage> master_package) {
    // Everything up to endTransaction runs as one unit. If inserting any element throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    // An empty list writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterPackage.insert(master_package);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MasterPackage> getAll() {
    final String _sql = "SELECT * FROM masterpackage";
    // Takes a query object with zero bound arguments. The finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Presized from the row count; an empty table yields an empty list, not null.
      final List<MasterPackage> _result = new ArrayList<MasterPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterPackage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        // The arguments follow the MasterPackage constructor's order of id, title, content; title
        // and content are both Strings, so swapping them would still compile.
        _item = new MasterPackage(_tmpId,_tmpTitle,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
