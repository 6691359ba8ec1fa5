/*
 * Holds the notification filter exceptions screen's fixed composable lambdas for the title, icons
 * and menu labels. They are created once as object properties, so every use shares the same lambda
 * instance, and each reads its text from core string resources when composed.
 */
package ly.com.tahaben.notification_filter_presentation.settings.exceptions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.mirror

object ComposableSingletonsNotificationFilterExceptionsScreen {
    /**
     * Takes an AnimatedVisibilityScope argument and ignores it, so it fits a content slot that
     * passes that scope.
     */
    val exceptionsTitle = @Composable { _:  AnimatedVisibilityScope ->
        Text(text = stringResource(id = R.string.exceptions))
    }
    val backIcon = @Composable {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier.mirror()
        )
    }
    val moreIcon = @Composable {
        Icon(
            Icons.Default.MoreVert, contentDescription = stringResource(id = R.string.drop_down_menu)
        )
    }
    val showSystemAppsLabel = @Composable {
        Text(text = stringResource(id = R.string.show_system_apps), textAlign = TextAlign.Center)
    }
    val showExceptionsOnlyLabel = @Composable {
        Text(text = stringResource(id = R.string.show_exceptions_only), textAlign = TextAlign.Center)
    }


}
