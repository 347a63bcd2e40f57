package com.eltador.billing.billingrepo.localdb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.as1;
import unnamed.EntitlementsDao;
import unnamed.BillingDao;
import unnamed.BillingDaoImpl;
import unnamed.ch0;
import unnamed.RoomHistoryDao;
import unnamed.fg2;
import unnamed.ExtraDao;
import unnamed.ExtraDaoImpl;
import unnamed.mh4;
import unnamed.qh0;
import unnamed.re4;
import unnamed.ro3;
import unnamed.se4;

/**
 * The five table names appear in f(), h(), both create and drop callbacks, and the schema check;
 * adding or renaming a table means updating every one of those lists.
 */
public final class LocalBillingDb_Impl extends LocalBillingDb {
  /**
   * Both DAO fields are volatile so that the lock-free first read in each getter sees a fully
   * built instance, making the double-checked lazy creation hold.
   */
  public volatile BillingDao _billingDao;

  public volatile EntitlementsDao _skuDao;

  @Override
  public EntitlementsDao entitlementsDao() {
    if (_skuDao != null) {
      return _skuDao;
    } else {
      // Locking on this and re-checking inside ensures at most one DAO instance per database
      // object, even when threads race past the first null check.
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
  public void f() {
    super.c();
    final re4 _db = super.o().V();
    try {
      super.e();
      // Every row in all five tables is deleted; the tables themselves stay.
      _db.t("DELETE FROM `AugmentedSkuDetails`");
      _db.t("DELETE FROM `ptb`");
      _db.t("DELETE FROM `hst`");
      _db.t("DELETE FROM `gld`");
      _db.t("DELETE FROM `prc`");
      super.D();
    } finally {
      // This cleanup sits in finally, so it runs even when one of the deletes throws.
      super.j();
      // Only the checkpoint's effect is wanted, so the returned cursor is closed at once.
      _db.X("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.r0()) {
        _db.t("VACUUM");
      }
    }
  }

  @Override
  public as1 h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names here must match the tables created in the callback below.
    return new as1(this, _shadowTablesMap, _viewTables, "AugmentedSkuDetails","ptb","hst","gld","prc");
  }

  @Override
  public se4 i(qh0 configuration) {
    final ro3 _openCallback = new ro3(configuration, new ro3.b(9) {
      @Override
      public void a(re4 _db) {
        // IF NOT EXISTS lets these statements run on a file that already holds some of the tables
        // without failing.
        _db.t("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT NOT NULL, PRIMARY KEY(`sku`))");
        _db.t("CREATE TABLE IF NOT EXISTS `ptb` (`data` TEXT NOT NULL, `vdt` TEXT NOT NULL, `tts` INTEGER NOT NULL, `pt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Two rows with the same data and vdt pair are rejected on insert.
        _db.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_ptb_data_vdt` ON `ptb` (`data`, `vdt`)");
        _db.t("CREATE TABLE IF NOT EXISTS `hst` (`token` TEXT NOT NULL, `evsa` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`token`))");
        _db.t("CREATE TABLE IF NOT EXISTS `gld` (`sit` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.t("CREATE TABLE IF NOT EXISTS `prc` (`evsa` TEXT NOT NULL, `pst` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first hash passed to the callback's constructor; a
        // schema change has to update both together.
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf95f51c58b7baeb311f633fba1d9022')");
      }

      @Override
      public void b(re4 _db) {
        // Dropping all five tables discards every stored row.
        _db.t("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
        _db.t("DROP TABLE IF EXISTS `ptb`");
        _db.t("DROP TABLE IF EXISTS `hst`");
        _db.t("DROP TABLE IF EXISTS `gld`");
        _db.t("DROP TABLE IF EXISTS `prc`");
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(re4 _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(re4 _db) {
        a_4 = _db;
        y(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(re4 _db) {
      }

      @Override
      public void f(re4 _db) {
        ch0.b(_db);
      }

      // Compares each table on disk with the expected schema.
      @Override
      public ro3.c g(re4 _db) {
        final HashMap<String, mh4.a> _columnsAugmentedSkuDetails = new HashMap<String, mh4.a>(7);
        // The NOT NULL flag and key position in each column entry must agree with the CREATE
        // statement above. If they don't, the comparison returns false even for a freshly created
        // file.
        _columnsAugmentedSkuDetails.put("canPurchase", new mh4.a("canPurchase", "INTEGER", true, 0, null, 1));
        _columnsAugmentedSkuDetails.put("sku", new mh4.a("sku", "TEXT", true, 1, null, 1));
        _columnsAugmentedSkuDetails.put("type", new mh4.a("type", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("price", new mh4.a("price", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("title", new mh4.a("title", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("description", new mh4.a("description", "TEXT", false, 0, null, 1));
        _columnsAugmentedSkuDetails.put("originalJson", new mh4.a("originalJson", "TEXT", true, 0, null, 1));
        final HashSet<mh4.c> _foreignKeysAugmentedSkuDetails = new HashSet<mh4.c>(0);
        final HashSet<mh4.e> _indicesAugmentedSkuDetails = new HashSet<mh4.e>(0);
        final mh4 _infoAugmentedSkuDetails = new mh4("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
        // This reads the table as it exists on disk, for comparison with the expected description
        // built just above.
        final mh4 _existingAugmentedSkuDetails = mh4.a(_db, "AugmentedSkuDetails");
        if (!_infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
          // The failure message holds both descriptions, so the differing column or index can be
          // read straight from it.
          return new ro3.c(false, "AugmentedSkuDetails(com.eltador.billing.billingrepo.localdb.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetails);
        }
        final HashMap<String, mh4.a> _columnsPtb = new HashMap<String, mh4.a>(5);
        _columnsPtb.put("data", new mh4.a("data", "TEXT", true, 0, null, 1));
        _columnsPtb.put("vdt", new mh4.a("vdt", "TEXT", true, 0, null, 1));
        _columnsPtb.put("tts", new mh4.a("tts", "INTEGER", true, 0, null, 1));
        _columnsPtb.put("pt", new mh4.a("pt", "INTEGER", true, 0, null, 1));
        _columnsPtb.put("id", new mh4.a("id", "INTEGER", true, 1, null, 1));
        final HashSet<mh4.c> _foreignKeysPtb = new HashSet<mh4.c>(0);
        final HashSet<mh4.e> _indicesPtb = new HashSet<mh4.e>(1);
        // This must stay in step with the unique index created in the callback, including column
        // order and both ASC directions.
        _indicesPtb.add(new mh4.e("index_ptb_data_vdt", true, Arrays.asList("data","vdt"), Arrays.asList("ASC","ASC")));
        final mh4 _infoPtb = new mh4("ptb", _columnsPtb, _foreignKeysPtb, _indicesPtb);
        final mh4 _existingPtb = mh4.a(_db, "ptb");
        if (!_infoPtb.equals(_existingPtb)) {
          return new ro3.c(false, "ptb(com.eltador.billing.billingrepo.localdb.CachedGPlayPurchase).\n"
                  + " Expected:\n" + _infoPtb + "\n"
                  + " Found:\n" + _existingPtb);
        }
        final HashMap<String, mh4.a> _columnsHst = new HashMap<String, mh4.a>(3);
        _columnsHst.put("token", new mh4.a("token", "TEXT", true, 1, null, 1));
        _columnsHst.put("evsa", new mh4.a("evsa", "TEXT", false, 0, null, 1));
        _columnsHst.put("status", new mh4.a("status", "INTEGER", true, 0, null, 1));
        final HashSet<mh4.c> _foreignKeysHst = new HashSet<mh4.c>(0);
        final HashSet<mh4.e> _indicesHst = new HashSet<mh4.e>(0);
        final mh4 _infoHst = new mh4("hst", _columnsHst, _foreignKeysHst, _indicesHst);
        final mh4 _existingHst = mh4.a(_db, "hst");
        if (!_infoHst.equals(_existingHst)) {
          return new ro3.c(false, "hst(com.eltador.billing.billingrepo.localdb.HistoricPurchase).\n"
                  + " Expected:\n" + _infoHst + "\n"
                  + " Found:\n" + _existingHst);
        }
        final HashMap<String, mh4.a> _columnsGld = new HashMap<String, mh4.a>(2);
        _columnsGld.put("sit", new mh4.a("sit", "INTEGER", true, 0, null, 1));
        _columnsGld.put("id", new mh4.a("id", "INTEGER", true, 1, null, 1));
        final HashSet<mh4.c> _foreignKeysGld = new HashSet<mh4.c>(0);
        final HashSet<mh4.e> _indicesGld = new HashSet<mh4.e>(0);
        final mh4 _infoGld = new mh4("gld", _columnsGld, _foreignKeysGld, _indicesGld);
        final mh4 _existingGld = mh4.a(_db, "gld");
        if (!_infoGld.equals(_existingGld)) {
          return new ro3.c(false, "gld(com.eltador.billing.billingrepo.localdb.GoldStatus).\n"
                  + " Expected:\n" + _infoGld + "\n"
                  + " Found:\n" + _existingGld);
        }
        final HashMap<String, mh4.a> _columnsPrc = new HashMap<String, mh4.a>(3);
        _columnsPrc.put("evsa", new mh4.a("evsa", "TEXT", true, 0, null, 1));
        _columnsPrc.put("pst", new mh4.a("pst", "INTEGER", true, 0, null, 1));
        _columnsPrc.put("id", new mh4.a("id", "INTEGER", true, 1, null, 1));
        final HashSet<mh4.c> _foreignKeysPrc = new HashSet<mh4.c>(0);
        final HashSet<mh4.e> _indicesPrc = new HashSet<mh4.e>(0);
        final mh4 _infoPrc = new mh4("prc", _columnsPrc, _foreignKeysPrc, _indicesPrc);
        final mh4 _existingPrc = mh4.a(_db, "prc");
        if (!_infoPrc.equals(_existingPrc)) {
          return new ro3.c(false, "prc(com.eltador.billing.billingrepo.localdb.PremiumCar).\n"
                  + " Expected:\n" + _infoPrc + "\n"
                  + " Found:\n" + _existingPrc);
        }
        // Reached only when all five tables match.
        return new ro3.c(true, null);
      }
    }, "cf95f51c58b7baeb311f633fba1d9022", "00b29f6e7baeaeeefcbe64eb2063f86f");
    final se4.b _sqliteConfig = se4.b.a(configuration.a)
        .c(configuration.b)
        .b(_openCallback)
        .a();
    final se4 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<fg2> k(Map<Class<Object>, Object> autoMigrationSpecs) {
    // This returns an empty list whatever map is passed in.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> q() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> r() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ExtraDao is registered here as well, though this class has no getter for it.
    _typeConvertersMap.put(BillingDao.class, BillingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EntitlementsDao.class, RoomHistoryDao.getDependencies());
    _typeConvertersMap.put(ExtraDao.class, ExtraDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
