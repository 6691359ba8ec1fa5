package ly.com.tahaben.farhan.service

import android.view.accessibility.AccessibilityEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ly.com.tahaben.core.R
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

    /**
     * MainScope runs on the main thread, so the overlay and the scroll fields are only touched
     * from one thread. It is cancelled in onDestroy.
     */
    private val scope = MainScope()

    /** Shows the delayed-unlock screen after the device is unlocked (launcherPref is injected in onCreate). */
    private val delayedUnlockReceiver by lazy { DelayedUnlockReceiver(launcherPref, scope) }

    private val infiniteScrollOverlay by lazy { InfiniteScrollOverlay(this, uiUseCases) }

    /** The app being scrolled without a long pause, and when that scrolling began and last went on. */
    private var scrollingPackage: String? = null
    private var scrollingSince = 0L
    private var lastScrollTime = 0L

    /** From the moment the limit is reached until the warning is gone; the warning shows meanwhile. */
    private var warningJob: Job? = null

    override fun onServiceConnected() {
        super.onServiceConnected()
        delayedUnlockReceiver.register(this)
        runningServicesNotifier.setFeatureRunning(
            R.string.active_feature_infinite_scroll,
            infiniteScrollUseCases.isInfiniteScrollBlockerEnabled()
        )
    }

    /** Each feature looks at every event through its own handler. */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Events without a package are dropped, because both handlers need one.
        val eventPackage = event?.packageName?.toString() ?: return
        handleInfiniteScroll(event, eventPackage)
        handleGrayscale(event, eventPackage)
    }

    /** The app that comes to the front gets its grayscale state (while grayscale is on). */
    private fun handleGrayscale(event: AccessibilityEvent, eventPackage: String) {
        if (event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        scope.launch { grayscaleUseCases.applyGrayscaleForApp(eventPackage) }
    }

    /**
     * Scrolling goes on while scroll events of one app follow each other with pauses no longer than
     * [SCROLL_PAUSE_LIMIT_MILLIS]; once it has gone on for [INFINITE_SCROLL_LIMIT_MILLIS] it is
     * infinite scrolling and the warning is shown. Events of this app, of an exception and those
     * while the warning shows count for nothing; with the blocker off nothing is counted.
     */
    private fun handleInfiniteScroll(event: AccessibilityEvent, eventPackage: String) {
        if (event.eventType != AccessibilityEvent.TYPE_VIEW_SCROLLED) return
        // Scrolls of this app's own overlay must not count. While a warning shows, no second one
        // can start.
        if (eventPackage == packageName || warningJob != null) return
        if (!infiniteScrollUseCases.isInfiniteScrollBlockerEnabled() ||
            infiniteScrollUseCases.isPackageInInfiniteScrollExceptions(eventPackage)
        ) {
            // Resetting here makes the count start afresh once the blocker is on again or the app
            // leaves the exceptions.
            scrollingPackage = null
            return
        }
        val time = event.eventTime
        // Example: scroll events every 9 s keep one run going, and the event at 63 s reaches the
        // 60 s limit. A pause over 10 s, or a scroll in another app, restarts the run.
        if (eventPackage != scrollingPackage || time - lastScrollTime > SCROLL_PAUSE_LIMIT_MILLIS) {
            scrollingPackage = eventPackage
            scrollingSince = time
        }
        lastScrollTime = time
        if (time - scrollingSince >= INFINITE_SCROLL_LIMIT_MILLIS) showInfiniteScrollWarning()
    }

    /**
     * Shows the warning message over the app and counts down the chosen seconds; when they run
     * out the user is taken out of the app, unless they chose to leave or to go on scrolling first.
     */
    private fun showInfiniteScrollWarning() {
        // Assigned at once, before the body runs, so scroll events that arrive during the setup
        // below are already ignored.
        warningJob = scope.launch {
            val message = infiniteScrollUseCases.getWarningMessage()
                ?: getString(R.string.infinite_scroll_dialog_message)
            // Only the current setting is taken. A change during the countdown does not alter this
            // one.
            val seconds = infiniteScrollUseCases.getCountDownTime().first()
            infiniteScrollOverlay.setSecondsLeft(seconds)
            infiniteScrollOverlay.show(
                message = message,
                onLeave = ::leaveScrolledApp,
                onContinue = ::dismissInfiniteScrollWarning
            )
            // Example: 3 shows 3, 2 and 1 for a second each, then 0 just before leaving. With 0 or
            // less the loop is skipped and the app is left at once.
            for (left in seconds downTo 1) {
                infiniteScrollOverlay.setSecondsLeft(left)
                delay(1_000)
            }
            infiniteScrollOverlay.setSecondsLeft(0)
            leaveScrolledApp()
        }
    }

    private fun leaveScrolledApp() {
        performGlobalAction(GLOBAL_ACTION_HOME)
        dismissInfiniteScrollWarning()
    }

    /** Scrolling counts from zero again once the warning is gone. */
    private fun dismissInfiniteScrollWarning() {
        // The field is cleared before the cancel, because this can run inside the job itself.
        // Cancelling last lets the reset finish first.
        val job = warningJob
        warningJob = null
        scrollingPackage = null
        infiniteScrollOverlay.dismiss()
        job?.cancel()
    }

    /** The warning is this service's feedback, so it goes when the system interrupts it. */
    override fun onInterrupt() {
        dismissInfiniteScrollWarning()
    }

    override fun onDestroy() {
        // Dismissed before the scope is cancelled, so the overlay is removed and the state reset
        // while the service still runs.
        dismissInfiniteScrollWarning()
        delayedUnlockReceiver.unregister(this)
        scope.cancel()
        runningServicesNotifier.setFeatureRunning(R.string.active_feature_infinite_scroll, false)
        super.onDestroy()
    }

    private companion object {
        const val SCROLL_PAUSE_LIMIT_MILLIS = 10_000L
        const val INFINITE_SCROLL_LIMIT_MILLIS = 60_000L
    }
}
