/*
 * Concrete Room database behind AppDatabase. createOpenHelper builds the SQLite helper, whose
 * callback creates or drops the five tables and, on open, hands the connection to the invalidation
 * tracker. Each DAO getter creates its implementation lazily, only once, and passes this database
 * to it. clearAllTables empties every table in one transaction. TABLES is the single list that
 * dropping, clearing and tracking all walk, so a new entity must be added there as well as to
 * createAllTables.
 */
package com.ralratix.god.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Dropping, clearing and change tracking all iterate this one array.
  private static final String[] TABLES = {"CaseEntity", "DialogueEntity", "MsgEntity", "WallpaperEntity", "WenAnEntity"};

  // volatile, so the double-checked creation in the getters publishes a fully built DAO to other
  // threads.
  private volatile CaseDao _caseDao;

  private volatile DialogueDao _dialogueDao;

  private volatile MsgDao _msgDao;

  private volatile WallpaperDao _wallpaperDao;

  private volatile WenAnDao _wenAnDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to the delegate matches the version = 1 declared on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CaseEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `content` TEXT, `type` TEXT, `count` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DialogueEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ct1` TEXT, `ct2` TEXT, `ct3` TEXT, `type` TEXT, `isC` INTEGER NOT NULL, `isY` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MsgEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `content1` TEXT, `content2` TEXT, `content3` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `kind` TEXT, `classes` TEXT, `url` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WenAnEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `sentence` TEXT)");
        // room_master_table stores an identity hash of the schema. The same string is passed to
        // RoomOpenHelper below, which compares the two when an existing file is opened, so any
        // schema change must update both together.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23ee71c47dd9b0683805154ab3d6137e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is initialised, because the tracker works
        // against this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "23ee71c47dd9b0683805154ab3d6137e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are mapped and only the names in TABLES
    // are watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, where this blocking delete, checkpoint and VACUUM would stall the
    // UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletes into the main file.
      // VACUUM then shrinks that file, but SQLite cannot run it inside a transaction, so it is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CaseDao getCaseDao() {
    // Double-checked locking: the unlocked read is the fast path once the DAO exists, and the
    // second check inside the lock stops two threads from each building one. The other four
    // getters repeat this pattern.
    if (_caseDao == null) {
      synchronized (this) {
        if (_caseDao == null) _caseDao = new CaseDao_Impl(this);
      }
    }
    return _caseDao;
  }

  @Override
  public DialogueDao getDialogueDao() {
    if (_dialogueDao == null) {
      synchronized (this) {
        if (_dialogueDao == null) _dialogueDao = new DialogueDao_Impl(this);
      }
    }
    return _dialogueDao;
  }

  @Override
  public MsgDao getMsgDao() {
    if (_msgDao == null) {
      synchronized (this) {
        if (_msgDao == null) _msgDao = new MsgDao_Impl(this);
      }
    }
    return _msgDao;
  }

  @Override
  public WallpaperDao getWallpaperDao() {
    if (_wallpaperDao == null) {
      synchronized (this) {
        if (_wallpaperDao == null) _wallpaperDao = new WallpaperDao_Impl(this);
      }
    }
    return _wallpaperDao;
  }

  @Override
  public WenAnDao getWenAnDao() {
    if (_wenAnDao == null) {
      synchronized (this) {
        if (_wenAnDao == null) _wenAnDao = new WenAnDao_Impl(this);
      }
    }
    return _wenAnDao;
  }
}
