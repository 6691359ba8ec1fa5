package ly.com.tahaben.launcher_presentation.wait

import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.launcher_domain.preferences.Preference
import javax.inject.Inject

/** Shown after the device is unlocked while delayed unlock is on. */
@AndroidEntryPoint
class DelayedUnlockActivity : Hilt_DelayedUnlockActivity() {

    @Inject
    lateinit var prefs: Preference
}
