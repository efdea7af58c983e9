/*
 * Stores and queries WallpaperEntity rows. insert writes a batch in one transaction through a
 * reused INSERT OR REPLACE adapter. The two list queries bind their string arguments with __bind
 * and then map rows with __query, which closes the cursor and releases the statement. countByType
 * binds with __bind too but reads the count itself. Both list queries return rows in random order,
 * and countByType counts the rows of one kind.
 */
package com.ralratix.god.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralratix.god.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDao_Impl implements WallpaperDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WallpaperEntity> __insertionAdapterOfWallpaperEntity;

  public WallpaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperEntity = new EntityInsertionAdapter<WallpaperEntity>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, which bind fills in this column order; a row whose _id already exists
        // is overwritten.
        return "INSERT OR REPLACE INTO `WallpaperEntity` (`_id`,`kind`,`classes`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpaperEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getKind() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKind());
        }
        if (value.getClasses() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClasses());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
      }
    };
  }

  @Override
  public void insert(List<WallpaperEntity> list) {
    __db.assertNotSuspendingTransaction();
    // All rows are written in one transaction, so a failure partway through leaves none of the
    // batch stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallpaperEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WallpaperEntity> getWallpapersByKind(String kind) {
    // GROUP BY classes returns one row per distinct classes value within the kind; for example, 12
    // wallpapers spread over 3 classes give 3 rows. SQLite takes the other columns from one row of
    // each group, and RANDOM() shuffles the group order.
    final String _sql = "SELECT * FROM WallpaperEntity WHERE kind = ?  GROUP by classes ORDER  BY  RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bind(_statement, 1, kind);
    return __query(_statement);
  }

  @Override
  public List<WallpaperEntity> getWallpapersByKindAndClasses(String kind, String cla) {
    // Returns all wallpapers of one kind and one class, shuffled; a null argument binds NULL, and
    // then no row matches.
    final String _sql = "SELECT * FROM WallpaperEntity WHERE kind = ? AND classes  = ? ORDER  BY  RANDOM()  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bind(_statement, 1, kind);
    __bind(_statement, 2, cla);
    return __query(_statement);
  }

  @Override
  public long countByType(String kind) {
    // Filters on the kind column only; an empty cursor maps to 0.
    final String _sql = "SELECT count(*)  FROM WallpaperEntity WHERE kind = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bind(_statement, 1, kind);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Shared by every query in this class: a null value binds SQL NULL, which fails any =
  // comparison, so that query returns nothing.
  private static void __bind(RoomSQLiteQuery _statement, int _argIndex, String value) {
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
  }

  private List<WallpaperEntity> __query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before iterating.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // The cursor's row count presizes the result list.
      final List<WallpaperEntity> _result = new ArrayList<WallpaperEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpaperEntity _item = new WallpaperEntity();
        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setKind(_cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind));
        _item.setClasses(_cursor.isNull(_cursorIndexOfClasses) ? null : _cursor.getString(_cursorIndexOfClasses));
        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally return the pooled statement even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
