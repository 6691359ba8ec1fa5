/*
 * Implements the time limit DAO over the TimeLimitEntity table, one row per packageName. Insert,
 * delete and update each go through their own adapter, run in a write transaction by
 * performSuspending, while getTimeLimitForApp reads on a read-only connection. Delete and update
 * both locate the row by packageName, so a limit is changed by updating the entity with the same
 * package, and a new package needs addAppTimeLimit. getTimeLimitForApp maps the first matching row
 * to an entity and returns null when there is none.
 */
package ly.com.tahaben.launcher_data.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "ktlint:standard:function-naming"])
public class TimeLimitDao_Impl(
  private val db: RoomDatabase,
) : TimeLimitDao {
  /**
   * OR ABORT: a second limit for a package that already has one fails with a constraint error.
   */
  private val __insertAdapterOfTimeLimitEntity: EntityInsertAdapter<TimeLimitEntity> =
      object : EntityInsertAdapter<TimeLimitEntity>() {
    // Values bind in column order: package, limit, time of adding.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `TimeLimitEntity` (`packageName`,`timeLimitInMilli`,`timeAtAddingInMilli`) VALUES (?,?,?)"

    // Both times are stored as given in milliseconds; nothing here computes or checks them.
    protected override fun bind(statement: SQLiteStatement, entity: TimeLimitEntity) {
      statement.bindText(1, entity.packageName)
      statement.bindLong(2, entity.timeLimitInMilli)
      statement.bindLong(3, entity.timeAtAddingInMilli)
    }
  }

  /**
   * Deletes by primary key only; the other fields of the entity are not compared.
   */
  private val __deleteAdapterOfTimeLimitEntity: EntityDeleteOrUpdateAdapter<TimeLimitEntity> =
      object : EntityDeleteOrUpdateAdapter<TimeLimitEntity>() {
    // Only the package is bound, so any entity with the same package deletes that row.
    protected override fun createQuery(): String =
        "DELETE FROM `TimeLimitEntity` WHERE `packageName` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TimeLimitEntity) {
      statement.bindText(1, entity.packageName)
    }
  }

  /**
   * Rewrites every column of the row whose packageName matches; no row changes when none does.
   */
  private val __updateAdapterOfTimeLimitEntity: EntityDeleteOrUpdateAdapter<TimeLimitEntity> =
      object : EntityDeleteOrUpdateAdapter<TimeLimitEntity>() {
    // The package appears both in SET and in WHERE with the same value, so an update never moves a
    // limit to another package.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `TimeLimitEntity` SET `packageName` = ?,`timeLimitInMilli` = ?,`timeAtAddingInMilli` = ? WHERE `packageName` = ?"

    // Four placeholders: the three SET values, then the package again for the WHERE clause.
    protected override fun bind(statement: SQLiteStatement, entity: TimeLimitEntity) {
      statement.bindText(1, entity.packageName)
      statement.bindLong(2, entity.timeLimitInMilli)
      statement.bindLong(3, entity.timeAtAddingInMilli)
      statement.bindText(4, entity.packageName)
    }
  }

  /**
   * Fails instead of replacing when the package already has a limit, so a changed limit must go
   * through updateAppTimeLimit.
   */
  public override suspend fun addAppTimeLimit(timeLimitEntity: TimeLimitEntity): Unit =
      performSuspending(db, false, true) { _connection ->
    __insertAdapterOfTimeLimitEntity.insert(_connection, timeLimitEntity)
  }

  /**
   * Deleting a package with no limit runs without error and changes nothing.
   */
  public override suspend fun deleteAppTimeLimit(timeLimitEntity: TimeLimitEntity): Unit =
      performSuspending(db, false, true) { _connection ->
    __deleteAdapterOfTimeLimitEntity.handle(_connection, timeLimitEntity)
  }

  /**
   * Updating a package that has no row inserts nothing; the limit has to be added first.
   */
  public override suspend fun updateAppTimeLimit(timeLimitEntity: TimeLimitEntity): Unit =
      performSuspending(db, false, true) { _connection ->
    __updateAdapterOfTimeLimitEntity.handle(_connection, timeLimitEntity)
  }

  /**
   * Read-only, no transaction; at most one row is read, the first the query returns.
   */
  public override suspend fun getTimeLimitForApp(packageName: String): TimeLimitEntity? {
    val _sql: String = "SELECT * from TimeLimitEntity where packageName = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, packageName)
        // Column positions are looked up by name because the query selects all columns.
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfTimeLimitInMilli: Int = getColumnIndexOrThrow(_stmt, "timeLimitInMilli")
        val _columnIndexOfTimeAtAddingInMilli: Int = getColumnIndexOrThrow(_stmt, "timeAtAddingInMilli")
        val _result: TimeLimitEntity?
        if (_stmt.step()) {
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpTimeLimitInMilli: Long
          _tmpTimeLimitInMilli = _stmt.getLong(_columnIndexOfTimeLimitInMilli)
          val _tmpTimeAtAddingInMilli: Long
          _tmpTimeAtAddingInMilli = _stmt.getLong(_columnIndexOfTimeAtAddingInMilli)
          _result = TimeLimitEntity(_tmpPackageName,_tmpTimeLimitInMilli,_tmpTimeAtAddingInMilli)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, whether the row was read or an error was thrown.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column is a String or a Long, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
