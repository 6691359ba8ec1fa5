/*
 * Room row recording one launch attempt of a package; timestamp defaults to creation time.
 */
package ly.com.tahaben.launcher_data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LaunchAttemptEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val packageName: String,
    val timestamp: Long = System.currentTimeMillis()
)
