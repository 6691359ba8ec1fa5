/*
 * Builds the home screen from LauncherViewModel's state and carries out the launch requests it
 * sends back. State flows from the view model into the list and the search field. User input goes
 * back as LauncherEvent values, and the view model answers through uiEvent, which Context.open
 * turns into an intent. The header column shares the offsets map, the selected index and the list
 * state with the tap and drag handlers, which scroll the list to the chosen letter.
 */
package ly.com.tahaben.launcher_presentation.launcher

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.OnLifecycleEvent
import ly.com.tahaben.launcher_presentation.component.SearchTextFieldLauncher
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchActivity

/**
 * The home screen: the clock, the dialer, camera and alarm shortcuts, the search field and the
 * launchable apps with their letters beside them. Tapping a letter, or sliding a finger along the
 * letters, scrolls the list to the apps under it.
 */
@Composable
fun LauncherScreen(
    viewModel: LauncherViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Reading .value here subscribes the composable to every state change, so each new app list or
    // query recomposes the screen.
    val state = viewModel.state.collectAsState().value
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Header centers keyed by header index, shared between the header column content and the
    // gesture handlers, which pick the one nearest the finger.
    val offsets = remember { mutableStateMapOf<Int, Offset>() }
    // Null until a header is picked; updateSelectedIndexIfNeeded skips scrolling while the nearest
    // header equals this index, so a drag scrolls only on reaching a new letter.
    val selectedHeaderIndex = remember { mutableStateOf<Int?>(null) }
    // Recomputed only when the app list changes; for example, apps named "alarm", "Bank" and "bus"
    // give the headers A and B.
    val headers = remember(state.apps) { headersOf(state.apps) }
    // Keyed on headers, so the column content is rebuilt for a new header list but kept across all
    // other recompositions.
    val headerColumnContent = remember(headers) { HeaderColumnContent(headers, spacing, offsets) }
    // Remembered per view model, so the shortcut buttons receive the same action objects on every
    // recomposition.
    val launchDefaultDialer = remember(viewModel) { LaunchDefaultDialerAction(viewModel) }
    val launchDefaultCamera = remember(viewModel) { LaunchDefaultCameraAction(viewModel) }
    val launchDefaultAlarm = remember(viewModel) { LaunchDefaultAlarmAction(viewModel) }

    // Registered after the screen is resumed, the observer is still told ON_RESUME, so the first
    // load happens here too.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.loadActivities()
    }

    // Keyed on a constant, so one collector lives as long as the screen stays in composition. The
    // channel has no buffer, so the view model's send waits until this collector takes each event.
    LaunchedEffect(true) {
        viewModel.uiEvent.collect { event -> context.open(event) }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.spaceMedium),
        verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall)
    ) {
        AndroidView(
            factory = TextClockFactory,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            ShortcutButton(Icons.Filled.Phone, stringResource(R.string.dialer), launchDefaultDialer)
            ShortcutButton(Icons.Filled.PhotoCamera, stringResource(R.string.camera), launchDefaultCamera)
            ShortcutButton(Icons.Filled.Alarm, stringResource(R.string.clock_icon), launchDefaultAlarm)
        }
        // Each keystroke becomes OnQueryChange, and the view model filters the list from it.
        SearchTextFieldLauncher(
            text = state.searchQuery,
            onValueChange = { viewModel.onEvent(LauncherEvent.OnQueryChange(it)) },
            onClearSearch = { viewModel.onEvent(LauncherEvent.OnClearSearch) },
            // The list already follows the text, so the Search key only closes the keyboard.
            onSearchPressed = { focusManager.clearFocus() },
            shouldShowHint = state.isHintVisible,
            onFocusChanged = { viewModel.onEvent(LauncherEvent.OnSearchFocusChange(it.isFocused)) }
        )
        // weight(1f) gives the list and the letters all the height left after the clock, the
        // shortcuts and the search field.
        Row(modifier = Modifier.weight(1f)) {
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState
            ) {
                // Depends on isLoading, so the no-results line appears only once a list has
                // arrived, for example when a query matches no name, and not while the first load
                // is still running.
                if (!state.isLoading && state.apps.isEmpty()) {
                    item {
                        Text(text = stringResource(R.string.no_results), color = Color.White)
                    }
                }
                // Keyed by package and activity, so an app with two launcher activities gets two
                // distinct keys, and rows keep their identity as the filter changes.
                items(state.apps, key = { "${it.packageName}/${it.activityName}" }) { app ->
                    Text(
                        text = app.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onEvent(LauncherEvent.OnAppClick(app)) }
                            .padding(vertical = spacing.spaceSmall),
                        color = Color.White,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
            // The gestures come last in the chain, so their positions are in the coordinates the
            // headers' offsets are recorded in.
            FlowColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .pointerInput(state, headers) {
                        // Each pointerInput block restarts when state or headers change, so the
                        // handler built here always works on the current apps and headers.
                        TapGestureHandler(offsets, state, coroutineScope, selectedHeaderIndex, headers, listState)(this)
                    }
                    .pointerInput(state, headers) {
                        // A separate pointerInput lets drags run beside taps, each with its own
                        // handler sharing the same offsets and selection.
                        VerticalDragHandler(offsets, state, coroutineScope, selectedHeaderIndex, headers, listState)(this)
                    },
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                with(headerColumnContent) { Content() }
            }
        }
    }
}

/**
 * Tinted white to match the app names, which are drawn in white over the wallpaper.
 */
@Composable
private fun ShortcutButton(icon: ImageVector, description: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = description, tint = Color.White)
    }
}

/**
 * Starts what [event] asks for; an app removed since the list was read says so instead.
 */
private fun Context.open(event: LauncherUiEvent) {
    // The when covers every LauncherUiEvent, so each new kind of event needs its intent here.
    // NEW_TASK lets the app open in its own task, and RESET_TASK_IF_NEEDED opens an existing task
    // the way a launcher tap does.
    val intent = when (event) {
        is LauncherUiEvent.OpenActivity -> Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(event.activity.packageName, event.activity.activityName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        is LauncherUiEvent.OpenDelayedLaunch -> Intent(this, DelayedLaunchActivity::class.java)
            .putExtra(DelayedLaunchActivity.EXTRA_PACKAGE_NAME, event.packageName)
        is LauncherUiEvent.OpenDefaultApp -> Intent(event.action)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // The same toast appears when a shortcut's action has no app to handle it, since that also
    // raises ActivityNotFoundException.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.package_not_found_error, Toast.LENGTH_SHORT).show()
    }
}
