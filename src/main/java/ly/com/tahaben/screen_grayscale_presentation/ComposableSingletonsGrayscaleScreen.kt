/*
 * Holds four composable lambdas that draw the grayscale screen's title, a back arrow and two
 * label-styled texts. Each is created once with the object, but its string is looked up from core
 * resources every time it is composed.
 */
package ly.com.tahaben.screen_grayscale_presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.mirror

// Shared composable lambdas used by the grayscale screen.
internal object `ComposableSingletons$GrayscaleScreenKt` {

    internal val `lambda$-897536667`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.grayscale))
    }

    /**
     * The arrow is the plain filled icon, not an auto-mirrored one, so any right-to-left flip
     * comes from Modifier.mirror from core_ui.
     */
    internal val `lambda$2074863109`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier.mirror()
        )
    }

    /**
     * The RowScope receiver lets this fill row-scoped content slots. The color is pinned to
     * onSurface instead of taking the caller's content color.
     */
    internal val `lambda$-404968031`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.grant_access),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * No color is set here, so this text takes whatever content color its caller provides.
     */
    internal val `lambda$-1974518436`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.how),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
