/*
 * Creates and opens the SQLite database for seven data tables, checks each table's shape after a
 * migration, empties all of them on request and hands out one data-access object per table.
 * createOpenHelper sets up a RoomOpenHelper delegate whose createAllTables, dropAllTables and
 * validateMigration all name the same seven tables. A table added to one of them must also be
 * added to the other two, to createInvalidationTracker and to clearAllTables. The only state this
 * class adds is the seven volatile DAO fields: each is filled on its first request and then shared
 * by every later caller. Each DAO is given this database and runs its statements through it.
 */
package com.zenrovik.usvisacoach.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseMiegration_Impl extends RoomDatabaseMiegration {
  // Cached DAO for usvisacoachhelp. It is volatile so that a thread reading it outside the lock in
  // usVisaCoachHelpDao sees a fully built object. The six DAO fields below follow the same rule
  // for their own tables.
  private volatile UsVisaCoachHelpDao _usVisaCoachHelpDao;

  private volatile TouristVisaInfoDao _touristVisaInfoDao;

  private volatile SuccessStoriesDao _successStoriesDao;

  private volatile MasterPackageDao _masterPackageDao;

  private volatile TouristVisaHeaderDao _touristVisaHeaderDao;

  private volatile ProductListDao _productListDao;

  private volatile PurchaseProductListDao _purchaseProductListDao;

  // Returns the helper that opens the configured database file, with a callback that handles
  // creation, migration checks and opening. The delegate carries schema version 4. The two hash
  // strings after it are what the open helper compares with the identity_hash row kept in
  // room_master_table. The first of them is the same string that createAllTables writes, so a
  // database created here passes that comparison on later opens.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usvisacoachhelp` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `touristvisainfo` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `successstories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `story` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `masterpackage` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `touristvisaheaderfooter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `info` TEXT NOT NULL, `footer` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productlist` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo` TEXT NOT NULL, `description` TEXT NOT NULL, `original_price` TEXT NOT NULL, `sell_price` TEXT NOT NULL, `sku` TEXT NOT NULL, `pdf` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchaseproductlist` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo` TEXT NOT NULL, `description` TEXT NOT NULL, `original_price` TEXT NOT NULL, `sell_price` TEXT NOT NULL, `pdf` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single fixed-key row with the schema hash. INSERT OR REPLACE
        // overwrites that row instead of adding a second one when this code runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a19a6f79c77829b6b50f69d997640539')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `usvisacoachhelp`");
        _db.execSQL("DROP TABLE IF EXISTS `touristvisainfo`");
        _db.execSQL("DROP TABLE IF EXISTS `successstories`");
        _db.execSQL("DROP TABLE IF EXISTS `masterpackage`");
        _db.execSQL("DROP TABLE IF EXISTS `touristvisaheaderfooter`");
        _db.execSQL("DROP TABLE IF EXISTS `productlist`");
        _db.execSQL("DROP TABLE IF EXISTS `purchaseproductlist`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity equals the number of columns listed below. Each of the other column
        // maps is sized to its own column count in the same way.
        final HashMap<String, TableInfo.Column> _columnsUsvisacoachhelp = new HashMap<String, TableInfo.Column>(5);
        _columnsUsvisacoachhelp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsvisacoachhelp.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsUsvisacoachhelp.put("content", new TableInfo.Column("content", "TEXT", true, 0));
        _columnsUsvisacoachhelp.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
        _columnsUsvisacoachhelp.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsvisacoachhelp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsvisacoachhelp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsvisacoachhelp = new TableInfo("usvisacoachhelp", _columnsUsvisacoachhelp, _foreignKeysUsvisacoachhelp, _indicesUsvisacoachhelp);
        final TableInfo _existingUsvisacoachhelp = TableInfo.read(_db, "usvisacoachhelp");
        // equals compares the table name, columns, foreign keys and indices. A missing table fails
        // the check, and so does any column whose type, nullability or key position differs from
        // the expected shape.
        if (!_infoUsvisacoachhelp.equals(_existingUsvisacoachhelp)) {
          throw new IllegalStateException("Migration didn't properly handle usvisacoachhelp(com.zenrovik.usvisacoach.model.UsVisaCoachHelp).\n"
                  + " Expected:\n" + _infoUsvisacoachhelp + "\n"
                  + " Found:\n" + _existingUsvisacoachhelp);
        }
        final HashMap<String, TableInfo.Column> _columnsTouristvisainfo = new HashMap<String, TableInfo.Column>(3);
        _columnsTouristvisainfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTouristvisainfo.put("question", new TableInfo.Column("question", "TEXT", true, 0));
        _columnsTouristvisainfo.put("answer", new TableInfo.Column("answer", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTouristvisainfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTouristvisainfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTouristvisainfo = new TableInfo("touristvisainfo", _columnsTouristvisainfo, _foreignKeysTouristvisainfo, _indicesTouristvisainfo);
        final TableInfo _existingTouristvisainfo = TableInfo.read(_db, "touristvisainfo");
        if (!_infoTouristvisainfo.equals(_existingTouristvisainfo)) {
          throw new IllegalStateException("Migration didn't properly handle touristvisainfo(com.zenrovik.usvisacoach.model.TouristVisaInfo).\n"
                  + " Expected:\n" + _infoTouristvisainfo + "\n"
                  + " Found:\n" + _existingTouristvisainfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSuccessstories = new HashMap<String, TableInfo.Column>(3);
        _columnsSuccessstories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSuccessstories.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsSuccessstories.put("story", new TableInfo.Column("story", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuccessstories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuccessstories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuccessstories = new TableInfo("successstories", _columnsSuccessstories, _foreignKeysSuccessstories, _indicesSuccessstories);
        final TableInfo _existingSuccessstories = TableInfo.read(_db, "successstories");
        if (!_infoSuccessstories.equals(_existingSuccessstories)) {
          throw new IllegalStateException("Migration didn't properly handle successstories(com.zenrovik.usvisacoach.model.SuccessStories).\n"
                  + " Expected:\n" + _infoSuccessstories + "\n"
                  + " Found:\n" + _existingSuccessstories);
        }
        final HashMap<String, TableInfo.Column> _columnsMasterpackage = new HashMap<String, TableInfo.Column>(3);
        _columnsMasterpackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMasterpackage.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsMasterpackage.put("content", new TableInfo.Column("content", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterpackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterpackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterpackage = new TableInfo("masterpackage", _columnsMasterpackage, _foreignKeysMasterpackage, _indicesMasterpackage);
        final TableInfo _existingMasterpackage = TableInfo.read(_db, "masterpackage");
        if (!_infoMasterpackage.equals(_existingMasterpackage)) {
          throw new IllegalStateException("Migration didn't properly handle masterpackage(com.zenrovik.usvisacoach.model.MasterPackage).\n"
                  + " Expected:\n" + _infoMasterpackage + "\n"
                  + " Found:\n" + _existingMasterpackage);
        }
        final HashMap<String, TableInfo.Column> _columnsTouristvisaheaderfooter = new HashMap<String, TableInfo.Column>(3);
        // id is expected in the same INTEGER, NOT NULL, key-position-1 form as in the other
        // tables. A TableInfo.Column has no field for AUTOINCREMENT, so that keyword plays no part
        // in this comparison.
        _columnsTouristvisaheaderfooter.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTouristvisaheaderfooter.put("info", new TableInfo.Column("info", "TEXT", true, 0));
        _columnsTouristvisaheaderfooter.put("footer", new TableInfo.Column("footer", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTouristvisaheaderfooter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTouristvisaheaderfooter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTouristvisaheaderfooter = new TableInfo("touristvisaheaderfooter", _columnsTouristvisaheaderfooter, _foreignKeysTouristvisaheaderfooter, _indicesTouristvisaheaderfooter);
        final TableInfo _existingTouristvisaheaderfooter = TableInfo.read(_db, "touristvisaheaderfooter");
        if (!_infoTouristvisaheaderfooter.equals(_existingTouristvisaheaderfooter)) {
          throw new IllegalStateException("Migration didn't properly handle touristvisaheaderfooter(com.zenrovik.usvisacoach.model.TouristVisaHeaderFooter).\n"
                  + " Expected:\n" + _infoTouristvisaheaderfooter + "\n"
                  + " Found:\n" + _existingTouristvisaheaderfooter);
        }
        // productlist expects eight columns. purchaseproductlist below expects the same set
        // without sku, so a change to one table's columns has to be mirrored in its own check.
        final HashMap<String, TableInfo.Column> _columnsProductlist = new HashMap<String, TableInfo.Column>(8);
        _columnsProductlist.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProductlist.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsProductlist.put("photo", new TableInfo.Column("photo", "TEXT", true, 0));
        _columnsProductlist.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsProductlist.put("original_price", new TableInfo.Column("original_price", "TEXT", true, 0));
        _columnsProductlist.put("sell_price", new TableInfo.Column("sell_price", "TEXT", true, 0));
        _columnsProductlist.put("sku", new TableInfo.Column("sku", "TEXT", true, 0));
        _columnsProductlist.put("pdf", new TableInfo.Column("pdf", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductlist = new TableInfo("productlist", _columnsProductlist, _foreignKeysProductlist, _indicesProductlist);
        final TableInfo _existingProductlist = TableInfo.read(_db, "productlist");
        if (!_infoProductlist.equals(_existingProductlist)) {
          throw new IllegalStateException("Migration didn't properly handle productlist(com.zenrovik.usvisacoach.model.ProductList).\n"
                  + " Expected:\n" + _infoProductlist + "\n"
                  + " Found:\n" + _existingProductlist);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchaseproductlist = new HashMap<String, TableInfo.Column>(7);
        _columnsPurchaseproductlist.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPurchaseproductlist.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsPurchaseproductlist.put("photo", new TableInfo.Column("photo", "TEXT", true, 0));
        _columnsPurchaseproductlist.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsPurchaseproductlist.put("original_price", new TableInfo.Column("original_price", "TEXT", true, 0));
        _columnsPurchaseproductlist.put("sell_price", new TableInfo.Column("sell_price", "TEXT", true, 0));
        _columnsPurchaseproductlist.put("pdf", new TableInfo.Column("pdf", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseproductlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseproductlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseproductlist = new TableInfo("purchaseproductlist", _columnsPurchaseproductlist, _foreignKeysPurchaseproductlist, _indicesPurchaseproductlist);
        final TableInfo _existingPurchaseproductlist = TableInfo.read(_db, "purchaseproductlist");
        if (!_infoPurchaseproductlist.equals(_existingPurchaseproductlist)) {
          throw new IllegalStateException("Migration didn't properly handle purchaseproductlist(com.zenrovik.usvisacoach.model.PurchaseProductList).\n"
                  + " Expected:\n" + _infoPurchaseproductlist + "\n"
                  + " Found:\n" + _existingPurchaseproductlist);
        }
      }
    }, "a19a6f79c77829b6b50f69d997640539", "effe64e6fd0ba690562bb14ce1cbb3c0");
    // The factory from the configuration builds the actual helper, using the configured file name
    // and the callback above. The database file is opened only when a database is first requested
    // from the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "usvisacoachhelp","touristvisainfo","successstories","masterpackage","touristvisaheaderfooter","productlist","purchaseproductlist");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `usvisacoachhelp`");
      _db.execSQL("DELETE FROM `touristvisainfo`");
      _db.execSQL("DELETE FROM `successstories`");
      _db.execSQL("DELETE FROM `masterpackage`");
      _db.execSQL("DELETE FROM `touristvisaheaderfooter`");
      _db.execSQL("DELETE FROM `productlist`");
      _db.execSQL("DELETE FROM `purchaseproductlist`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even when a DELETE fails. First the transaction
      // ends, then a full WAL checkpoint writes the deletions into the main file, then VACUUM
      // returns the freed pages. VACUUM cannot run inside a transaction, so it is skipped when the
      // caller still holds an outer transaction that endTransaction did not close.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UsVisaCoachHelpDao usVisaCoachHelpDao() {
    if (_usVisaCoachHelpDao != null) {
      return _usVisaCoachHelpDao;
    } else {
      synchronized(this) {
        if(_usVisaCoachHelpDao == null) {
          _usVisaCoachHelpDao = new UsVisaCoachHelpDao_Impl(this);
        }
        return _usVisaCoachHelpDao;
      }
    }
  }

  @Override
  public TouristVisaInfoDao touristVisaInfoDao() {
    if (_touristVisaInfoDao != null) {
      return _touristVisaInfoDao;
    } else {
      synchronized(this) {
        if(_touristVisaInfoDao == null) {
          _touristVisaInfoDao = new TouristVisaInfoDao_Impl(this);
        }
        return _touristVisaInfoDao;
      }
    }
  }

  @Override
  public SuccessStoriesDao successStoriesDao() {
    if (_successStoriesDao != null) {
      return _successStoriesDao;
    } else {
      synchronized(this) {
        if(_successStoriesDao == null) {
          _successStoriesDao = new SuccessStoriesDao_Impl(this);
        }
        return _successStoriesDao;
      }
    }
  }

  @Override
  public MasterPackageDao masterPackageDao() {
    if (_masterPackageDao != null) {
      return _masterPackageDao;
    } else {
      synchronized(this) {
        if(_masterPackageDao == null) {
          _masterPackageDao = new MasterPackageDao_Impl(this);
        }
        return _masterPackageDao;
      }
    }
  }

  @Override
  public TouristVisaHeaderDao touristVisaHeaderDao() {
    if (_touristVisaHeaderDao != null) {
      return _touristVisaHeaderDao;
    } else {
      synchronized(this) {
        if(_touristVisaHeaderDao == null) {
          _touristVisaHeaderDao = new TouristVisaHeaderDao_Impl(this);
        }
        return _touristVisaHeaderDao;
      }
    }
  }

  @Override
  public ProductListDao productListDao() {
    if (_productListDao != null) {
      return _productListDao;
    } else {
      synchronized(this) {
        if(_productListDao == null) {
          _productListDao = new ProductListDao_Impl(this);
        }
        return _productListDao;
      }
    }
  }

  @Override
  public PurchaseProductListDao purchaseProductListDao() {
    if (_purchaseProductListDao != null) {
      return _purchaseProductListDao;
    } else {
      synchronized(this) {
        if(_purchaseProductListDao == null) {
          _purchaseProductListDao = new PurchaseProductListDao_Impl(this);
        }
        return _purchaseProductListDao;
      }
    }
  }
}
