/*
 * Implements LaunchAttemptDao for the LaunchAttemptEntity table. Inserts go through an adapter
 * that maps an id of 0 to a new id; the count and the delete bind their arguments in the order of
 * the placeholders and step the statement once. Counting uses timestamp >= since while deleting
 * uses timestamp < before, so the same cutoff splits rows cleanly: with 1000 as both, a row at
 * 1000 is counted and kept.
 */
package ly.com.tahaben.launcher_data.local.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "ktlint:standard:function-naming"])
public class LaunchAttemptDao_Impl(
  private val db: RoomDatabase,
) : LaunchAttemptDao {
  /**
   * nullif(?, 0) turns the default id 0 into NULL, so SQLite picks the next AUTOINCREMENT id.
   */
  private val __insertAdapterOfLaunchAttemptEntity: EntityInsertAdapter<LaunchAttemptEntity> =
      object : EntityInsertAdapter<LaunchAttemptEntity>() {
    // OR ABORT makes an insert with an id already in the table fail with a constraint error
    // instead of overwriting.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `LaunchAttemptEntity` (`id`,`packageName`,`timestamp`) VALUES (nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LaunchAttemptEntity) {
      // Positions 1 to 3 follow id, packageName, timestamp in the statement.
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.packageName)
      statement.bindLong(3, entity.timestamp)
    }
  }

  public override suspend fun insertLaunchAttempt(launchAttempt: LaunchAttemptEntity): Unit =
      performSuspending(db, false, true) { _connection ->
    __insertAdapterOfLaunchAttemptEntity.insert(_connection, launchAttempt)
  }

  /**
   * Read-only, no transaction; one row with one column is expected.
   */
  public override suspend fun countLaunchAttemptsSince(packageName: String, since: Long): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM LaunchAttemptEntity WHERE packageName = ? AND timestamp >= ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The package goes to the first placeholder and the cutoff to the second, the order they
        // appear in the SQL.
        _stmt.bindText(_argIndex, packageName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, since)
        val _result: Int
        // COUNT(*) always yields one row; the else branch only guards an empty result.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as a Long and narrowed to Int to match the interface.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes across all packages in a write transaction; e.g. before = now - 86_400_000 drops every
   * attempt older than a day.
   */
  public override suspend fun deleteLaunchAttemptsBefore(before: Long): Unit =
      performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM LaunchAttemptEntity WHERE timestamp < ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, before)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
