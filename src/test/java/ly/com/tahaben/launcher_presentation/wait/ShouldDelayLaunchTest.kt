/*
 * Checks the preference's rule for holding up a launch: no package waits while mindful launch is
 * off, and once it is on, only packages outside the delayed-launch whitelist wait.
 */
package ly.com.tahaben.launcher_presentation.wait

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShouldDelayLaunchTest {

    /**
     * A fresh graph gives a preference over new stores, so mindful launch starts off and the
     * whitelist starts empty.
     */
    private val preference = DelayedLaunchTestGraph().preference

    @Test
    fun onlyAnAppOutsideTheWhitelistWaitsAndOnlyWhileMindfulLaunchIsOn() = runBlocking {
        assertFalse(preference.shouldDelayLaunch(FEED))

        preference.setDelayedLaunchEnabled(true)
        assertTrue(preference.shouldDelayLaunch(FEED))

        preference.addPackageToDelayedLaunchWhiteList(FEED)
        assertFalse(preference.shouldDelayLaunch(FEED))
        assertTrue(preference.shouldDelayLaunch("com.example.maps"))
    }

    private companion object {
        const val FEED = "com.example.feed"
    }
}
