/*
 * Shows the launcher settings, keeps the switch state in LauncherSettingsViewModel and applies the
 * component change on the device itself. Toggling the switch stores the flag through the view
 * model and then enables or disables LauncherActivity through the package manager. The wallpaper
 * item runs in the view model, while the remaining two items only open the system's home settings
 * or navigate to delayed launch.
 */
package ly.com.tahaben.launcher_presentation.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.components.SettingsItem
import ly.com.tahaben.core_ui.components.SwitchItem
import ly.com.tahaben.launcher_presentation.launcher.LauncherActivity

/**
 * Turns the launcher on and off, sets a black wallpaper, opens the system's choice of the default
 * launcher and leads to the delayed-launch settings, delayed unlock's included.
 */
@Composable
fun LauncherSettingsScreen(
    onNavigateUp: () -> Unit,
    onNavigateToDelayedLaunch: () -> Unit,
    viewModel: LauncherSettingsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Reading .value recomposes the screen on each update, so the switch follows
    // setLauncherEnabled at once.
    val state = viewModel.state.collectAsState().value

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.launcher_settings)) },
            navigationIcon = {
                IconButton(onClick = onNavigateUp) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.navigate_up)
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        SwitchItem(
            title = stringResource(R.string.launcher),
            isChecked = state.isLauncherEnabled,
            onCheckedChange = { isEnabled ->
                viewModel.setLauncherEnabled(isEnabled)
                setLauncherActivityEnabled(context, isEnabled)
            }
        )
        SettingsItem(
            title = { Text(text = stringResource(R.string.set_black_wallpaper)) },
            onClick = viewModel::setBlackWallpaper
        )
        SettingsItem(
            title = { Text(text = stringResource(R.string.change_default_launcher)) },
            subtitle = { Text(text = stringResource(R.string.change_default_launcher_sub)) },
            onClick = { context.startActivity(Intent(Settings.ACTION_HOME_SETTINGS)) }
        )
        SettingsItem(
            title = { Text(text = stringResource(R.string.delayed_launch)) },
            onClick = onNavigateToDelayedLaunch
        )
    }
}

/**
 * The launcher activity offers itself as a home screen only while it is enabled; the manifest
 * leaves it disabled until the launcher is turned on.
 */
private fun setLauncherActivityEnabled(context: Context, isEnabled: Boolean) {
    // The new component state persists until it is changed again. DONT_KILL_APP keeps the app's
    // process running while it changes; without it the system may stop the app and close this
    // screen.
    context.packageManager.setComponentEnabledSetting(
        ComponentName(context, LauncherActivity::class.java),
        if (isEnabled) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        },
        PackageManager.DONT_KILL_APP
    )
}
