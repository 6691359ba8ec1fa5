/*
 * Glance color providers built from the classic light and dark schemes: one fixed light, one fixed
 * dark and one that follows the system.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import androidx.glance.material3.ColorProviders
import ly.com.tahaben.core_ui.theme.classicDarkScheme
import ly.com.tahaben.core_ui.theme.classicLightScheme

object ClassicColorScheme{
    /**
     * The same scheme passed for both modes keeps the widget light even when the system is dark.
     */
    val light = ColorProviders(
        classicLightScheme,
        classicLightScheme
    )

    val dark = ColorProviders(
        classicDarkScheme,
        classicDarkScheme
    )
    val followSystem = ColorProviders(
        classicLightScheme, classicDarkScheme
    )

}
