/*
 * Implements the billing Room database for five tables: `AugmentedSkuDetails`, `ptb`, `hst`, `gld`
 * and `prc`. Two accessors lazily build one DAO instance each under double-checked locking.
 * `createOpenHelper` supplies a delegate that creates, drops and validates the schema at version
 * 9, and that passes create, open and destructive-migration events on to registered callbacks.
 * `clearAllTables` empties all five tables in one transaction and then compacts the file. The
 * invalidation tracker and the schema validator name the same five tables that `createAllTables`
 * builds, so a table change has to be made in all three places.
 */
package com.eltador.billing.billingrepo.localdb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.EntitlementsDao;
import unnamed.BillingDao;
import unnamed.BillingDaoImpl;
import unnamed.RoomHistoryDao;
import unnamed.ExtraDao;
import unnamed.ExtraDaoImpl;

public final class LocalBillingDb_Impl extends LocalBillingDb {
  /**
   * Volatile so a thread reading outside the lock in `billingDao()` sees a fully built instance,
   * not a half-published reference.
   */
  public volatile BillingDao _billingDao;

  /**
   * Holds the `EntitlementsDao` instance, which is built as a `RoomHistoryDao` on first use.
   */
  public volatile EntitlementsDao _skuDao;

  @Override
  public EntitlementsDao entitlementsDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from each creating an instance.
    if (_skuDao != null) {
      return _skuDao;
    } else {
      synchronized(this) {
        if(_skuDao == null) {
          _skuDao = new RoomHistoryDao(this);
        }
        return _skuDao;
      }
    }
  }

  @Override
  public BillingDao billingDao() {
    // Same double-checked pattern as `entitlementsDao()`, so every caller shares one
    // `BillingDaoImpl` bound to this database.
    if (_billingDao != null) {
      return _billingDao;
    } else {
      synchronized(this) {
        if(_billingDao == null) {
          _billingDao = new BillingDaoImpl(this);
        }
        return _billingDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any delete throws, `setTransactionSuccessful`
      // is skipped and `endTransaction` rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
      _db.execSQL("DELETE FROM `ptb`");
      _db.execSQL("DELETE FROM `hst`");
      _db.execSQL("DELETE FROM `gld`");
      _db.execSQL("DELETE FROM `prc`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. `VACUUM` cannot run
      // inside a transaction, so it is skipped while an outer transaction on this connection is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps are empty. The table list must match
    // `createAllTables`, or changes to a missing table never notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AugmentedSkuDetails","ptb","hst","gld","prc");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 passed to the delegate is the schema version that the open helper compares with the
    // file on disk to decide on migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `sku` is the sole primary key, so a second row with the same sku conflicts rather than
        // adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT NOT NULL, PRIMARY KEY(`sku`))");
        // `AUTOINCREMENT` keeps `id` values from being reused after deletes. The unique index
        // below rejects a second row with the same (`data`, `vdt`) pair unless the DAO's conflict
        // strategy replaces or ignores it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ptb` (`data` TEXT NOT NULL, `vdt` TEXT NOT NULL, `tts` INTEGER NOT NULL, `pt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ptb_data_vdt` ON `ptb` (`data`, `vdt`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hst` (`token` TEXT NOT NULL, `evsa` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`token`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gld` (`sit` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prc` (`evsa` TEXT NOT NULL, `pst` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The row with id 42 stores the identity hash. The same string is passed as the first hash
        // to `RoomOpenHelper` below, and opening checks the stored value against it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf95f51c58b7baeb311f633fba1d9022')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on destructive migration. It drops only the five entity tables, then lets each
        // callback react via `onDestructiveMigration`.
        _db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `ptb`");
        _db.execSQL("DROP TABLE IF EXISTS `hst`");
        _db.execSQL("DROP TABLE IF EXISTS `gld`");
        _db.execSQL("DROP TABLE IF EXISTS `prc`");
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
        // The connection is stored and the tracker initialised before user `onOpen` callbacks run,
        // so queries made in those callbacks are already tracked.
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers left after migration. No FTS table is declared here, so
        // this finds nothing of this schema to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table on disk with the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each `Column` gives name, type, not-null flag, primary-key position and default value. A
        // position of 0 means "not in the key" and 1 means "first key column". For example, `sku`
        // is (TEXT, not null, position 1).
        final HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsAugmentedSkuDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
        _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
        _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAugmentedSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAugmentedSkuDetails = new TableInfo("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        final TableInfo _existingAugmentedSkuDetails = TableInfo.read(_db, "AugmentedSkuDetails");
        // Returns at the first mismatch, so later tables are not checked. The message holds the
        // expected and found `TableInfo` to show which column, key or index differs.
        if (!_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.eltador.billing.billingrepo.localdb.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsPtb = new HashMap<String, TableInfo.Column>(5);
        _columnsPtb.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsPtb.put("vdt", new TableInfo.Column("vdt", "TEXT", true, 0, null, 1));
        _columnsPtb.put("tts", new TableInfo.Column("tts", "INTEGER", true, 0, null, 1));
        _columnsPtb.put("pt", new TableInfo.Column("pt", "INTEGER", true, 0, null, 1));
        _columnsPtb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPtb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPtb = new HashSet<TableInfo.Index>(1);
        // The index must match exactly in name, uniqueness, column order (`data` then `vdt`) and
        // sort orders, or validation fails.
        _indicesPtb.add(new TableInfo.Index("index_ptb_data_vdt", true, Arrays.asList("data","vdt"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoPtb = new TableInfo("ptb", _columnsPtb, _foreignKeysPtb, _indicesPtb);
        final TableInfo _existingPtb = TableInfo.read(_db, "ptb");
        // For `ptb` the comparison also covers the unique index, not just columns and keys.
        if (!_infoPtb.equals(_existingPtb)) {
          return new RoomOpenHelper.ValidationResult(false, "ptb(com.eltador.billing.billingrepo.localdb.CachedGPlayPurchase).\n"
                  + " Expected:\n" + _infoPtb + "\n"
                  + " Found:\n" + _existingPtb);
        }
        final HashMap<String, TableInfo.Column> _columnsHst = new HashMap<String, TableInfo.Column>(3);
        // `token` is TEXT with primary-key position 1, matching `PRIMARY KEY(`token`)` in
        // `createAllTables`. `evsa` may be null here but not in `prc`.
        _columnsHst.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, 1));
        _columnsHst.put("evsa", new TableInfo.Column("evsa", "TEXT", false, 0, null, 1));
        _columnsHst.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHst = new TableInfo("hst", _columnsHst, _foreignKeysHst, _indicesHst);
        final TableInfo _existingHst = TableInfo.read(_db, "hst");
        if (!_infoHst.equals(_existingHst)) {
          return new RoomOpenHelper.ValidationResult(false, "hst(com.eltador.billing.billingrepo.localdb.HistoricPurchase).\n"
                  + " Expected:\n" + _infoHst + "\n"
                  + " Found:\n" + _existingHst);
        }
        final HashMap<String, TableInfo.Column> _columnsGld = new HashMap<String, TableInfo.Column>(2);
        // `gld` has two NOT NULL INTEGER columns keyed by `id`, matching its `CREATE TABLE`
        // statement.
        _columnsGld.put("sit", new TableInfo.Column("sit", "INTEGER", true, 0, null, 1));
        _columnsGld.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGld = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGld = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGld = new TableInfo("gld", _columnsGld, _foreignKeysGld, _indicesGld);
        final TableInfo _existingGld = TableInfo.read(_db, "gld");
        if (!_infoGld.equals(_existingGld)) {
          return new RoomOpenHelper.ValidationResult(false, "gld(com.eltador.billing.billingrepo.localdb.GoldStatus).\n"
                  + " Expected:\n" + _infoGld + "\n"
                  + " Found:\n" + _existingGld);
        }
        final HashMap<String, TableInfo.Column> _columnsPrc = new HashMap<String, TableInfo.Column>(3);
        // In `prc`, `evsa` is NOT NULL (flag true), unlike the nullable `evsa` column in `hst`.
        _columnsPrc.put("evsa", new TableInfo.Column("evsa", "TEXT", true, 0, null, 1));
        _columnsPrc.put("pst", new TableInfo.Column("pst", "INTEGER", true, 0, null, 1));
        _columnsPrc.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrc = new TableInfo("prc", _columnsPrc, _foreignKeysPrc, _indicesPrc);
        final TableInfo _existingPrc = TableInfo.read(_db, "prc");
        if (!_infoPrc.equals(_existingPrc)) {
          return new RoomOpenHelper.ValidationResult(false, "prc(com.eltador.billing.billingrepo.localdb.PremiumCar).\n"
                  + " Expected:\n" + _infoPrc + "\n"
                  + " Found:\n" + _existingPrc);
        }
        // Reached only when all five tables equal their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cf95f51c58b7baeb311f633fba1d9022", "00b29f6e7baeaeeefcbe64eb2063f86f");
    // The file name comes from the builder's configuration. The delegate above is attached as the
    // open callback, so create, upgrade and open events reach it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a custom SQLite helper factory set on the
    // builder is honoured here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so version changes rely on manual migrations or
    // destructive fallback from the builder configuration.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, meaning no `AutoMigrationSpec` instance has to be supplied when the
    // database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs. Room checks this against
    // converters given to the builder and throws if a required converter is missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BillingDao.class, BillingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EntitlementsDao.class, RoomHistoryDao.getDependencies());
    _typeConvertersMap.put(ExtraDao.class, ExtraDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
