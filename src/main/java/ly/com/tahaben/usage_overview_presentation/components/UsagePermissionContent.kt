package ly.com.tahaben.usage_overview_presentation.components

import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.components.HowToDialog
import ly.com.tahaben.core_ui.components.PermissionNotGrantedContent

/**
 * Shown in place of the usage while usage access is missing: granting opens the system's
 * usage-access settings, and "How?" shows where to allow it there.
 */
@Composable
fun UsagePermissionContent(modifier: Modifier = Modifier) {
    // Read from the composition so the grant lambda has a context to start the settings activity
    // from.
    val context = LocalContext.current
    // rememberSaveable keeps the dialog open across configuration changes such as rotation; a
    // plain remember would close it.
    var isHowDialogVisible by rememberSaveable { mutableStateOf(false) }
    PermissionNotGrantedContent(
        modifier = modifier,
        message = stringResource(R.string.usage_permission_msg),
        subMessage = stringResource(R.string.usage_permission_sub_msg),
        onGrantClick = { context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) },
        onHowClick = { isHowDialogVisible = true }
    )
    // Dismissing clears the same flag that opened the dialog, so it can be shown again with
    // another tap on How.
    if (isHowDialogVisible) {
        HowToDialog(image = R.drawable.usage_permission_howto, onDismiss = { isHowDialogVisible = false })
    }
}
