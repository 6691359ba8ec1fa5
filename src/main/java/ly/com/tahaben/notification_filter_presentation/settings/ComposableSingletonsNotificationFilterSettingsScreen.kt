/*
 * Holds fixed composable content for the notification filter settings screen: a title, a
 * back-arrow icon, and four button labels. Each slot is a val created once with the object and
 * reused on every recomposition. All text is read through stringResource, so it follows the
 * current locale.
 */
package ly.com.tahaben.notification_filter_presentation.settings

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

// Stateless composable slots shared by the notification filter settings screen
internal object ComposableSingletonsNotificationFilterSettingsScreen {
    val lambda776411076: @Composable () -> Unit = {
        Text(text = stringResource(R.string.notifications_filter_settings))
    }

    /**
     * The content description lets accessibility services announce the back icon. The icon also
     * applies the mirror modifier from core_ui.
     */
    val lambda_519335132: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
            modifier = Modifier.mirror()
        )
    }

    /**
     * The RowScope receiver matches the content lambda type of Material3 buttons, so this label
     * and the three below can be passed directly as button content.
     */
    val lambda166289554: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.i_understand))
    }

    val lambda_1879201399: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.tell_me_more))
    }

    /**
     * Cancel and OK set labelLarge explicitly, while the two labels above take the text style
     * their container provides.
     */
    val lambda410753177: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            style = MaterialTheme.typography.labelLarge
        )
    }

    val lambda978675586: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
