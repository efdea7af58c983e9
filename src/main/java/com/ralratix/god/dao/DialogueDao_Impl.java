/*
 * Implements DialogueDao on a Room database by binding parameters into fixed SQL strings and
 * mapping cursor rows back to DialogueEntity objects. The constructor builds three statement
 * adapters that share one column order: _id, ct1, ct2, ct3, type, isC, isY. insert runs its
 * adapter inside a transaction. Each query method acquires a pooled RoomSQLiteQuery, binds
 * arguments, walks the cursor, and closes the cursor and releases the statement in a finally
 * block. Every method runs synchronously on the caller's thread and first asserts it is not inside
 * a suspending transaction.
 */
package com.ralratix.god.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralratix.god.entitys.DialogueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogueDao_Impl implements DialogueDao {
  // Database handle shared by every method; all statements and transactions go through it.
  private final RoomDatabase __db;

  // Binds one entity into the INSERT OR REPLACE statement, so a row whose _id already exists is
  // deleted and rewritten rather than raising a conflict.
  private final EntityInsertionAdapter<DialogueEntity> __insertionAdapterOfDialogueEntity;

  private final EntityDeletionOrUpdateAdapter<DialogueEntity> __deletionAdapterOfDialogueEntity;

  private final EntityDeletionOrUpdateAdapter<DialogueEntity> __updateAdapterOfDialogueEntity;

  public DialogueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 7 follow the column list in the SQL string; reordering one side
    // without the other would store values in the wrong columns.
    this.__insertionAdapterOfDialogueEntity = new EntityInsertionAdapter<DialogueEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DialogueEntity` (`_id`,`ct1`,`ct2`,`ct3`,`type`,`isC`,`isY`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueEntity value) {
        // Each nullable getter is checked first because binding needs a concrete value; null
        // becomes SQL NULL.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getCt1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCt1());
        }
        if (value.getCt2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCt2());
        }
        if (value.getCt3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCt3());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // SQLite has no boolean type, so isC and isY are stored as 1 for true and 0 for false, and
        // the queries read them back with != 0.
        final int _tmp;
        _tmp = value.isC() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isY() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    // Deletes by primary key only; binding a null _id makes the WHERE clause compare with NULL,
    // which matches no row.
    this.__deletionAdapterOfDialogueEntity = new EntityDeletionOrUpdateAdapter<DialogueEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DialogueEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    // UPDATE OR ABORT rewrites every column of the row matched by _id and aborts the statement on
    // a constraint violation instead of replacing.
    this.__updateAdapterOfDialogueEntity = new EntityDeletionOrUpdateAdapter<DialogueEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DialogueEntity` SET `_id` = ?,`ct1` = ?,`ct2` = ?,`ct3` = ?,`type` = ?,`isC` = ?,`isY` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DialogueEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getCt1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCt1());
        }
        if (value.getCt2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCt2());
        }
        if (value.getCt3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCt3());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        final int _tmp;
        _tmp = value.isC() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isY() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The eighth parameter is the WHERE key, bound from the same _id as position 1; for an
        // entity with _id 5 both slots get 5, so row 5 is updated in place.
        if (value.get_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_id());
        }
      }
    };
  }

  // Empty because every field maps to a column type directly with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<DialogueEntity> list) {
    // Throws if the caller is inside a suspending Room transaction, which this blocking call must
    // not join.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes the whole list commit together; if any row
    // throws, setTransactionSuccessful is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDialogueEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DialogueEntity> queryListByKey(String type, int limit) {
    final String _sql = "SELECT * FROM DialogueEntity WHERE type = ?  ORDER  BY  RANDOM() LIMIT ? ";
    // The 2 reserves two bind slots, one for type and one for limit; the statement comes from a
    // shared pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type is bound as NULL, and since type = NULL is never true in SQL the result is then
    // an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // In SQLite a negative LIMIT means no limit, so -1 returns every row of the type, while 0
    // returns none.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here rather
      // than mid-iteration.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct1");
      final int _cursorIndexOfCt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct2");
      final int _cursorIndexOfCt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct3");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "isC");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "isY");
      // Sized from the cursor's row count; for limit 3 over a type with 10 rows the list holds 3
      // items in random order.
      final List<DialogueEntity> _result = new ArrayList<DialogueEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogueEntity _item;
        _item = new DialogueEntity();
        final Long _tmp;
        // A NULL _id column becomes a null Long instead of 0, keeping the boxed type's null
        // distinct.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCt1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCt1);
        }
        _item.setCt1(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCt2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCt2);
        }
        _item.setCt2(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCt3)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCt3);
        }
        _item.setCt3(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_4);
        final boolean _tmp_5;
        // Any non-zero stored integer reads as true, matching the 1/0 encoding used when binding.
        _tmp_5 = _cursor.getInt(_cursorIndexOfC) != 0;
        _item.setC(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfY) != 0;
        _item.setY(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled statement
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DialogueEntity> queryByKey(String type) {
    // Same mapping as queryListByKey but with no LIMIT, so every row of that type is
    // loaded into memory at once.
    final String _sql = "SELECT * FROM DialogueEntity WHERE type = ?  ORDER  BY  RANDOM() ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct1");
      final int _cursorIndexOfCt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct2");
      final int _cursorIndexOfCt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ct3");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "isC");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "isY");
      final List<DialogueEntity> _result = new ArrayList<DialogueEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DialogueEntity _item;
        _item = new DialogueEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCt1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCt1);
        }
        _item.setCt1(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCt2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCt2);
        }
        _item.setCt2(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCt3)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCt3);
        }
        _item.setCt3(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfC) != 0;
        _item.setC(_tmp_5);
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfY) != 0;
        _item.setY(_tmp_6);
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
    // count(*) here counts every row regardless of type.
    final String _sql = "SELECT count(*)  FROM DialogueEntity  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) without GROUP BY yields one row, so the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
