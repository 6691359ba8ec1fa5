/*
 * Provides fixed Compose content lambdas, the text labels and icons of a notification filter
 * screen, as object properties, so each lambda is built once and the same instance is reused
 * wherever it is passed. Each label looks up its text through stringResource when it runs, so the
 * words shown follow the current resources.
 */
package ly.com.tahaben.notification_filter_presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.mirror

internal object ComposableSingletons {

    internal object NotificationFilterScreenKt {

        /**
         * Plain () -> Unit lambdas fit placeholder and icon slots, while the RowScope ones below
         * fit button content slots, which take a RowScope receiver.
         */
        val searchText: @Composable () -> Unit = @Composable { Text(stringResource(R.string.search)) }

        val backIcon: @Composable () -> Unit = @Composable { Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back), modifier = Modifier.mirror()) }

        val closeIcon: @Composable () -> Unit = @Composable { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }

        val searchIcon: @Composable () -> Unit = @Composable { Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search)) }

        val settingsIcon: @Composable () -> Unit = @Composable { Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.notifications_filter_settings)) }

        /**
         * Unlike cancelText and okText, this label sets the labelLarge style and centered
         * alignment itself.
         */
        val clearAllText: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.clear_all), style = MaterialTheme.typography.labelLarge, textAlign = TextAlign.Center) }

        val cancelText: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.cancel)) }

        val okText: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.ok)) }

    }

}
