/*
 * Stores and reads app usage events and per-day "last updated" markers in a Room database, mapping
 * rows to UsageDataItemEntity and DayLastUpdatedEntity. Writes go through two insert adapters that
 * bind entity fields to INSERT OR REPLACE statements. Reads prepare a statement, bind arguments,
 * step through rows and convert columns back into entities. Enums are stored as their constant
 * names, and LocalDate values go through one shared LocalDateTypeConverter on every path. Each
 * method runs inside performSuspending and closes its statement in a finally block.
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

/**
 * Implements UsageDao against the given RoomDatabase; every query and insert goes through db, so
 * this class holds no data of its own beyond the converter and the two adapters.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "ktlint:standard:function-naming"])
public class UsageDao_FarhanDatabase_Impl(
  private val db: RoomDatabase,
) : UsageDao {
  /**
   * Used for the day column on both the write and read paths, so the text that fromDate produces
   * is exactly what the day = ? lookups and deletes compare against.
   */
  private val localDateTypeConverter: LocalDateTypeConverter = LocalDateTypeConverter()

  /**
   * With OR REPLACE, a row that conflicts on a unique or primary key is replaced instead of making
   * the insert fail.
   */
  private val __insertAdapterOfUsageDataItemEntity: EntityInsertAdapter<UsageDataItemEntity> =
      object : EntityInsertAdapter<UsageDataItemEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `UsageDataItemEntity` (`app_name`,`package_name`,`usage_timestamp`,`usage_type`,`app_category`) VALUES (?,?,?,?,?)"

    // Bind positions 1 to 5 must follow the column order listed in createQuery; reordering either
    // one without the other would put values in the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: UsageDataItemEntity) {
      statement.bindText(1, entity.appName)
      statement.bindText(2, entity.packageName)
      statement.bindLong(3, entity.usageTimestamp)
      statement.bindText(4, __UsageDataItem_EventType_enumToString(entity.usageType))
      val _tmpAppCategory: UsageDataItem.Category? = entity.appCategory
      // A null category is written as SQL NULL, and the read paths turn NULL back into null.
      if (_tmpAppCategory == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, __UsageDataItem_Category_enumToString(_tmpAppCategory))
      }
    }
  }

  /**
   * Writing the same day again replaces its last_update_time if day is the conflicting key, which
   * lets setLastDbUpdateTimeForDay act as an upsert.
   */
  private val __insertAdapterOfDayLastUpdatedEntity: EntityInsertAdapter<DayLastUpdatedEntity> =
      object : EntityInsertAdapter<DayLastUpdatedEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DayLastUpdatedEntity` (`day`,`last_update_time`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DayLastUpdatedEntity) {
      val _tmp: String = localDateTypeConverter.fromDate(entity.day)
      statement.bindText(1, _tmp)
      statement.bindLong(2, entity.lastUpdateTime)
    }
  }

  /**
   * The flags mean not read-only and run in a transaction, so the insert is applied as a unit.
   */
  public override suspend fun insertUsageItem(usageDataItemEntity: UsageDataItemEntity): Unit =
      performSuspending(db, false, true) { _connection ->
    __insertAdapterOfUsageDataItemEntity.insert(_connection, usageDataItemEntity)
  }

  public override suspend fun setLastDbUpdateTimeForDay(dayLastUpdatedEntity: DayLastUpdatedEntity): Unit =
      performSuspending(db, false, true) { _connection ->
    __insertAdapterOfDayLastUpdatedEntity.insert(_connection, dayLastUpdatedEntity)
  }

  /**
   * BETWEEN includes both ends, and ABS compares a timestamp by its magnitude, so a stored -1000
   * matches from = 500, to = 1500. If from is greater than to, no rows match.
   */
  public override suspend fun getUsageItemsForRange(from: Long, to: Long): List<UsageDataItemEntity> {
    val _sql: String = "SELECT * FROM usageDataItemEntity WHERE ABS(usage_timestamp) BETWEEN ? AND ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        // Column positions are looked up once by name before the loop, and the lookup throws if
        // the result set has no such column.
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
        val _columnIndexOfUsageTimestamp: Int = getColumnIndexOrThrow(_stmt, "usage_timestamp")
        val _columnIndexOfUsageType: Int = getColumnIndexOrThrow(_stmt, "usage_type")
        val _columnIndexOfAppCategory: Int = getColumnIndexOrThrow(_stmt, "app_category")
        val _result: MutableList<UsageDataItemEntity> = mutableListOf()
        // Each step() moves to the next row until none is left, so a query with no matches returns
        // an empty list.
        while (_stmt.step()) {
          val _item: UsageDataItemEntity
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpUsageTimestamp: Long
          _tmpUsageTimestamp = _stmt.getLong(_columnIndexOfUsageTimestamp)
          val _tmpUsageType: UsageDataItem.EventType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfUsageType)
          // A usage_type text that matches no known name throws IllegalArgumentException, which
          // ends the whole query with no partial list.
          _tmpUsageType = __UsageDataItem_EventType_stringToEnum(_tmp)
          val _tmpAppCategory: UsageDataItem.Category?
          if (_stmt.isNull(_columnIndexOfAppCategory)) {
            _tmpAppCategory = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAppCategory)
            _tmpAppCategory = __UsageDataItem_Category_stringToEnum(_tmp_1)
          }
          _item = UsageDataItemEntity(_tmpAppName,_tmpPackageName,_tmpUsageTimestamp,_tmpUsageType,_tmpAppCategory)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, stepping or enum conversion
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns null both when no row exists for the day and when last_update_time in that row is
   * NULL.
   */
  public override suspend fun getLastDbUpdateTimeForDay(day: LocalDate): Long? {
    val _sql: String = "SELECT last_update_time FROM dayLastUpdatedEntity WHERE day = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = localDateTypeConverter.fromDate(day)
        _stmt.bindText(_argIndex, _tmp)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp_1: Long?
          if (_stmt.isNull(0)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(0)
          }
          _result = _tmp_1
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no ORDER BY, so the order of the returned days is whatever SQLite yields.
   */
  public override suspend fun getUpdatedDays(): List<LocalDate> {
    val _sql: String = "SELECT day FROM DayLastUpdatedEntity"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<LocalDate> = mutableListOf()
        while (_stmt.step()) {
          val _tmp: LocalDate
          val _tmp_1: String
          _tmp_1 = _stmt.getText(0)
          // toDate must be the inverse of fromDate, or stored days read back as different dates.
          _tmp = localDateTypeConverter.toDate(_tmp_1)
          _result.add(_tmp)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads every usage row into memory at once; the row mapping matches getUsageItemsForRange.
   */
  public override suspend fun getAllUsageEvents(): List<UsageDataItemEntity> {
    val _sql: String = "SELECT * FROM UsageDataItemEntity"
    return performSuspending(db, true, false) { _connection ->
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
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfUsageType)
          _tmpUsageType = __UsageDataItem_EventType_stringToEnum(_tmp)
          val _tmpAppCategory: UsageDataItem.Category?
          if (_stmt.isNull(_columnIndexOfAppCategory)) {
            _tmpAppCategory = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfAppCategory)
            _tmpAppCategory = __UsageDataItem_Category_stringToEnum(_tmp_1)
          }
          _item = UsageDataItemEntity(_tmpAppName,_tmpPackageName,_tmpUsageTimestamp,_tmpUsageType,_tmpAppCategory)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns each stored day together with its last update time, using the same converter as the
   * writes.
   */
  public override suspend fun getAllDayLastUpdatedEntities(): List<DayLastUpdatedEntity> {
    val _sql: String = "SELECT * FROM DayLastUpdatedEntity"
    return performSuspending(db, true, false) { _connection ->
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
          _tmpDay = localDateTypeConverter.toDate(_tmp)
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
  }

  /**
   * Milliseconds are divided by 1000 and turned into an SQLite date text in UTC. For example,
   * 86400000 becomes 86400 seconds and then '1970-01-02'. A row is deleted only when fromDate(day)
   * yields that same text.
   */
  public override suspend fun deleteInfoForDay(day: LocalDate): Unit = performSuspending(db,
      false, true) { _connection ->
    val _sql: String =
        "DELETE FROM usageDataItemEntity WHERE date(ABS(usage_timestamp) / 1000, 'unixepoch') = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String = localDateTypeConverter.fromDate(day)
      _stmt.bindText(_argIndex, _tmp)
      // A single step() runs the DELETE; the number of deleted rows is not returned.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes only the per-day marker and leaves the usage rows alone; deleteInfoForDay clears those
   * separately.
   */
  public override suspend fun deleteLastDbUpdateTimeForDay(day: LocalDate): Unit =
      performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM DayLastUpdatedEntity WHERE day = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String = localDateTypeConverter.fromDate(day)
      _stmt.bindText(_argIndex, _tmp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The stored names must match the strings that __UsageDataItem_EventType_stringToEnum accepts. A
   * new EventType constant makes this when non-exhaustive until a branch is added here and in the
   * reverse mapping.
   */
  private fun __UsageDataItem_EventType_enumToString(_value: UsageDataItem.EventType): String =
      when (_value) {
        UsageDataItem.EventType.Start -> "Start"
        UsageDataItem.EventType.Stop -> "Stop"
        UsageDataItem.EventType.Other -> "Other"
      }

  /**
   * Same rule as for event types: every name written here must be accepted by
   * __UsageDataItem_Category_stringToEnum, or rows become unreadable.
   */
  private fun __UsageDataItem_Category_enumToString(_value: UsageDataItem.Category): String =
      when (_value) {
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
   * Matching is exact and case-sensitive, so "start" throws instead of mapping to Start.
   */
  private fun __UsageDataItem_EventType_stringToEnum(_value: String): UsageDataItem.EventType =
      when (_value) {
        "Start" -> UsageDataItem.EventType.Start
        "Stop" -> UsageDataItem.EventType.Stop
        "Other" -> UsageDataItem.EventType.Other
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
      }

  /**
   * Branch order differs from the writer, but each of the eight names maps back to the constant it
   * came from.
   */
  private fun __UsageDataItem_Category_stringToEnum(_value: String): UsageDataItem.Category =
      when (_value) {
        "SOCIAL" -> UsageDataItem.Category.SOCIAL
        "PRODUCTIVITY" -> UsageDataItem.Category.PRODUCTIVITY
        "LAUNCHER" -> UsageDataItem.Category.LAUNCHER
        "GAME" -> UsageDataItem.Category.GAME
        "MAPS" -> UsageDataItem.Category.MAPS
        "NEWS" -> UsageDataItem.Category.NEWS
        "OTHER" -> UsageDataItem.Category.OTHER
        "VIDEO" -> UsageDataItem.Category.VIDEO
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
      }

  /**
   * Returns an empty list because localDateTypeConverter is created directly in this class rather
   * than supplied from outside.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
