/*
 * Room data access for NotificationItemEntity over a RoomDatabase connection. Writes go through
 * performSuspending inside a transaction. The two reads return flows from createFlow that re-run
 * their query whenever the table is invalidated. Both reads share one row reader, and each
 * statement is prepared, bound by 1-based position, stepped and closed in a finally block.
 */
package ly.com.tahaben.notification_filter_data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "ktlint:standard:function-naming"])
public class NotificationDao_FarhanDatabase_Impl(
  private val __db: RoomDatabase,
) : NotificationDao {
  /**
   * INSERT OR REPLACE: a notification saved again under the same id overwrites the stored row.
   */
  private val __insertAdapterOfNotificationItemEntity: EntityInsertAdapter<NotificationItemEntity> =
      object : EntityInsertAdapter<NotificationItemEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `NotificationItemEntity` (`id`,`appName`,`title`,`text`,`time`,`creatorPackage`) VALUES (?,?,?,?,?,?)"

    // Positions follow the column list in createQuery: 1 id, 2 appName, 3 title, 4 text, 5 time, 6
    // creatorPackage. The three nullable fields are bound with bindNull when absent, and the
    // others are bound directly.
    protected override fun bind(statement: SQLiteStatement, entity: NotificationItemEntity) {
      statement.bindText(1, entity.id)
      val _tmpAppName: String? = entity.appName
      if (_tmpAppName == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpAppName)
      }
      val _tmpTitle: String? = entity.title
      if (_tmpTitle == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpTitle)
      }
      val _tmpText: String? = entity.text
      if (_tmpText == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpText)
      }
      statement.bindText(5, entity.time)
      statement.bindText(6, entity.creatorPackage)
    }
  }

  /**
   * The two flags mark this as a write (not read-only) run inside a transaction.
   */
  public override suspend fun insertNotification(notificationItemEntity: NotificationItemEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationItemEntity.insert(_connection, notificationItemEntity)
  }

  /**
   * The flow runs the query again whenever NotificationItemEntity changes.
   */
  public override fun getAllNotifications(): Flow<List<NotificationItemEntity>> {
    // Without the cast, times stored as text would sort by character, so "9" would come before
    // "10" in descending order. As integers, 10 comes first.
    val _sql: String = "SELECT * FROM NotificationItemEntity ORDER BY CAST(time AS INTEGER) DESC"
    return createFlow(__db, false, arrayOf("NotificationItemEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally closes the statement whether reading succeeds or throws.
      try {
        __readNotificationItemEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchNotifications(query: String): Flow<List<NotificationItemEntity>> {
    // The LIKE pattern is used exactly as passed in; any % wildcards come from the caller.
    val _sql: String = "SELECT * FROM NotificationItemEntity WHERE title LIKE ? OR text LIKE ? OR appName LIKE ? ORDER BY CAST(time AS INTEGER) DESC"
    return createFlow(__db, false, arrayOf("NotificationItemEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The one named parameter appears three times in the query, so it is bound at each place.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindText(_argIndex, query)
        __readNotificationItemEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleting an id that has no row changes nothing and raises no error; step runs the statement
   * once.
   */
  public override suspend fun deleteNotification(id: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM NotificationItemEntity WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAllNotifications(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM NotificationItemEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step runs the delete over every row, and open flows then see an empty table.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Shared by both queries. Column positions are looked up by name once before the loop, and
   * getColumnIndexOrThrow fails if the result lacks a column.
   */
  private fun __readNotificationItemEntities(_stmt: SQLiteStatement): List<NotificationItemEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "appName")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
    val _columnIndexOfCreatorPackage: Int = getColumnIndexOrThrow(_stmt, "creatorPackage")
    val _result: MutableList<NotificationItemEntity> = mutableListOf()
    // step returns false after the last row, so an empty result gives an empty list.
    while (_stmt.step()) {
      val _item: NotificationItemEntity
      val _tmpId: String
      // id, time and creatorPackage are read without a null check. The nullable columns check
      // isNull first, so an SQL NULL becomes Kotlin null.
      _tmpId = _stmt.getText(_columnIndexOfId)
      val _tmpAppName: String?
      if (_stmt.isNull(_columnIndexOfAppName)) {
        _tmpAppName = null
      } else {
        _tmpAppName = _stmt.getText(_columnIndexOfAppName)
      }
      val _tmpTitle: String?
      if (_stmt.isNull(_columnIndexOfTitle)) {
        _tmpTitle = null
      } else {
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
      }
      val _tmpText: String?
      if (_stmt.isNull(_columnIndexOfText)) {
        _tmpText = null
      } else {
        _tmpText = _stmt.getText(_columnIndexOfText)
      }
      val _tmpTime: String
      _tmpTime = _stmt.getText(_columnIndexOfTime)
      val _tmpCreatorPackage: String
      _tmpCreatorPackage = _stmt.getText(_columnIndexOfCreatorPackage)
      _item = NotificationItemEntity(_tmpId,_tmpAppName,_tmpTitle,_tmpText,_tmpTime,_tmpCreatorPackage)
      _result.add(_item)
    }
    return _result
  }

  /**
   * Room asks this companion which type converters the DAO needs.
   */
  public companion object {
    /**
     * The entity has only plain text columns, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
