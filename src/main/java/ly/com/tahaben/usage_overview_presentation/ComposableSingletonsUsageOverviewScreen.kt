/*
 * Holds nine composable lambdas for the usage overview screen: a title, a back arrow, an overflow
 * icon, two option labels, and two confirm/cancel pairs. Each is created once, and its text is
 * looked up from core resources every time it is composed.
 */
package ly.com.tahaben.usage_overview_presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R

// Shared composable lambdas used by the usage overview screen.
internal object `ComposableSingletons$UsageOverviewScreenKt` {

    internal val `lambda$-861598135`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.usage))
    }

    /**
     * This uses the auto-mirrored arrow with a plain Modifier, so the icon itself flips in
     * right-to-left layouts, unlike the grayscale screen's arrow.
     */
    internal val `lambda$-1680316695`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
        )
    }

    /**
     * Icons.Default refers to the same icon set as Icons.Filled.
     */
    internal val `lambda$32020310`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = stringResource(id = R.string.drop_down_menu)
        )
    }

    internal val `lambda$112660826`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.delete_cache_for_day))
    }

    internal val `lambda$2085562623`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.usage_settings))
    }

    /**
     * The two confirm/cancel pairs draw the same content but are separate values. Changing one
     * pair leaves the other as it is.
     */
    internal val `lambda$-287413246`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.confirm))
    }

    internal val `lambda$50874304`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.cancel))
    }

    internal val `lambda$-1632001528`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.confirm))
    }

    internal val `lambda$1257774090`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.cancel))
    }
}
