/*
 * Implements WenAnDao with three operations: batch inserts through a reused INSERT OR REPLACE
 * adapter inside one transaction, a random-sample query, and a row count. Both queries acquire a
 * pooled statement and close their cursor and release that statement in finally, whether mapping
 * succeeds or throws.
 */
package com.ralratix.god.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralratix.god.entitys.WenAnEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WenAnDao_Impl implements WenAnDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WenAnEntity> __insertionAdapterOfWenAnEntity;

  public WenAnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWenAnEntity = new EntityInsertionAdapter<WenAnEntity>(__db) {
      @Override
      public String createQuery() {
        // A null _id lets the AUTOINCREMENT key assign one; a row with an existing _id is
        // replaced.
        return "INSERT OR REPLACE INTO `WenAnEntity` (`_id`,`sentence`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WenAnEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getSentence() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSentence());
        }
      }
    };
  }

  @Override
  public void insert(List<WenAnEntity> list) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes it all-or-nothing and avoids a separate commit
    // for every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWenAnEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WenAnEntity> queryRandom(int limit) {
    // Returns at most limit rows in random order; for example, limit 5 over 3 stored sentences
    // returns all 3. SQLite treats a negative limit as no limit.
    final String _sql = "SELECT * FROM WenAnEntity ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      // Column indexes are resolved once by name, and the cursor's count presizes the list.
      final List<WenAnEntity> _result = new ArrayList<WenAnEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WenAnEntity _item = new WenAnEntity();
        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setSentence(_cursor.isNull(_cursorIndexOfSentence) ? null : _cursor.getString(_cursorIndexOfSentence));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long count() {
    final String _sql = "SELECT count(*) FROM WenAnEntity";
    // The query takes no arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor maps to 0.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
