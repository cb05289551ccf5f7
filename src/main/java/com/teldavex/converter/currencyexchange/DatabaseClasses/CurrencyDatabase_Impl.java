/*
 * Supplies the concrete RoomDatabase that Room.databaseBuilder instantiates for CurrencyDatabase.
 * It tells Room how to create, validate and drop the single currency table, which table to watch
 * for changes, and how to clear it. On open, RoomOpenHelper runs the delegate's callbacks,
 * compares the stored identity hash with the one passed here, and validates the live schema
 * against the expected columns. The DAO is created lazily and then shared for the database's
 * lifetime.
 */
package com.teldavex.converter.currencyexchange.DatabaseClasses;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDatabase_Impl extends CurrencyDatabase {
  // volatile so that the double-checked creation in currencyDao publishes a fully built DAO to
  // other threads.
  private volatile CurrencyDao _currencyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and matches version = 1 on CurrencyDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes ids only increase, so a deleted row's id is not reused; the three
        // text columns allow NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrencyDatabaseModel` (`cID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currencyName` TEXT, `currencyPrice` TEXT, `currencyFlag` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in the row that later opens read and compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '54a615420fc506d5647a0113451ba000')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to a destructive migration; registered callbacks are then told
        // the data was wiped.
        _db.execSQL("DROP TABLE IF EXISTS `CurrencyDatabaseModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database for the base class before the invalidation tracker and
        // callbacks use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCurrencyDatabaseModel = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, type, not-null, primary-key position (1 for cID, 0 for the others)
        // and default value.
        _columnsCurrencyDatabaseModel.put("cID", new TableInfo.Column("cID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDatabaseModel.put("currencyName", new TableInfo.Column("currencyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDatabaseModel.put("currencyPrice", new TableInfo.Column("currencyPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyDatabaseModel.put("currencyFlag", new TableInfo.Column("currencyFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyDatabaseModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyDatabaseModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyDatabaseModel = new TableInfo("CurrencyDatabaseModel", _columnsCurrencyDatabaseModel, _foreignKeysCurrencyDatabaseModel, _indicesCurrencyDatabaseModel);
        final TableInfo _existingCurrencyDatabaseModel = TableInfo.read(_db, "CurrencyDatabaseModel");
        // Any difference in column name, type, nullability or primary key fails validation, and
        // opening then stops with the expected and found layouts in the message.
        if (! _infoCurrencyDatabaseModel.equals(_existingCurrencyDatabaseModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrencyDatabaseModel(com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDatabaseModel).\n"
                  + " Expected:\n" + _infoCurrencyDatabaseModel + "\n"
                  + " Found:\n" + _existingCurrencyDatabaseModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "54a615420fc506d5647a0113451ba000", "e2a62fed13900afdfd334cb50e2baae9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the file name set in getCurrencyDB is
    // used here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only CurrencyDatabaseModel is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CurrencyDatabaseModel");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread guard, subject to the builder's allowMainThreadQueries setting.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CurrencyDatabaseModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes it into the main file; VACUUM is
      // skipped while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CurrencyDao currencyDao() {
    // Fast path without locking; the second null check inside the lock stops two threads from
    // creating separate DAOs.
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
