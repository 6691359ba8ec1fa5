/*
 * Keeps six fixed composable lambdas, each built once and reused: three theme icons for dark,
 * automatic and light modes, a centered full-width text for any given string, a save button label,
 * and a configuration screen whose save callback discards the chosen state.
 */
package ly.com.tahaben.farhan.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrightnessAuto
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ly.com.tahaben.core.R

internal object `ComposableSingletons$UsageWidgetConfigActivityKt` {

    /**
     * Each icon passes an empty content description, so screen readers get no label for it.
     */
    internal val `lambda$-765531470`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.DarkMode,
            contentDescription = "",
        )
    }

    /**
     * Automatic-brightness icon, shown alongside the dark and light icons.
     */
    internal val `lambda$896158427`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.BrightnessAuto,
            contentDescription = "",
        )
    }

    /**
     * Light-mode icon, with the same empty description as the other two.
     */
    internal val `lambda$-760949830`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.LightMode,
            contentDescription = "",
        )
    }

    /**
     * Fills the full width and centers the text, so a short string sits in the middle.
     */
    internal val `lambda$-2082132490`: @Composable (String) -> Unit = { text ->
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Reads the save label from the core module's string resources, so it follows the device
     * locale.
     */
    internal val `lambda$1696532740`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.save))
    }

    // Config screen with defaults and a save callback that ignores the state
    internal val `lambda$-2097023067`: @Composable () -> Unit = {
        WidgetConfigScreen(onSave = { _: WidgetPreviewState -> })
    }
}
