package ly.com.tahaben.launcher_presentation.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.components.NumberPickerDialog
import ly.com.tahaben.launcher_presentation.launcher.LauncherActivity

/**
 * Turns the launcher on and off, sets a black wallpaper, opens the system's choice of the default
 * launcher and leads to the delayed-launch settings; below them, delayed unlock and its delay.
 */
@Composable
fun LauncherSettingsScreen(
    onNavigateUp: () -> Unit,
    onNavigateToDelayedLaunch: () -> Unit,
    viewModel: LauncherSettingsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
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
            title = stringResource(R.string.set_black_wallpaper),
            onClick = viewModel::setBlackWallpaper
        )
        SettingsItem(
            title = stringResource(R.string.change_default_launcher),
            subtitle = stringResource(R.string.change_default_launcher_sub),
            onClick = { context.startActivity(Intent(Settings.ACTION_HOME_SETTINGS)) }
        )
        SettingsItem(
            title = stringResource(R.string.delayed_launch),
            onClick = onNavigateToDelayedLaunch
        )
        SwitchItem(
            title = stringResource(R.string.delayed_unlock),
            subtitle = stringResource(R.string.delayed_unlock_sub),
            isChecked = state.isDelayedUnlockEnabled,
            onCheckedChange = viewModel::setDelayedUnlockEnabled
        )
        SettingsItem(
            title = stringResource(R.string.delay_in_seconds),
            value = "${state.delayedUnlockDuration} ${stringResource(R.string.seconds)}",
            onClick = { viewModel.setDurationDialogVisible(true) }
        )
    }

    if (state.isDurationDialogVisible) {
        NumberPickerDialog(
            onDismissDialog = { viewModel.setDurationDialogVisible(false) },
            initialValue = state.delayedUnlockDuration.coerceIn(MIN_DELAY_SECONDS, MAX_DELAY_SECONDS),
            minValue = MIN_DELAY_SECONDS,
            maxValue = MAX_DELAY_SECONDS,
            unit = stringResource(R.string.seconds),
            onValueChangedListener = { _, _ -> },
            onConfirmValue = viewModel::saveDelayedUnlockDuration
        )
    }
}

/**
 * The launcher activity offers itself as a home screen only while it is enabled; the manifest
 * leaves it disabled until the launcher is turned on.
 */
private fun setLauncherActivityEnabled(context: Context, isEnabled: Boolean) {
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

@Composable
private fun SwitchItem(
    title: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    subtitle: String? = null
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = isChecked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        }
        Switch(checked = isChecked, onCheckedChange = null)
    }
}

@Composable
private fun SettingsItem(
    title: String,
    onClick: () -> Unit,
    subtitle: String? = null,
    value: String? = null
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        }
        value?.let { Text(text = it, style = MaterialTheme.typography.labelLarge) }
    }
}

private const val MIN_DELAY_SECONDS = 1
private const val MAX_DELAY_SECONDS = 60
