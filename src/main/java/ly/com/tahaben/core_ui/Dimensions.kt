/*
 * Defines a spacing scale in dp, from zero through 4, 8, 16, 24, 32 to 64.
 */
package ly.com.tahaben.core_ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dimensions(
    val default: Dp = 0.dp,
    val spaceExtraSmall: Dp = 4.dp,
    val spaceSmall: Dp = 8.dp,
    val spaceMedium: Dp = 16.dp,
    val spaceLarge: Dp = 24.dp,
    val spaceExtraLarge: Dp = 32.dp,
    val spaceHuge: Dp = 64.dp,
)
