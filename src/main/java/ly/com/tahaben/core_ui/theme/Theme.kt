package ly.com.tahaben.core_ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core_ui.Dimensions
import ly.com.tahaben.core_ui.LocalSpacing

/**
 * The app's theme: [themeColors] picks the palette (Dynamic takes the wallpaper's colours from
 * Android 12 on, and the classic palette before it), [darkTheme] its dark or light variant.
 */
@Composable
fun FarhanTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    themeColors: ThemeColors = ThemeColors.Classic,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Dynamic before Android 12 falls through to the classic palette, not the vibrant one.
    val colorScheme = when {
        themeColors == ThemeColors.Dynamic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        themeColors == ThemeColors.Vibrant -> if (darkTheme) darkScheme else lightScheme
        else -> if (darkTheme) classicDarkScheme else classicLightScheme
    }
    // Spacing is provided here, so LocalSpacing holds these dimensions anywhere inside the theme,
    // overlays included.
    CompositionLocalProvider(LocalSpacing provides Dimensions()) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
