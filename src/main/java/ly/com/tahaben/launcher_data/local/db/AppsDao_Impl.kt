/*
 * Implements AppsDao for the apps_db cache over a RoomDatabase. Each method runs its SQL through
 * performSuspending, whose two flags choose a read-only connection and whether a transaction is
 * opened. The insert adapter writes rows with INSERT OR REPLACE, matching the REPLACE strategy, so
 * a row with the same name and package overwrites the old one. getAllApps reads rows into
 * AppEntity objects by looking up column positions by name. replaceAllApps wraps the interface's
 * own body, which calls deleteAllApps then insertApps, in one transaction.
 */
package ly.com.tahaben.launcher_data.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "ktlint:standard:function-naming"])
public class AppsDao_Impl(
  private val db: RoomDatabase,
) : AppsDao {
  /**
   * The bind positions 1 to 4 must follow the column order in the INSERT text.
   */
  private val __insertAdapterOfAppEntity: EntityInsertAdapter<AppEntity> =
      object : EntityInsertAdapter<AppEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `apps_db` (`app_name`,`package_name`,`activity_name`,`user_serial`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AppEntity) {
      statement.bindText(1, entity.appName)
      statement.bindText(2, entity.packageName)
      statement.bindText(3, entity.activityName)
      statement.bindLong(4, entity.userSerial)
    }
  }

  /**
   * All rows go in one write transaction; a failing row rolls back the whole list.
   */
  public override suspend fun insertApps(apps: List<AppEntity>): Unit = performSuspending(db,
      false, true) { _connection ->
    __insertAdapterOfAppEntity.insert(_connection, apps)
  }

  public override suspend fun getAllApps(): List<AppEntity> {
    // The query text matches the interface's @Query; a read-only connection is used without a
    // transaction.
    val _sql: String = "SELECT * FROM apps_db ORDER BY app_name COLLATE NOCASE ASC"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * does not fix the column order, so each position is looked up by name; a missing
        // column throws.
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
        val _columnIndexOfActivityName: Int = getColumnIndexOrThrow(_stmt, "activity_name")
        val _columnIndexOfUserSerial: Int = getColumnIndexOrThrow(_stmt, "user_serial")
        val _result: MutableList<AppEntity> = mutableListOf()
        // step returns false after the last row, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: AppEntity
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpActivityName: String
          _tmpActivityName = _stmt.getText(_columnIndexOfActivityName)
          val _tmpUserSerial: Long
          _tmpUserSerial = _stmt.getLong(_columnIndexOfUserSerial)
          _item = AppEntity(_tmpAppName,_tmpPackageName,_tmpActivityName,_tmpUserSerial)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction; every row goes, whatever its app or package.
   */
  public override suspend fun deleteAllApps(): Unit = performSuspending(db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM apps_db"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the interface's default body inside one transaction, as @Transaction asks.
   */
  public override suspend fun replaceAllApps(apps: List<AppEntity>): Unit =
      performInTransactionSuspending(db) {
    // The interface body calls deleteAllApps and insertApps, which are this class's overrides.
    super@AppsDao_Impl.replaceAllApps(apps)
  }

  public companion object {
    /**
     * All four columns are String or Long, so no converter is required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
