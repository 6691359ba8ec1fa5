/*
 * Supplies the concrete Room database for notification items. It creates, drops and validates one
 * table, NotificationItemEntity, and hands out a single lazily built NotificationDao bound to this
 * database. Room calls createOpenDelegate when opening the file. The delegate creates tables on a
 * fresh file, starts invalidation tracking on every open and compares the live table with the
 * expected layout during validation. The schema SQL, the invalidation tracker and clearAllTables
 * must all name the same table.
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
import ly.com.tahaben.notification_filter_data.local.NotificationDao
import ly.com.tahaben.notification_filter_data.local.NotificationDao_NotificationDatabase_Impl

@Suppress("ktlint", "LINE_TOO_LONG", "UNCHECKED_CAST", "ClassName")
public class NotificationDatabase_Impl : NotificationDatabase() {
  /**
   * Built on the first read of dao and reused afterwards. Kotlin's default lazy is synchronized,
   * so concurrent first reads still yield one DAO instance.
   */
  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_NotificationDatabase_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1 and two identity hashes. The first hash is the same string that
    // createAllTables writes into room_master_table, so the two must change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "76676cddf746d57260c15707e2288f66", "b90f81596a434ca56a13fd84bfcc69f7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationItemEntity` (`id` TEXT NOT NULL, `appName` TEXT, `title` TEXT, `text` TEXT, `time` TEXT NOT NULL, `creatorPackage` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row for the fixed id, overwriting it rather than
        // failing when the row already exists.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76676cddf746d57260c15707e2288f66')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table stays in place.
        connection.execSQL("DROP TABLE IF EXISTS `NotificationItemEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on each open, so the tracker is attached to this connection before any query
        // observes NotificationItemEntity.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsNotificationItemEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null, primary-key position and default. id is
        // the only key column, at position 1, while 0 marks a column outside the key.
        _columnsNotificationItemEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // appName, title and text pass false for not-null, matching their lack of NOT NULL in
        // createAllTables.
        _columnsNotificationItemEntity.put("appName", TableInfo.Column("appName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("title", TableInfo.Column("title", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("time", TableInfo.Column("time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationItemEntity.put("creatorPackage", TableInfo.Column("creatorPackage",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationItemEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationItemEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationItemEntity: TableInfo = TableInfo("NotificationItemEntity",
            _columnsNotificationItemEntity, _foreignKeysNotificationItemEntity,
            _indicesNotificationItemEntity)
        val _existingNotificationItemEntity: TableInfo =
            read(connection, "NotificationItemEntity")
        // TableInfo equality compares columns, foreign keys and indices. Any difference, such as a
        // nullable time column in the file, returns false with both layouts in the message.
        if (!_infoNotificationItemEntity.equals(_existingNotificationItemEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "NotificationItemEntity(ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity).\n Expected:\n" +
              _infoNotificationItemEntity + "\n Found:\n" + _existingNotificationItemEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views are registered; only NotificationItemEntity is watched.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationItemEntity")
  }

  public override fun clearAllTables() {
    // Deletes rows from NotificationItemEntity only. The first argument is false, and the table
    // declares no foreign keys.
    super.performClear(false, "NotificationItemEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Maps NotificationDao to the converter classes its implementation reports requiring.
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_NotificationDatabase_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty: no auto-migration specs are declared.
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
   * Every read returns the same lazily built DAO.
   */
  public override val dao: NotificationDao
    get() = _notificationDao.value
}
