/*
 * Sets the device wallpaper from the raw resource R.raw.black through WallpaperManager, and lets
 * any IOException from setResource reach the caller.
 */
package ly.com.tahaben.launcher_domain.use_case.launcher

import android.app.WallpaperManager
import android.content.Context
import ly.com.tahaben.core.R
import java.io.IOException

class SetBlackWallpaper(
    private val context: Context
) {
    @Throws(IOException::class)
    operator fun invoke() {
        val wm = WallpaperManager.getInstance(context)
        wm.setResource(R.raw.black)
    }
}
