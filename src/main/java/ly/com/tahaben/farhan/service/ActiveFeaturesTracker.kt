/*
 * Recomputes six on/off feature flags and pushes each to RunningServicesNotifier whenever the
 * app's settings change. Changes arrive two ways: a SharedPreferences listener launches update on
 * every change, and a collector on the DataStore's data flow runs update for each emission,
 * starting with the current value, so the notifier is filled soon after construction. Both paths
 * run on one Default-dispatcher scope, so two updates may overlap and finish in either order.
 */
package ly.com.tahaben.farhan.service

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ly.com.tahaben.core.R
import ly.com.tahaben.core.service.RunningServicesNotifier
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the running-services notification in step with the features that are switched on: it checks
 * them at start and again whenever the SharedPreferences or the DataStore that hold them change.
 */
@Singleton
class ActiveFeaturesTracker @Inject constructor(
    private val sharedPref: SharedPreferences,
    private val dataStore: DataStore<Preferences>,
    private val notificationFilterUseCases: NotificationFilterUseCases,
    private val infiniteScrollUseCases: InfiniteScrollUseCases,
    private val grayscaleUseCases: GrayscaleUseCases,
    private val launcherPreferences: Preference,
    private val runningServicesNotifier: RunningServicesNotifier
) {
    /**
     * SupervisorJob keeps a failed update from cancelling its sibling coroutines, among them the
     * long-running DataStore collector.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly; a listener referenced
     * nowhere else could be collected and stop firing.
     */
    private val sharedPreferencesListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> scope.launch { update() } }

    init {
        sharedPref.registerOnSharedPreferenceChangeListener(sharedPreferencesListener)
        // collect does not return while the scope lives, so it needs its own coroutine; each new
        // DataStore value triggers a full update.
        scope.launch { dataStore.data.collect { update() } }
    }

    private suspend fun update() {
        // Keys are six distinct label resource ids, so every feature reaches the notifier; the
        // three launcher flags are read through the launcher preferences, two of them as the first
        // value of a flow.
        val features = mapOf(
            R.string.active_feature_notification_filter to notificationFilterUseCases.isNotificationFilterEnabled(),
            R.string.active_feature_infinite_scroll to infiniteScrollUseCases.isInfiniteScrollBlockerEnabled(),
            R.string.active_feature_grayscale to grayscaleUseCases.isGrayscaleEnabled(),
            R.string.active_feature_time_limiter to launcherPreferences.isTimeLimiterEnabled(),
            R.string.active_feature_delayed_launch to launcherPreferences.isDelayedLaunchEnabled().first(),
            R.string.active_feature_delayed_unlock to launcherPreferences.isDelayedUnlockEnabled().first()
        )
        // Every feature is set on each pass, whether on or off, so the notification matches the
        // latest read no matter which setting changed.
        features.forEach { (feature, isOn) -> runningServicesNotifier.setFeatureRunning(feature, isOn) }
    }
}
