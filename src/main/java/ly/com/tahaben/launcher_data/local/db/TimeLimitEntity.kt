/*
 * Room row storing at most one millisecond time limit per package name.
 */
package ly.com.tahaben.launcher_data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TimeLimitEntity(
    @PrimaryKey
    val packageName: String,
    val timeLimitInMilli: Long,
    val timeAtAddingInMilli: Long = System.currentTimeMillis()
)
