package ly.com.tahaben.farhan.service

import android.view.accessibility.AccessibilityEvent
import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.core.service.RunningServicesNotifier
import ly.com.tahaben.core_ui.use_cases.UiUseCases
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import javax.inject.Inject

/**
 * The app's accessibility service: it watches the foreground app for the infinite-scroll blocker,
 * grayscale and the launcher's features.
 */
@AndroidEntryPoint
class AccessibilityService : Hilt_AccessibilityService() {

    @Inject
    lateinit var infiniteScrollUseCases: InfiniteScrollUseCases

    @Inject
    lateinit var grayscaleUseCases: GrayscaleUseCases

    @Inject
    lateinit var uiUseCases: UiUseCases

    @Inject
    lateinit var launcherPref: Preference

    @Inject
    lateinit var runningServicesNotifier: RunningServicesNotifier

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }
}
