/*
 * Implements the app's Room database. It builds five DAOs on demand, creates and drops six tables,
 * checks an opened file against the expected schema, and supplies the single version-1-to-2
 * migration. Room drives the delegate from createOpenDelegate when a file is opened. A new file
 * runs createAllTables. An older file runs onPreMigrate and then the migrations list. After that,
 * onValidateSchema compares every table, and onOpen starts the invalidation tracker. The six table
 * names appear in the CREATE and DROP statements, the tracker and clearAllTables, and they must
 * stay identical across all of them.
 */
package ly.com.tahaben.farhan.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import kotlin.Lazy
import kotlin.reflect.KClass

import ly.com.tahaben.launcher_data.local.db.AppsDao
import ly.com.tahaben.launcher_data.local.db.AppsDao_Impl
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao_Impl
import ly.com.tahaben.launcher_data.local.db.TimeLimitDao
import ly.com.tahaben.launcher_data.local.db.TimeLimitDao_Impl
import ly.com.tahaben.notification_filter_data.local.NotificationDao
import ly.com.tahaben.notification_filter_data.local.NotificationDao_FarhanDatabase_Impl
import ly.com.tahaben.usage_overview_data.local.UsageDao
import ly.com.tahaben.usage_overview_data.local.UsageDao_FarhanDatabase_Impl

/**
 * Extends FarhanDatabase by supplying the open, validation, tracking and clearing hooks Room
 * needs, and by returning each abstract DAO property from the Lazy fields below.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
internal class FarhanDatabase_Impl : FarhanDatabase() {
  /**
   * Each of the five DAO holders uses the same pattern. Nothing is constructed until a property
   * getter reads it, and each DAO receives this database so its queries run on this instance.
   */
  private val _usageDao: Lazy<UsageDao> = lazy {
    UsageDao_FarhanDatabase_Impl(this)
  }

  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_FarhanDatabase_Impl(this)
  }

  private val _appsDao: Lazy<AppsDao> = lazy {
    AppsDao_Impl(this)
  }

  private val _timeLimitDao: Lazy<TimeLimitDao> = lazy {
    TimeLimitDao_Impl(this)
  }

  private val _launchAttemptDao: Lazy<LaunchAttemptDao> = lazy {
    LaunchAttemptDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 is the schema this code expects. The first string is also written into
    // room_master_table by createAllTables, so a later open can compare the stored value with it.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "d160ba4491df5b2f3b5025991065e698", "759abd42fc982f5de9f39c66a5bdd952") {
      // This runs only for a file with no schema yet. The LaunchAttemptEntity statement matches
      // the one in the 1-to-2 migration, so both new and migrated files end with a table that
      // passes onValidateSchema.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UsageDataItemEntity` (`app_name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `usage_timestamp` INTEGER NOT NULL, `usage_type` TEXT NOT NULL, `app_category` TEXT, PRIMARY KEY(`usage_timestamp`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationItemEntity` (`id` TEXT NOT NULL, `appName` TEXT, `title` TEXT, `text` TEXT, `time` TEXT NOT NULL, `creatorPackage` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `apps_db` (`app_name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `activity_name` TEXT NOT NULL, `user_serial` INTEGER NOT NULL, PRIMARY KEY(`app_name`, `package_name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimeLimitEntity` (`packageName` TEXT NOT NULL, `timeLimitInMilli` INTEGER NOT NULL, `timeAtAddingInMilli` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DayLastUpdatedEntity` (`day` TEXT NOT NULL, `last_update_time` INTEGER NOT NULL, PRIMARY KEY(`day`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LaunchAttemptEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        // The master table holds a single row under the fixed id 42. INSERT OR REPLACE overwrites
        // that row instead of adding another, so rerunning these statements still leaves one row
        // carrying the current identity string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd160ba4491df5b2f3b5025991065e698')")
      }

      // Drops the six entity tables but leaves room_master_table in place. Room uses this when it
      // rebuilds a file instead of migrating it, after which createAllTables recreates every
      // table.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `UsageDataItemEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `NotificationItemEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `apps_db`")
        connection.execSQL("DROP TABLE IF EXISTS `TimeLimitEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `DayLastUpdatedEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `LaunchAttemptEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // The tracker is initialised here, on the opened connection, before DAO observers rely on
      // it. Without this call, writes to the six tables would not notify anything watching them.
      public override fun onOpen(connection: SQLiteConnection) {
        this@FarhanDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      // Removes FTS content-sync triggers before any migration step runs, so a schema change
      // cannot leave such triggers pointing at altered tables.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, this builds the expected TableInfo and compares it with TableInfo.read
      // from the live file, in the same order as createAllTables. The first mismatch returns an
      // invalid result carrying both descriptions, so tables after it go unchecked. Each Column
      // takes a name, a type, a not-null flag, a primary-key position (0 means not part of the
      // key), a default value and an origin.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUsageDataItemEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsageDataItemEntity.put("app_name", TableInfo.Column("app_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageDataItemEntity.put("package_name", TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // usage_timestamp holds key position 1 and is the only key column. Two usage rows with the
        // same timestamp, for example 1000 for two different packages, therefore share one key and
        // cannot both be stored as separate rows.
        _columnsUsageDataItemEntity.put("usage_timestamp", TableInfo.Column("usage_timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageDataItemEntity.put("usage_type", TableInfo.Column("usage_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // app_category is the only nullable column in this table, matching the CREATE statement,
        // which omits NOT NULL for it.
        _columnsUsageDataItemEntity.put("app_category", TableInfo.Column("app_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsageDataItemEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsageDataItemEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsageDataItemEntity: TableInfo = TableInfo("UsageDataItemEntity", _columnsUsageDataItemEntity, _foreignKeysUsageDataItemEntity, _indicesUsageDataItemEntity)
        val _existingUsageDataItemEntity: TableInfo = TableInfo.read(connection, "UsageDataItemEntity")
        // Any difference between the expected and live descriptions, including the empty
        // foreign-key and index sets, fails here. The message names the table and the entity class
        // and prints both the expected and found versions for diagnosis.
        if (!_infoUsageDataItemEntity.equals(_existingUsageDataItemEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |UsageDataItemEntity(ly.com.tahaben.usage_overview_data.local.entity.UsageDataItemEntity).
              | Expected:
              |""".trimMargin() + _infoUsageDataItemEntity + """
              |
              | Found:
              |""".trimMargin() + _existingUsageDataItemEntity)
        }
        val _columnsNotificationItemEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The notification id is a TEXT primary key. appName, title and text may be null, while
        // time and creatorPackage must be present.
        _columnsNotificationItemEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("appName", TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("creatorPackage", TableInfo.Column("creatorPackage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationItemEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationItemEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationItemEntity: TableInfo = TableInfo("NotificationItemEntity", _columnsNotificationItemEntity, _foreignKeysNotificationItemEntity, _indicesNotificationItemEntity)
        val _existingNotificationItemEntity: TableInfo = TableInfo.read(connection, "NotificationItemEntity")
        if (!_infoNotificationItemEntity.equals(_existingNotificationItemEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |NotificationItemEntity(ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity).
              | Expected:
              |""".trimMargin() + _infoNotificationItemEntity + """
              |
              | Found:
              |""".trimMargin() + _existingNotificationItemEntity)
        }
        val _columnsAppsDb: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key positions 1 and 2 form a composite key over app_name and package_name. An app name
        // may repeat across packages, but a given pair such as the same name and the same package
        // may appear only once.
        _columnsAppsDb.put("app_name", TableInfo.Column("app_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppsDb.put("package_name", TableInfo.Column("package_name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppsDb.put("activity_name", TableInfo.Column("activity_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppsDb.put("user_serial", TableInfo.Column("user_serial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppsDb: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppsDb: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppsDb: TableInfo = TableInfo("apps_db", _columnsAppsDb, _foreignKeysAppsDb, _indicesAppsDb)
        val _existingAppsDb: TableInfo = TableInfo.read(connection, "apps_db")
        if (!_infoAppsDb.equals(_existingAppsDb)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |apps_db(ly.com.tahaben.launcher_data.local.db.AppEntity).
              | Expected:
              |""".trimMargin() + _infoAppsDb + """
              |
              | Found:
              |""".trimMargin() + _existingAppsDb)
        }
        val _columnsTimeLimitEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // packageName alone is the key, so each package has at most one time-limit row.
        _columnsTimeLimitEntity.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLimitEntity.put("timeLimitInMilli", TableInfo.Column("timeLimitInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLimitEntity.put("timeAtAddingInMilli", TableInfo.Column("timeAtAddingInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimeLimitEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimeLimitEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTimeLimitEntity: TableInfo = TableInfo("TimeLimitEntity", _columnsTimeLimitEntity, _foreignKeysTimeLimitEntity, _indicesTimeLimitEntity)
        val _existingTimeLimitEntity: TableInfo = TableInfo.read(connection, "TimeLimitEntity")
        if (!_infoTimeLimitEntity.equals(_existingTimeLimitEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |TimeLimitEntity(ly.com.tahaben.launcher_data.local.db.TimeLimitEntity).
              | Expected:
              |""".trimMargin() + _infoTimeLimitEntity + """
              |
              | Found:
              |""".trimMargin() + _existingTimeLimitEntity)
        }
        val _columnsDayLastUpdatedEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // day is a TEXT key, so there is exactly one last_update_time for each distinct day
        // string.
        _columnsDayLastUpdatedEntity.put("day", TableInfo.Column("day", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDayLastUpdatedEntity.put("last_update_time", TableInfo.Column("last_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDayLastUpdatedEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDayLastUpdatedEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDayLastUpdatedEntity: TableInfo = TableInfo("DayLastUpdatedEntity", _columnsDayLastUpdatedEntity, _foreignKeysDayLastUpdatedEntity, _indicesDayLastUpdatedEntity)
        val _existingDayLastUpdatedEntity: TableInfo = TableInfo.read(connection, "DayLastUpdatedEntity")
        if (!_infoDayLastUpdatedEntity.equals(_existingDayLastUpdatedEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DayLastUpdatedEntity(ly.com.tahaben.usage_overview_data.local.entity.DayLastUpdatedEntity).
              | Expected:
              |""".trimMargin() + _infoDayLastUpdatedEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDayLastUpdatedEntity)
        }
        val _columnsLaunchAttemptEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the INTEGER key at position 1, and SQLite assigns its value through AUTOINCREMENT.
        // Repeated attempts for one package therefore each get their own row.
        _columnsLaunchAttemptEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLaunchAttemptEntity.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLaunchAttemptEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLaunchAttemptEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLaunchAttemptEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLaunchAttemptEntity: TableInfo = TableInfo("LaunchAttemptEntity", _columnsLaunchAttemptEntity, _foreignKeysLaunchAttemptEntity, _indicesLaunchAttemptEntity)
        val _existingLaunchAttemptEntity: TableInfo = TableInfo.read(connection, "LaunchAttemptEntity")
        if (!_infoLaunchAttemptEntity.equals(_existingLaunchAttemptEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |LaunchAttemptEntity(ly.com.tahaben.launcher_data.local.db.LaunchAttemptEntity).
              | Expected:
              |""".trimMargin() + _infoLaunchAttemptEntity + """
              |
              | Found:
              |""".trimMargin() + _existingLaunchAttemptEntity)
        }
        // Reached only when all six tables match their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No FTS shadow tables and no views are declared, so both maps stay empty. The tracker watches
   * exactly the six tables named below, and a table left out of this list would produce no change
   * notices.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UsageDataItemEntity", "NotificationItemEntity", "apps_db", "TimeLimitEntity", "DayLastUpdatedEntity", "LaunchAttemptEntity")
  }

  /**
   * Passing false signals that no foreign keys need handling, which is consistent with every
   * foreign-key set above being empty. The rows of these six tables are removed, but the tables
   * themselves remain.
   */
  public override fun clearAllTables() {
    super.performClear(false, "UsageDataItemEntity", "NotificationItemEntity", "apps_db", "TimeLimitEntity", "DayLastUpdatedEntity", "LaunchAttemptEntity")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports it needs. Room
   * checks this map against the converters registered when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UsageDao::class, UsageDao_FarhanDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_FarhanDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppsDao::class, AppsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TimeLimitDao::class, TimeLimitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LaunchAttemptDao::class, LaunchAttemptDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty because the single auto-migration takes no spec class. For the same reason,
   * createAutoMigrations never reads its map argument.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Supplies the 1-to-2 step. A file at version 1 is upgraded through this step, and
   * onValidateSchema then checks the result against version 2.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(FarhanDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  /**
   * Each DAO getter returns the value of its Lazy holder. The DAO is constructed on first access
   * and the same instance is returned afterwards.
   */
  public override val usageDao: UsageDao
    get() {
      return _usageDao.value
    }

  public override val notificationDao: NotificationDao
    get() {
      return _notificationDao.value
    }

  public override val appDao: AppsDao
    get() {
      return _appsDao.value
    }

  public override val timeLimitDao: TimeLimitDao
    get() {
      return _timeLimitDao.value
    }

  public override val launchAttemptDao: LaunchAttemptDao
    get() {
      return _launchAttemptDao.value
    }
}
