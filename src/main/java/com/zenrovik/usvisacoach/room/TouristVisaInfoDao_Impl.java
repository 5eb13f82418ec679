/*
 * Implements TouristVisaInfoDao over a RoomDatabase. insertAll writes each question-and-answer row
 * through one INSERT OR REPLACE statement inside a transaction. getAll reads every touristvisainfo
 * row back into new TouristVisaInfo objects. The insertion adapter is created once in the
 * constructor and reused by every insertAll call.
 */
package com.zenrovik.usvisacoach.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrovik.usvisacoach.model.TouristVisaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps TouristVisaInfo to the touristvisainfo table, in the form Room's processor gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TouristVisaInfoDao_Impl implements TouristVisaInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TouristVisaInfo> __insertionAdapterOfTouristVisaInfo;

  public TouristVisaInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTouristVisaInfo = new EntityInsertionAdapter<TouristVisaInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 map to id, question and answer; bind must use the same numbering.
        return "INSERT OR REPLACE INTO `touristvisainfo`(`id`,`question`,`answer`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TouristVisaInfo value) {
        // A question or answer that is null is stored as SQL NULL; an entry with id 9 and no
        // answer binds 9, the question, and then NULL.
        stmt.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer());
        }
      }
    };
  }

  @Override
  public void insertAll(ArrayList<TouristVisaInfo> tourist_visa_info) {
    // The list is written as one unit. If any row throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back the earlier rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTouristVisaInfo.insert(tourist_visa_info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TouristVisaInfo> getAll() {
    final String _sql = "SELECT * FROM touristvisainfo";
    // Zero bound arguments; the finally block releases the query object after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Resolved by name once before the loop, so the column order does not matter, and a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final List<TouristVisaInfo> _result = new ArrayList<TouristVisaInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TouristVisaInfo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        // Question and answer are both Strings, so their order here has to match the
        // TouristVisaInfo constructor; a swap would still compile.
        _item = new TouristVisaInfo(_tmpId,_tmpQuestion,_tmpAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
