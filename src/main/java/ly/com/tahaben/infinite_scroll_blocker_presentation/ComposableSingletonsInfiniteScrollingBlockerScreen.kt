/*
 * Holds the infinite scroll blocker screen's fixed composable pieces as top-level lambda values: a
 * title, a back icon, a timeout message, add, delete and shuffle icons, and dialog button labels.
 * Each one resolves its text through stringResource when composed, so the text follows the current
 * locale and configuration. They capture nothing, so one instance of each value can be shared by
 * every use on the screen. The ones with a RowScope receiver can only be called where a RowScope
 * is in scope, such as a Material 3 button's content.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.mirror

internal val lambda_792261296: @Composable () -> Unit =
    { Text(text = stringResource(R.string.infinite_scroll_blocker_settings)) }

/**
 * Only this icon gets the core_ui mirror modifier; the other icons here are drawn without a
 * modifier.
 */
internal val lambda_1717354672: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
            modifier = Modifier.mirror()
        )
    }

internal val lambda_21221866: @Composable () -> Unit =
    { Text(text = stringResource(R.string.msg_isb_timout)) }

internal val lambda_1783197166: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = stringResource(R.string.add_icon)
        )
    }

internal val lambda_1746494384: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = stringResource(R.string.delete_icon)
        )
    }

internal val lambda_1863684877: @Composable RowScope.() -> Unit =
    {
        Text(text = stringResource(R.string.back_to_select_msg))
    }

internal val lambda_846740363: @Composable () -> Unit =
    { Text(text = stringResource(R.string.msg_random)) }

/**
 * Reuses the msg_random string as the content description, the same text that lambda_846740363
 * shows as a label.
 */
internal val lambda_1203327495: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Filled.Shuffle,
            contentDescription = stringResource(R.string.msg_random)
        )
    }

internal val lambda_815471356: @Composable RowScope.() -> Unit =
    {
        Text(text = stringResource(R.string.msg_dialog_edit_mode))
    }

internal val lambda_797382889: @Composable RowScope.() -> Unit =
    { Text(text = stringResource(R.string.cancel)) }

internal val lambda_1385866382: @Composable RowScope.() -> Unit =
    { Text(text = stringResource(R.string.save)) }
