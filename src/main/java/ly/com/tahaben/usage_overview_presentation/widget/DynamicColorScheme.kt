/*
 * Builds Glance color providers from the Material dynamic schemes of the given context: one fixed
 * light, one fixed dark and one that follows the system.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import android.content.Context
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.glance.material3.ColorProviders

/**
 * This is a class rather than an object because the schemes are read from a context. UsageWidget
 * creates a new one each time it provides content with the Dynamic setting.
 */
class DynamicColorScheme(context: Context) {
     val light = ColorProviders(
        dynamicLightColorScheme(context),
        dynamicLightColorScheme(context)
    )

     val dark = ColorProviders(
        dynamicDarkColorScheme(context),
        dynamicDarkColorScheme(context)
    )
    val followSystem = ColorProviders(
        dynamicLightColorScheme(context),
        dynamicDarkColorScheme(context)
    )

}
