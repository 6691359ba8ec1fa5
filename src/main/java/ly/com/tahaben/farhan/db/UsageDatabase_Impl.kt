/*
 * Supplies the concrete Room database for app usage records, with two tables: UsageDataItemEntity
 * for usage entries and DayLastUpdatedEntity for a per-day last update time. Room opens the file
 * through the delegate from createOpenDelegate. That delegate creates both tables on a fresh file,
 * initializes invalidation tracking on each open and validates the two tables in order against the
 * expected layout. The same two table names appear in the create, drop, tracker and clear steps,
 * so adding a table means updating all of them. The UsageDao is built once, lazily, and bound to
 * this database.
 */
package ly.com.tahaben.farhan.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import ly.com.tahaben.usage_overview_data.local.UsageDao
import ly.com.tahaben.usage_overview_data.local.UsageDao_UsageDatabase_Impl

@Suppress("ktlint", "LINE_TOO_LONG", "UNCHECKED_CAST", "ClassName")
public class UsageDatabase_Impl : UsageDatabase() {
  /**
   * Created on the first read of dao and shared afterwards. The DAO receives this database
   * instance.
   */
  private val _usageDao: Lazy<UsageDao> = lazy { UsageDao_UsageDatabase_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1. The first hash matches the value that createAllTables stores in
    // room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "2eaf76719041ee22efc5aae738c2b4dd", "22cdac9f1c665cc9340f5e141a7ac907") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // usage_timestamp alone is the primary key, so two entries with the same timestamp cannot
        // exist as separate rows, whatever their package.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UsageDataItemEntity` (`app_name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `usage_timestamp` INTEGER NOT NULL, `usage_type` TEXT NOT NULL, `app_category` TEXT, PRIMARY KEY(`usage_timestamp`))")
        // One row per day value, with last_update_time stored as an INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DayLastUpdatedEntity` (`day` TEXT NOT NULL, `last_update_time` INTEGER NOT NULL, PRIMARY KEY(`day`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE leaves exactly one master row for the fixed id, even when
        // createAllTables runs on a file that already has that row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eaf76719041ee22efc5aae738c2b4dd')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `UsageDataItemEntity`")
        // room_master_table is not dropped here.
        connection.execSQL("DROP TABLE IF EXISTS `DayLastUpdatedEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Initializes the invalidation tracker on every open, so observers of either table are
        // notified of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsUsageDataItemEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsageDataItemEntity.put("app_name", TableInfo.Column("app_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageDataItemEntity.put("package_name", TableInfo.Column("package_name", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Primary-key position 1 marks usage_timestamp as the sole key column; every other column
        // passes 0.
        _columnsUsageDataItemEntity.put("usage_timestamp", TableInfo.Column("usage_timestamp",
            "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsageDataItemEntity.put("usage_type", TableInfo.Column("usage_type", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // app_category is the only nullable column in this table, matching the missing NOT NULL in
        // createAllTables.
        _columnsUsageDataItemEntity.put("app_category", TableInfo.Column("app_category", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsageDataItemEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsageDataItemEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsageDataItemEntity: TableInfo = TableInfo("UsageDataItemEntity",
            _columnsUsageDataItemEntity, _foreignKeysUsageDataItemEntity,
            _indicesUsageDataItemEntity)
        val _existingUsageDataItemEntity: TableInfo = read(connection, "UsageDataItemEntity")
        // Validation stops at the first mismatch. If this table differs, DayLastUpdatedEntity is
        // never read, and the message describes only UsageDataItemEntity.
        if (!_infoUsageDataItemEntity.equals(_existingUsageDataItemEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "UsageDataItemEntity(ly.com.tahaben.usage_overview_data.local.entity.UsageDataItemEntity).\n Expected:\n" +
              _infoUsageDataItemEntity + "\n Found:\n" + _existingUsageDataItemEntity)
        }
        val _columnsDayLastUpdatedEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDayLastUpdatedEntity.put("day", TableInfo.Column("day", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDayLastUpdatedEntity.put("last_update_time", TableInfo.Column("last_update_time",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDayLastUpdatedEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDayLastUpdatedEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDayLastUpdatedEntity: TableInfo = TableInfo("DayLastUpdatedEntity",
            _columnsDayLastUpdatedEntity, _foreignKeysDayLastUpdatedEntity,
            _indicesDayLastUpdatedEntity)
        val _existingDayLastUpdatedEntity: TableInfo = read(connection, "DayLastUpdatedEntity")
        // Reached only after UsageDataItemEntity matched. A difference here, for example
        // last_update_time read back as TEXT, fails validation and shows both layouts.
        if (!_infoDayLastUpdatedEntity.equals(_existingDayLastUpdatedEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "DayLastUpdatedEntity(ly.com.tahaben.usage_overview_data.local.entity.DayLastUpdatedEntity).\n Expected:\n" +
              _infoDayLastUpdatedEntity + "\n Found:\n" + _existingDayLastUpdatedEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both tables are tracked, with no shadow tables or views registered.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UsageDataItemEntity",
        "DayLastUpdatedEntity")
  }

  public override fun clearAllTables() {
    // Clears both tables in one call. The first argument is false, and neither table declares
    // foreign keys.
    super.performClear(false, "UsageDataItemEntity", "DayLastUpdatedEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps UsageDao to the converter classes its implementation reports requiring.
    _typeConvertersMap.put(UsageDao::class, UsageDao_UsageDatabase_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // No auto-migration specs exist for this database.
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Returns an empty list regardless of autoMigrationSpecs.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every read returns the same lazily built UsageDao.
   */
  public override val dao: UsageDao
    get() = _usageDao.value
}
