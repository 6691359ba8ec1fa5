/*
 * Defines two fixed palettes, classic and vibrant, each as a Material 3 light and dark scheme;
 * FarhanTheme picks one of the four from ThemeColors and dark mode. Roles not set here keep the
 * Material 3 defaults, and in each scheme background and surface share one colour.
 */
package ly.com.tahaben.core_ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** The classic palette: yellow on dark grey. */
val classicLightScheme = lightColorScheme(
    primary = Color(0xFF6B5E00),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFFF8E287),
    onPrimaryContainer = Color(0xFF221B00),
    secondary = Color(0xFF4A4739),
    onSecondary = Color(0xFFFFFFFF),
    background = Color(0xFFFFF9EE),
    onBackground = Color(0xFF1E1B13),
    surface = Color(0xFFFFF9EE),
    onSurface = Color(0xFF1E1B13)
)

/**
 * This is the dark variant of the classic palette; FarhanTheme also uses it for Dynamic below
 * Android 12 when dark.
 */
val classicDarkScheme = darkColorScheme(
    primary = Color(0xFFFFD740),
    onPrimary = Color(0xFF3A3000),
    primaryContainer = Color(0xFF524600),
    onPrimaryContainer = Color(0xFFF8E287),
    secondary = Color(0xFFCDC6B4),
    onSecondary = Color(0xFF343024),
    background = Color(0xFF15130B),
    onBackground = Color(0xFFE8E2D4),
    surface = Color(0xFF15130B),
    onSurface = Color(0xFFE8E2D4)
)

/** The vibrant palette: saturated blue and magenta. */
val lightScheme = lightColorScheme(
    primary = Color(0xFF0057D9),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFFD9E2FF),
    onPrimaryContainer = Color(0xFF001945),
    secondary = Color(0xFFB0007A),
    onSecondary = Color(0xFFFFFFFF),
    background = Color(0xFFFAF8FF),
    onBackground = Color(0xFF1A1B20),
    surface = Color(0xFFFAF8FF),
    onSurface = Color(0xFF1A1B20)
)

/**
 * This is the dark variant of the vibrant palette, despite its generic name; FarhanTheme chooses
 * it only for Vibrant with darkTheme true.
 */
val darkScheme = darkColorScheme(
    primary = Color(0xFFB0C6FF),
    onPrimary = Color(0xFF002D6F),
    primaryContainer = Color(0xFF00429C),
    onPrimaryContainer = Color(0xFFD9E2FF),
    secondary = Color(0xFFFFAED8),
    onSecondary = Color(0xFF5F0041),
    background = Color(0xFF121318),
    onBackground = Color(0xFFE2E2E9),
    surface = Color(0xFF121318),
    onSurface = Color(0xFFE2E2E9)
)
