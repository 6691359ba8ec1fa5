/*
 * Glance color providers from the app's light and dark Material schemes: fixed light, fixed dark,
 * and one that follows the system. UsageWidget picks these for the Vibrant theme.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import androidx.glance.material3.ColorProviders
import ly.com.tahaben.core_ui.theme.darkScheme
import ly.com.tahaben.core_ui.theme.lightScheme

object VibrantColorScheme{
    val light = ColorProviders(
        lightScheme,
        lightScheme
    )

    val dark = ColorProviders(
        darkScheme,
        darkScheme
    )
    val followSystem = ColorProviders(
        lightScheme, darkScheme
    )

}
