package ly.com.tahaben.launcher_presentation.wait

import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.launcher_domain.preferences.Preference
import javax.inject.Inject

/** Shown before an app opens while mindful launch is on. */
@AndroidEntryPoint
class DelayedLaunchActivity : Hilt_DelayedLaunchActivity() {

    @Inject
    lateinit var prefs: Preference
}
