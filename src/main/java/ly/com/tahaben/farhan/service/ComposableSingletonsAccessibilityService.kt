/*
 * Holds four fixed composable lambdas, each built once and reused: an italic number display for
 * animated content, a button label read from string resources, and two empty content slots that
 * draw nothing.
 */
package ly.com.tahaben.farhan.service

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle

import ly.com.tahaben.core.R

internal object `ComposableSingletons$AccessibilityServiceKt` {

    /**
     * Shows the animated target number as italic text; a target of 5 renders "5".
     */
    internal val `lambda$-921795274`: @Composable AnimatedContentScope.(Int) -> Unit =
        { targetState: Int ->
            Text(text = targetState.toString(), fontStyle = FontStyle.Italic)
        }

    internal val `lambda$290229157`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.take_me_out_of_here))
    }

    /**
     * Empty content, used where a slot must be filled but nothing should appear.
     */
    internal val `lambda$1100011172`: @Composable () -> Unit = {}

    /**
     * Ignores the padding it receives and draws nothing.
     */
    internal val `lambda$1556449697`: @Composable (PaddingValues) -> Unit = {}
}
