package ly.com.tahaben.farhan

import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.domain.preferences.Preferences
import ly.com.tahaben.farhan.db.DatabaseCombineHelper
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import javax.inject.Inject

/** Hosts the app's screens. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var grayscaleUseCases: GrayscaleUseCases

    @Inject
    lateinit var infiniteScrollUseCases: InfiniteScrollUseCases

    @Inject
    lateinit var notificationFilterUseCases: NotificationFilterUseCases

    @Inject
    lateinit var onBoardingPref: Preferences

    @Inject
    lateinit var launcherPref: Preference

    @Inject
    lateinit var databaseCombineHelper: DatabaseCombineHelper
}
