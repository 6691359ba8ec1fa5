package ly.com.tahaben.launcher_presentation.wait

import kotlinx.coroutines.flow.first
import ly.com.tahaben.launcher_domain.preferences.Preference

/**
 * Whether opening [packageName] waits on the hold-up screen ([DelayedLaunchActivity]) first: while
 * mindful launch is on, unless the app is in its whitelist. Otherwise the app opens at once.
 */
suspend fun Preference.shouldDelayLaunch(packageName: String): Boolean {
    // first() reads the current setting once; && means the whitelist is checked only while mindful
    // launch is on.
    return isDelayedLaunchEnabled().first() && !isPackageInDelayedLaunchWhiteList(packageName)
}
