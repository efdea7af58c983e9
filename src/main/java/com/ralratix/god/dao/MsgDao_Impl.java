/*
 * Implements MsgDao by binding values into fixed SQL and mapping each cursor row to a MsgEntity
 * with columns _id, content1, content2 and content3. insert runs the conflict-replacing adapter
 * inside one transaction, while queryList binds the row cap, walks the cursor, and in a finally
 * block closes the cursor and releases the pooled statement. The delete and update adapters bind
 * the same column order as the insert adapter.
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

import com.ralratix.god.entitys.MsgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgDao_Impl implements MsgDao {
  private final RoomDatabase __db;

  // Replaces any row with the same _id instead of failing on conflict.
  private final EntityInsertionAdapter<MsgEntity> __insertionAdapterOfMsgEntity;

  private final EntityDeletionOrUpdateAdapter<MsgEntity> __deletionAdapterOfMsgEntity;

  private final EntityDeletionOrUpdateAdapter<MsgEntity> __updateAdapterOfMsgEntity;

  public MsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgEntity = new EntityInsertionAdapter<MsgEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MsgEntity` (`_id`,`content1`,`content2`,`content3`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsgEntity value) {
        // Parameters 1 to 4 follow the column list of the INSERT string; null fields become SQL
        // NULL.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getContent1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent1());
        }
        if (value.getContent2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent2());
        }
        if (value.getContent3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent3());
        }
      }
    };
    // Deletes by _id alone; a null _id binds NULL, and _id = NULL matches no row.
    this.__deletionAdapterOfMsgEntity = new EntityDeletionOrUpdateAdapter<MsgEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MsgEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsgEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfMsgEntity = new EntityDeletionOrUpdateAdapter<MsgEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all four columns for the row whose _id equals the fifth parameter; OR ABORT stops
        // the statement on a constraint violation.
        return "UPDATE OR ABORT `MsgEntity` SET `_id` = ?,`content1` = ?,`content2` = ?,`content3` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsgEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getContent1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent1());
        }
        if (value.getContent2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent2());
        }
        if (value.getContent3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent3());
        }
        // Position 5 is the WHERE key, taken from the same _id as position 1, so an entity with
        // _id 7 rewrites row 7.
        if (value.get_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_id());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(List<MsgEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsgEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MsgEntity> queryList(int limit) {
    final String _sql = "SELECT * FROM MsgEntity  ORDER  BY  RANDOM() LIMIT ? ";
    // One bind slot for the LIMIT value; the statement is pooled and released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For limit 5 at most five random rows return; a negative value lifts the cap in SQLite and 0
    // returns an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfContent1 = CursorUtil.getColumnIndexOrThrow(_cursor, "content1");
      final int _cursorIndexOfContent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content2");
      final int _cursorIndexOfContent3 = CursorUtil.getColumnIndexOrThrow(_cursor, "content3");
      final List<MsgEntity> _result = new ArrayList<MsgEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgEntity _item;
        _item = new MsgEntity();
        final Long _tmp;
        // A NULL _id maps to a null Long rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContent1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContent1);
        }
        _item.setContent1(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContent2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContent2);
        }
        _item.setContent2(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfContent3)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfContent3);
        }
        _item.setContent3(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so the cursor is closed on both paths.
      _cursor.close();
      _statement.release();
    }
  }
}
