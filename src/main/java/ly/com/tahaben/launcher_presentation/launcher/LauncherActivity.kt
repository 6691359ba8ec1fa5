package ly.com.tahaben.launcher_presentation.launcher

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.launcher_domain.preferences.Preference
import javax.inject.Inject

/** The home screen: the launchable apps with a letter index, a clock and shortcuts. */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    /**
     * Set by Hilt_LauncherActivity when the context becomes available, so it already holds a value
     * when onCreate runs.
     */
    @Inject
    lateinit var launcherPref: Preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The wallpaper shows through the window, so the screen draws light content on it.
        setContent {
            FarhanTheme(darkTheme = true) {
                LauncherScreen()
            }
        }
    }
}
