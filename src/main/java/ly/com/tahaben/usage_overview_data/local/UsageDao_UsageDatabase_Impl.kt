/*
 * Implements the UsageDao storage contract over a Room database with hand-written SQL, for two
 * tables: per-event app usage rows and per-day last-update timestamps. Writes pass through two
 * insert adapters that turn entities into bound INSERT OR REPLACE statements. Reads prepare a
 * statement, step through its rows and rebuild entities. LocalDate values go through one shared
 * LocalDateTypeConverter, and enums go through the private string mappers at the bottom. Each
 * operation runs inside performSuspending, which is read-only without a transaction for queries
 * and writable inside a transaction for inserts and deletes.
 */
package ly.com.tahaben.usage_overview_data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.LocalDate
import kotlin.reflect.KClass
import ly.com.tahaben.usage_overview_data.local.entity.DayLastUpdatedEntity
import ly.com.tahaben.usage_overview_data.local.entity.LocalDateTypeConverter
import ly.com.tahaben.usage_overview_data.local.entity.UsageDataItemEntity
import ly.com.tahaben.usage_overview_domain.model.UsageDataItem

@Suppress("UNCHECKED_CAST")
public class UsageDao_UsageDatabase_Impl(
  private val __db: RoomDatabase,
) : UsageDao {
  /**
   * One instance is shared by every method that binds or reads a day, so both directions use the
   * same text form of a LocalDate.
   */
  private val __localDateTypeConverter: LocalDateTypeConverter = LocalDateTypeConverter()

  /**
   * Uses OR REPLACE, so a row that breaks a uniqueness constraint is overwritten rather than
   * failing the insert.
   */
  private val __insertAdapterOfUsageDataItemEntity:
      EntityInsertAdapter<UsageDataItemEntity> =
      object : EntityInsertAdapter<UsageDataItemEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `UsageDataItemEntity` (`app_name`,`package_name`,`usage_timestamp`,`usage_type`,`app_category`) VALUES (?,?,?,?,?)"

    // Parameter positions 1 to 5 follow the column order in createQuery, so reordering either one
    // means changing both.
    protected override fun bind(statement: SQLiteStatement, entity: UsageDataItemEntity) {
      statement.bindText(1, entity.appName)
      statement.bindText(2, entity.packageName)
      statement.bindLong(3, entity.usageTimestamp)
      statement.bindText(4, __EventType_enumToString(entity.usageType))
      val _tmpAppCategory: UsageDataItem.Category? = entity.appCategory
      // A missing category is stored as SQL NULL, and the read paths turn it back into null rather
      // than into an enum value.
      if (_tmpAppCategory == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, __Category_enumToString(_tmpAppCategory))
      }
    }
  }

  /**
   * Uses OR REPLACE, so saving again for an existing key overwrites its stored time instead of
   * adding a second row.
   */
  private val __insertAdapterOfDayLastUpdatedEntity: EntityInsertAdapter<DayLastUpdatedEntity> =
      object : EntityInsertAdapter<DayLastUpdatedEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DayLastUpdatedEntity` (`day`,`last_update_time`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DayLastUpdatedEntity) {
      // The day is stored as converter text, and the lookups by day bind the same converter output
      // so that equality matches.
      statement.bindText(1, __localDateTypeConverter.fromDate(entity.day))
      statement.bindLong(2, entity.lastUpdateTime)
    }
  }

  public override suspend fun insertUsageItem(usageDataItemEntity: UsageDataItemEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUsageDataItemEntity.insert(_connection, usageDataItemEntity)
  }

  public override suspend fun setLastDbUpdateTimeForDay(dayLastUpdatedEntity: DayLastUpdatedEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDayLastUpdatedEntity.insert(_connection, dayLastUpdatedEntity)
  }

  /**
   * Both bounds are inclusive and the sign of the stored timestamp is ignored. For example, with
   * from=1000 and to=2000, rows stored as 1500 and as -1500 both match, while 2001 does not.
   */
  public override suspend fun getUsageItemsForRange(from: Long, to: Long): List<UsageDataItemEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM usageDataItemEntity WHERE ABS(usage_timestamp) BETWEEN ? AND ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, from)
      _argIndex = 2
      _stmt.bindLong(_argIndex, to)
      // Columns are looked up by name because SELECT * gives no fixed order; a missing column
      // throws before any row is read.
      val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
      val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
      val _columnIndexOfUsageTimestamp: Int = getColumnIndexOrThrow(_stmt, "usage_timestamp")
      val _columnIndexOfUsageType: Int = getColumnIndexOrThrow(_stmt, "usage_type")
      val _columnIndexOfAppCategory: Int = getColumnIndexOrThrow(_stmt, "app_category")
      val _result: MutableList<UsageDataItemEntity> = mutableListOf()
      // Each step() moves to the next row until false. An empty range yields an empty list, not
      // null.
      while (_stmt.step()) {
        val _item: UsageDataItemEntity
        val _tmpAppName: String
        _tmpAppName = _stmt.getText(_columnIndexOfAppName)
        val _tmpPackageName: String
        _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
        val _tmpUsageTimestamp: Long
        _tmpUsageTimestamp = _stmt.getLong(_columnIndexOfUsageTimestamp)
        val _tmpUsageType: UsageDataItem.EventType
        // A stored type string outside Start, Stop and Other throws IllegalArgumentException,
        // which aborts the whole query.
        _tmpUsageType = __EventType_stringToEnum(_stmt.getText(_columnIndexOfUsageType))
        val _tmpAppCategory: UsageDataItem.Category?
        if (_stmt.isNull(_columnIndexOfAppCategory)) {
          _tmpAppCategory = null
        } else {
          _tmpAppCategory = __Category_stringToEnum(_stmt.getText(_columnIndexOfAppCategory))
        }
        _item = UsageDataItemEntity(_tmpAppName,_tmpPackageName,_tmpUsageTimestamp,_tmpUsageType,_tmpAppCategory)
        _result.add(_item)
      }
      _result
    } finally {
      // The statement is closed even when binding or row conversion throws.
      _stmt.close()
    }
  }

  /**
   * Returns null in two cases: no row exists for the day, or the row's last_update_time is NULL.
   */
  public override suspend fun getLastDbUpdateTimeForDay(day: LocalDate): Long? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT last_update_time FROM dayLastUpdatedEntity WHERE day = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __localDateTypeConverter.fromDate(day))
      val _result: Long?
      if (_stmt.step()) {
        val _tmp: Long?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the days in whatever order SQLite yields them, since the query has no ORDER BY.
   */
  public override suspend fun getUpdatedDays(): List<LocalDate> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT day FROM DayLastUpdatedEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<LocalDate> = mutableListOf()
      while (_stmt.step()) {
        val _item: LocalDate
        val _tmp: String
        _tmp = _stmt.getText(0)
        // Each stored day text is parsed back by the same converter that wrote it.
        _item = __localDateTypeConverter.toDate(_tmp)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every usage row with no filter, so its cost grows with the table.
   */
  public override suspend fun getAllUsageEvents(): List<UsageDataItemEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM UsageDataItemEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
      val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
      val _columnIndexOfUsageTimestamp: Int = getColumnIndexOrThrow(_stmt, "usage_timestamp")
      val _columnIndexOfUsageType: Int = getColumnIndexOrThrow(_stmt, "usage_type")
      val _columnIndexOfAppCategory: Int = getColumnIndexOrThrow(_stmt, "app_category")
      val _result: MutableList<UsageDataItemEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: UsageDataItemEntity
        val _tmpAppName: String
        _tmpAppName = _stmt.getText(_columnIndexOfAppName)
        val _tmpPackageName: String
        _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
        val _tmpUsageTimestamp: Long
        _tmpUsageTimestamp = _stmt.getLong(_columnIndexOfUsageTimestamp)
        val _tmpUsageType: UsageDataItem.EventType
        _tmpUsageType = __EventType_stringToEnum(_stmt.getText(_columnIndexOfUsageType))
        val _tmpAppCategory: UsageDataItem.Category?
        if (_stmt.isNull(_columnIndexOfAppCategory)) {
          _tmpAppCategory = null
        } else {
          _tmpAppCategory = __Category_stringToEnum(_stmt.getText(_columnIndexOfAppCategory))
        }
        _item = UsageDataItemEntity(_tmpAppName,_tmpPackageName,_tmpUsageTimestamp,_tmpUsageType,_tmpAppCategory)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Rebuilds full DayLastUpdatedEntity rows, unlike getUpdatedDays, which returns only the day
   * column.
   */
  public override suspend fun getAllDayLastUpdatedEntities(): List<DayLastUpdatedEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DayLastUpdatedEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
      val _columnIndexOfLastUpdateTime: Int = getColumnIndexOrThrow(_stmt, "last_update_time")
      val _result: MutableList<DayLastUpdatedEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: DayLastUpdatedEntity
        val _tmpDay: LocalDate
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfDay)
        _tmpDay = __localDateTypeConverter.toDate(_tmp)
        val _tmpLastUpdateTime: Long
        _tmpLastUpdateTime = _stmt.getLong(_columnIndexOfLastUpdateTime)
        _item = DayLastUpdatedEntity(_tmpDay,_tmpLastUpdateTime)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches rows by the UTC calendar date of their timestamp, read as milliseconds. For example,
   * 86400000 / 1000 gives 86400 seconds, which date() turns into '1970-01-02'. Rows are deleted
   * only when the converter's text for the day equals that YYYY-MM-DD form.
   */
  public override suspend fun deleteInfoForDay(day: LocalDate) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM usageDataItemEntity WHERE date(ABS(usage_timestamp) / 1000, 'unixepoch') = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __localDateTypeConverter.fromDate(day))
        // A single step() runs the DELETE. No row count is returned, so deleting a day with no
        // rows looks the same as a day with rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only the day's last-update marker. Usage rows for that day stay until deleteInfoForDay
   * is called as well.
   */
  public override suspend fun deleteLastDbUpdateTimeForDay(day: LocalDate) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM DayLastUpdatedEntity WHERE day = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __localDateTypeConverter.fromDate(day))
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each constant is stored under its exact name. Renaming a constant without changing this text
   * breaks reading of existing rows.
   */
  private fun __EventType_enumToString(_value: UsageDataItem.EventType): String = when (_value) {
    UsageDataItem.EventType.Start -> "Start"
    UsageDataItem.EventType.Stop -> "Stop"
    UsageDataItem.EventType.Other -> "Other"
  }

  /**
   * The when has no else branch, so adding a Category constant stops compilation until it is
   * mapped here and in __Category_stringToEnum.
   */
  private fun __Category_enumToString(_value: UsageDataItem.Category): String = when (_value) {
    UsageDataItem.Category.SOCIAL -> "SOCIAL"
    UsageDataItem.Category.PRODUCTIVITY -> "PRODUCTIVITY"
    UsageDataItem.Category.GAME -> "GAME"
    UsageDataItem.Category.VIDEO -> "VIDEO"
    UsageDataItem.Category.NEWS -> "NEWS"
    UsageDataItem.Category.MAPS -> "MAPS"
    UsageDataItem.Category.OTHER -> "OTHER"
    UsageDataItem.Category.LAUNCHER -> "LAUNCHER"
  }

  /**
   * This is the inverse of __EventType_enumToString, and the match is case-sensitive, so "start"
   * throws rather than mapping.
   */
  private fun __EventType_stringToEnum(_value: String): UsageDataItem.EventType = when (_value) {
    "Start" -> UsageDataItem.EventType.Start
    "Stop" -> UsageDataItem.EventType.Stop
    "Other" -> UsageDataItem.EventType.Other
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * This is the inverse of __Category_enumToString. Order does not matter, but every stored
   * spelling must appear, or reading that row throws.
   */
  private fun __Category_stringToEnum(_value: String): UsageDataItem.Category = when (_value) {
    "SOCIAL" -> UsageDataItem.Category.SOCIAL
    "PRODUCTIVITY" -> UsageDataItem.Category.PRODUCTIVITY
    "LAUNCHER" -> UsageDataItem.Category.LAUNCHER
    "GAME" -> UsageDataItem.Category.GAME
    "MAPS" -> UsageDataItem.Category.MAPS
    "NEWS" -> UsageDataItem.Category.NEWS
    "OTHER" -> UsageDataItem.Category.OTHER
    "VIDEO" -> UsageDataItem.Category.VIDEO
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The list is empty because the date converter is created directly in this class instead of
   * being supplied from outside.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
