package ly.com.tahaben.launcher_presentation.launcher

import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.launcher_domain.preferences.Preference
import javax.inject.Inject

/** The home screen: the launchable apps with a letter index, a clock and shortcuts. */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    @Inject
    lateinit var launcherPref: Preference
}
