/*
 * Reads and writes CaseEntity rows. insert sends a batch through a reused INSERT OR REPLACE
 * adapter inside one transaction. The queries bind their arguments into pooled RoomSQLiteQuery
 * objects and map the cursor rows back to entities, the list queries through the shared __query
 * helper. The content column passes through ContentConverter as JSON on both the write and the
 * read path.
 */
package com.ralratix.god.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralratix.god.entitys.CaseEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaseDao_Impl implements CaseDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused by every insert call; bind fills its five placeholders in column
  // order.
  private final EntityInsertionAdapter<CaseEntity> __insertionAdapterOfCaseEntity;

  public CaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaseEntity = new EntityInsertionAdapter<CaseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CaseEntity` (`_id`,`title`,`content`,`type`,`count`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaseEntity value) {
        // A null _id binds NULL, and the AUTOINCREMENT key assigns a new id. A set _id overwrites
        // any existing row with that id because of OR REPLACE.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The content list is stored as JSON text; a null list becomes a NULL column.
        final String _tmp = ContentConverter.toJson(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getCount());
      }
    };
  }

  @Override
  public void insert(List<CaseEntity> list) {
    __db.assertNotSuspendingTransaction();
    // The single transaction means the whole list is stored or none of it is. If an exception
    // skips setTransactionSuccessful, endTransaction rolls the batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaseEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CaseEntity> queryByType(String type, int limit) {
    // Returns up to limit random rows of one type; for example, limit 3 over 10 matching rows
    // gives 3 in shuffled order. A null type binds NULL, and type = NULL matches no row, so the
    // list comes back empty.
    final String _sql = "SELECT * FROM CaseEntity WHERE type = ?  ORDER  BY  RANDOM() LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return __query(_statement);
  }

  @Override
  public List<CaseEntity> getCasesByType(String type) {
    final String _sql = "SELECT * FROM CaseEntity WHERE type = ?  ORDER  BY  RANDOM() ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    return __query(_statement);
  }

  private List<CaseEntity> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not depend
      // on the table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<CaseEntity> _result = new ArrayList<CaseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaseEntity _item = new CaseEntity();
        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        // A NULL content column is passed to fromJson as null, which returns null without parsing.
        _item.setContent(ContentConverter.fromJson(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent)));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when mapping
      // throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countByType(String type) {
    final String _sql = "SELECT count(*)  FROM CaseEntity WHERE type = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor yields 0. A null type also counts 0, because type = NULL never matches.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
