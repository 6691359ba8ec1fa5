/*
 * Builds the large white TextClock view that shows the launcher's time.
 */
package ly.com.tahaben.launcher_presentation.launcher

import android.content.Context
import android.graphics.Color
import android.widget.TextClock

object TextClockFactory : (Context) -> TextClock {
    override fun invoke(context: Context): TextClock {
        return TextClock(context).also {
            it.textSize = 46f
            it.setTextColor(Color.WHITE)
            // Used only when the device is set to 12-hour time; it shows, for example, 03:07:09
            // PM.
            it.format12Hour = "hh:mm:ss a"
        }
    }
}
