/*
 * Drives the real service's event handler with window-state changes and reads the secure
 * daltonizer setting to see whether the screen was turned gray. The use cases come from the
 * service itself, so the states set here are the ones the service reads. bringToFront sends one
 * event and then pumps the main looper 100 times with 10 ms sleeps, about one second, so work
 * posted back to the main thread can finish before the setting is read.
 */
package ly.com.tahaben.farhan.service

import android.os.Looper
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Per-app grayscale through the Hilt-injected service: the app that comes to the front gets its state. */
@RunWith(RobolectricTestRunner::class)
class AccessibilityServiceGrayscaleTest {

    private val service = Robolectric.buildService(AccessibilityService::class.java).create().get()
    private val useCases = service.grayscaleUseCases

    private fun bringToFront(packageName: String) {
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            this.packageName = packageName
        })
        // The sleeps give time to work off the main thread, and each idle() runs whatever that
        // work posted back to the main looper.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun daltonizerEnabled() =
        Settings.Secure.getInt(service.contentResolver, "accessibility_display_daltonizer_enabled", 0)

    @Test
    fun foregroundAppsStateTurnsTheScreenGrayOrBackToColour() = runBlocking {
        // Writing a secure setting needs this permission, so it is granted to the service's
        // application first.
        shadowOf(service.application).grantPermissions("android.permission.WRITE_SECURE_SETTINGS")
        useCases.setGrayscaleEnabled(true)
        useCases.setGrayscaleAppState("com.example.feed", GrayscaleAppState.GRAYSCALE)
        useCases.setGrayscaleAppState("com.example.maps", GrayscaleAppState.COLOR)

        bringToFront("com.example.feed")
        assertEquals(1, daltonizerEnabled())
        bringToFront("com.example.notes")
        // An app with no state of its own leaves the setting at 1 after a gray app.
        assertEquals(1, daltonizerEnabled())
        bringToFront("com.example.maps")
        // An app marked COLOR sets the setting back to 0.
        assertEquals(0, daltonizerEnabled())
    }
}
