/*
 * Holds fixed pieces of Compose content for the delayed-launch screen. Each piece is a stateless
 * lambda, stored once as a field of a single object, so the same instance can be passed wherever a
 * slot needs it. Every lambda draws only a Material Text or Icon. Strings come through
 * stringResource during composition, so they follow the current resource configuration. Lambdas
 * typed RowScope.() -> Unit fit row-based slots such as Material3 button content, while the plain
 * () -> Unit ones fit text, label and icon parameters.
 */
package ly.com.tahaben.launcher_presentation.wait

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ly.com.tahaben.core.R

/**
 * Static singleton instances of Compose lambdas for [DelayedLaunchScreen].
 */
object `ComposableSingletons$DelayedLaunchScreenKt` {
    /**
     * Start alignment keeps this label at the leading edge in both left-to-right and right-to-left
     * layouts; the resource name is used as spelled.
     */
    internal val `lambda$1633577258`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.white_lited_apps),
            textAlign = TextAlign.Start,
        )
    }

    internal val `lambda$1577148175`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.delay_message_sub),
            textAlign = TextAlign.Start,
        )
    }

    /**
     * Same content as lambda$_1435728262, but each field is a separate instance.
     */
    internal val `lambda$_732499759`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.delay_in_seconds))
    }

    /**
     * The RowScope receiver lets this label sit directly inside a row-based slot such as button
     * content.
     */
    internal val `lambda$833916631`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.save))
    }

    internal val `lambda$1409789632`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.cancel))
    }

    internal val `lambda$_1435728262`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.delay_in_seconds))
    }

    internal val `lambda$651868928`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.save))
    }

    internal val `lambda$15041705`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.cancel))
    }

    internal val `lambda$1143348612`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.msg_isb_timout))
    }

    /**
     * The content description gives accessibility services a text label for the icon.
     */
    internal val `lambda$_1283241728`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = stringResource(id = R.string.add_icon),
        )
    }

    internal val `lambda$744632926`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = stringResource(
                id = R.string.delete_icon
            ),
        )
    }

    internal val `lambda$_1512684709`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.back_to_select_msg))
    }

    internal val `lambda$_476774233`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.msg_random))
    }

    /**
     * Uses msg_random as its description, the same string that the text lambda above displays.
     */
    internal val `lambda$_2146764373`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Shuffle,
            contentDescription = stringResource(id = R.string.msg_random),
        )
    }

    /**
     * First of three row-scoped labels in a row: edit-mode message, cancel and save.
     */
    internal val `lambda$_1173359054`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.msg_dialog_edit_mode))
    }

    internal val `lambda$_445494258`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.cancel))
    }

    internal val `lambda$431625207`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.save))
    }

    // Preview content: screen with no-op callbacks and a default state
    internal val `lambda$_2128179515`: @Composable () -> Unit = {
        DelayedLaunchScreen(
            {},
            {},
            { _: DelayedLaunchEvent -> },
            DelayedLaunchState()
        )
    }
}
