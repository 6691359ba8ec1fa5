/*
 * Lists the installed apps with their daily limits and lets one limit at a time be set in a minute
 * picker. The screen reads TimeLimiterWhitelistViewModel's state: a spinner until the apps are
 * loaded, then a row per app whose tap or checkbox goes to the view model by package name. While
 * the state names an app for the dialog, the picker opens at that app's current limit. The picked
 * minutes go to onConfirmTimeLimit, and closing goes to onDismissTimeLimitDialog.
 */
package ly.com.tahaben.launcher_presentation.time_limiter

import android.os.Build
import android.widget.NumberPicker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.components.MyDialog
import ly.com.tahaben.core_ui.mirror
import java.util.concurrent.TimeUnit

/**
 * The installed apps, each checked while it has a daily limit. Checking an app or tapping it opens
 * a picker for its limit in minutes; unchecking it removes the limit.
 */
@Composable
fun TimeLimiterWhitelistScreen(
    onNavigateUp: () -> Unit,
    viewModel: TimeLimiterWhitelistViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    val state by viewModel.state.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.white_lited_apps)) },
            navigationIcon = {
                IconButton(onClick = onNavigateUp) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.back),
                        modifier = Modifier.mirror()
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // isLoading starts true in the state, so the spinner shows until the view model's first
        // load replaces it.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = spacing.spaceSmall)
            ) {
                // Keys must be unique across the list; the package name keeps each row attached to
                // its app when the list is replaced after a change.
                items(state.apps, key = { it.app.packageName }) { timeLimitedApp ->
                    TimeLimitedAppItem(
                        timeLimitedApp = timeLimitedApp,
                        onClick = { viewModel.onAppClick(timeLimitedApp.app.packageName) },
                        onCheckedChange = { viewModel.onAppCheckedChange(timeLimitedApp.app.packageName, it) }
                    )
                }
            }
        }
    }

    state.appInTimeLimitDialog?.let { timeLimitedApp ->
        val minutes = timeLimitedApp.timeLimit?.let { TimeUnit.MILLISECONDS.toMinutes(it.timeLimitInMilli).toInt() }
        TimeLimitDialog(
            appName = timeLimitedApp.app.name ?: timeLimitedApp.app.packageName,
            initialMinutes = (minutes ?: DEFAULT_LIMIT_MINUTES).coerceIn(MIN_LIMIT_MINUTES, MAX_LIMIT_MINUTES),
            onDismiss = viewModel::onDismissTimeLimitDialog,
            onConfirm = viewModel::onConfirmTimeLimit
        )
    }
}

/**
 * One app row: the name, or the package name when the name is null, the daily limit when one is
 * stored, and a checkbox. Tapping the row and toggling the box are reported separately.
 */
@Composable
private fun TimeLimitedAppItem(
    timeLimitedApp: TimeLimitedApp,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit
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
            Text(
                text = timeLimitedApp.app.name ?: timeLimitedApp.app.packageName,
                style = MaterialTheme.typography.bodyLarge
            )
            timeLimitedApp.timeLimit?.let {
                // Also truncated to whole minutes, so the row can differ from the dialog only for
                // limits under a minute or over 1440 minutes, which the dialog clamps.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(it.timeLimitInMilli)
                Text(
                    text = "${stringResource(R.string.daily_limit)}: $minutes ${stringResource(R.string.minutes)}",
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The box follows isAppException, which the view model sets from the time-limit package
        // list, not from whether a limit is stored.
        Checkbox(checked = timeLimitedApp.app.isAppException, onCheckedChange = onCheckedChange)
    }
}

/** A picker of the daily limit in minutes; Done reports the picked value. */
@Composable
private fun TimeLimitDialog(
    appName: String,
    initialMinutes: Int,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    val spacing = LocalSpacing.current
    // Starts at the value the picker opens with, so Done without scrolling confirms it. The dialog
    // leaves the composition when closed, so each opening starts again from initialMinutes.
    val pickedMinutes = remember { mutableIntStateOf(initialMinutes) }
    MyDialog(onDismissRequest = onDismiss) {
        Text(
            text = stringResource(R.string.set_time_limite_dialog_text),
            style = MaterialTheme.typography.titleLarge
        )
        Text(text = appName, style = MaterialTheme.typography.bodyLarge)
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The View picker can't take a Compose colour, so the theme's is passed as ARGB.
            val textColor = MaterialTheme.colorScheme.onSurface.toArgb()
            // The factory runs once per picker, so range, value, colour and listener are set only
            // at creation; later recompositions do not reach the view.
            AndroidView(
                factory = { context ->
                    NumberPicker(context).apply {
                        // The range goes in before the value because the picker keeps its value
                        // inside its range; set first, the value could be clamped to the range the
                        // picker had before.
                        maxValue = MAX_LIMIT_MINUTES
                        minValue = MIN_LIMIT_MINUTES
                        value = initialMinutes
                        // setTextColor exists on NumberPicker only from API 29; older devices keep
                        // the picker's own colour.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            this.textColor = textColor
                        }
                        // Every scroll stores the new minute count, so Done reads the last one
                        // shown.
                        setOnValueChangedListener { _, _, newValue -> pickedMinutes.intValue = newValue }
                    }
                }
            )
            Text(
                text = stringResource(R.string.minutes),
                modifier = Modifier.padding(horizontal = spacing.spaceExtraSmall)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.cancel))
            }
            TextButton(onClick = { onConfirm(pickedMinutes.intValue) }) {
                Text(text = stringResource(R.string.done))
            }
        }
    }
}

private const val DEFAULT_LIMIT_MINUTES = 30
private const val MIN_LIMIT_MINUTES = 1
/**
 * 24 * 60 = 1440 minutes, a whole day, the largest limit the picker offers.
 */
private const val MAX_LIMIT_MINUTES = 24 * 60
