/*
 * Checks that FarhanTheme chooses one of four colour schemes by the dark flag and ThemeColors.
 * Only the primary colour of each is compared.
 */
package ly.com.tahaben.core_ui.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import ly.com.tahaben.core.model.ThemeColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FarhanThemeTest {

    /**
     * The content lambda captures MaterialTheme.colorScheme as the theme provides it. scheme!!
     * relies on composition having run by the time setContent returns; otherwise the test fails
     * with a null error, not a wrong colour.
     */
    private fun schemeOf(darkTheme: Boolean, themeColors: ThemeColors): ColorScheme {
        var scheme: ColorScheme? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FarhanTheme(darkTheme, themeColors) { scheme = MaterialTheme.colorScheme }
        }
        return scheme!!
    }

    @Test
    fun paletteFollowsThemeColorsAndMode() {
        // Classic and Vibrant each have a light and a dark scheme, so these four lines cover every
        // pairing.
        assertEquals(classicLightScheme.primary, schemeOf(false, ThemeColors.Classic).primary)
        assertEquals(classicDarkScheme.primary, schemeOf(true, ThemeColors.Classic).primary)
        assertEquals(lightScheme.primary, schemeOf(false, ThemeColors.Vibrant).primary)
        assertEquals(darkScheme.primary, schemeOf(true, ThemeColors.Vibrant).primary)
    }
}
