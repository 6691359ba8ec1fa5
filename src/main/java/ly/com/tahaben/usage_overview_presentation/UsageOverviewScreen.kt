/*
 * Wires UsageOverviewViewModel to the screen. The date argument and resume events go into the view
 * model. Its one-shot UI events go to a collector that is given the snackbar host, context, bottom
 * sheet state and a navigate-up callback. Its state picks between the permission prompt and the
 * day's list. Menu and dialog visibility live only in this composable, and the delete dialog
 * appears only once the view model has a shown date.
 */
package ly.com.tahaben.usage_overview_presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import java.time.LocalDate
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.OnLifecycleEvent
import ly.com.tahaben.usage_overview_presentation.components.ConfirmDeleteDialog
import ly.com.tahaben.usage_overview_presentation.components.DaySelector
import ly.com.tahaben.usage_overview_presentation.components.UsageOverviewHeader
import ly.com.tahaben.usage_overview_presentation.components.UsagePermissionContent
import ly.com.tahaben.usage_overview_presentation.components.toDisplayString

// The static lambdas of this file are the hand-kept singletons, so none is written here again.
private val singletons = `ComposableSingletons$UsageOverviewScreenKt`

/**
 * A day's usage, opened on [date]: the total, the share of social, productivity and game apps,
 * and each app's time, with a day selector to move between days. The menu deletes what is saved
 * of the shown day (after asking) and opens the usage settings. Without usage access the screen
 * asks for it instead.
 */
@Composable
fun UsageOverviewScreen(
    date: LocalDate,
    onNavigateUp: () -> Unit,
    onNavigateToSettings: () -> Unit,
    viewModel: UsageOverviewViewModel = hiltViewModel()
) {
    // state is Compose state in the view model, so any change to it recomposes this function; the
    // local only shortens the reads below.
    val state = viewModel.state
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    val snackbarHostState = remember { SnackbarHostState() }
    val selectDateBottomSheetState = rememberModalBottomSheetState()
    // The event collector below starts once per view model and keeps the lambda it was built with;
    // reading through this updated state makes it call the newest onNavigateUp the caller passed.
    val currentOnNavigateUp by rememberUpdatedState(onNavigateUp)
    // Plain remember, so an open menu closes on recreation, while the delete dialog flag uses
    // rememberSaveable and survives it.
    var isMenuExpanded by remember { mutableStateOf(false) }
    var isConfirmDeleteDialogVisible by rememberSaveable { mutableStateOf(false) }

    // Reruns only when the argument changes; onDateArgument acts just while no day is shown yet,
    // so a day picked with the selector is kept.
    LaunchedEffect(date) {
        viewModel.onDateArgument(date)
    }
    // Keyed on the view model, so collection starts once and lasts while the screen is composed;
    // the events come from a Channel, so each one reaches only one collector.
    LaunchedEffect(viewModel) {
        viewModel.uiEvent.collect(
            UsageOverviewEventCollector(
                snackbarHostState = snackbarHostState,
                context = context,
                selectDateBottomSheetState = selectDateBottomSheetState,
                onNavigateUp = { currentOnNavigateUp() }
            )
        )
    }
    // Only ON_RESUME is forwarded, which is how a return from the system usage-access settings
    // reaches the view model.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.onResume()
        }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        topBar = {
            TopAppBar(
                title = singletons.`lambda$-861598135`,
                navigationIcon = {
                    IconButton(
                        onClick = viewModel::onNavigateUpClick,
                        content = singletons.`lambda$-1680316695`
                    )
                },
                actions = {
                    IconButton(
                        onClick = { isMenuExpanded = true },
                        content = singletons.`lambda$32020310`
                    )
                    DropdownMenu(
                        expanded = isMenuExpanded,
                        onDismissRequest = { isMenuExpanded = false }
                    ) {
                        // Only opens the confirmation dialog; nothing is deleted until its
                        // onConfirm runs.
                        DropdownMenuItem(
                            text = singletons.`lambda$112660826`,
                            onClick = {
                                isMenuExpanded = false
                                isConfirmDeleteDialogVisible = true
                            }
                        )
                        // Closes the menu first, then leaves the navigation itself to the caller.
                        DropdownMenuItem(
                            text = singletons.`lambda$2085562623`,
                            onClick = {
                                isMenuExpanded = false
                                onNavigateToSettings()
                            }
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        if (!state.isUsagePermissionGranted) {
            // Shown in place of the list whenever the state reports no usage access; the first
            // value is the one read when the view model was created.
            UsagePermissionContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            )
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // date stays null until onDateArgument has run, so the selector is left out of the
                // first composition instead of showing a placeholder day.
                state.date?.let { shownDate ->
                    DaySelector(
                        date = shownDate,
                        isNextDayAvailable = state.isNextDayAvailable,
                        onPreviousDayClick = viewModel::onPreviousDayClick,
                        onNextDayClick = viewModel::onNextDayClick
                    )
                }
                // Count, key, content type and item content are all built from this one list, so
                // they index the same apps.
                val trackedApps = state.trackedApps
                val itemContent = UsageOverviewItemContent(trackedApps, spacing)
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item {
                        // The header is a lazy item rather than a fixed part of the Column, so it
                        // scrolls away with the apps; it gets the whole state, including the
                        // totals the view model computed.
                        UsageOverviewHeader(state = state)
                    }
                    items(
                        count = trackedApps.size,
                        key = UsageOverviewItemKey({ it.packageName }, trackedApps),
                        contentType = UsageOverviewItemContentType(UsageOverviewNullLambda, trackedApps)
                    ) { index ->
                        itemContent(this, index)
                    }
                }
            }
        }
    }

    // Copied into a local so the null check below smart-casts for the dialog's date text.
    val shownDate = state.date
    // A saved open flag stays hidden until a date is shown again, since the dialog needs the date
    // for its text.
    if (isConfirmDeleteDialogVisible && shownDate != null) {
        // Confirming closes the dialog first and then asks the view model to delete and reload the
        // shown day; dismissing deletes nothing.
        ConfirmDeleteDialog(
            onDismiss = { isConfirmDeleteDialogVisible = false },
            date = shownDate.toDisplayString(),
            onConfirm = {
                isConfirmDeleteDialogVisible = false
                viewModel.onDeleteCacheForDayConfirm()
            }
        )
    }
}
