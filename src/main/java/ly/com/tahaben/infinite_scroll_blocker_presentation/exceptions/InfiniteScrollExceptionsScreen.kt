/*
 * Shows a list of installed apps and lets the user mark each one as an exception to infinite
 * scroll blocking. Everything displayed comes from the view model's state flow: query, hint
 * visibility, filter flags, loading flag and results. User actions go back to the view model as
 * SearchEvents or as direct add and remove calls. Search visibility and the settings menu's open
 * flag live only in local Compose state, and one-off events from uiEvent drive snackbars and
 * navigating up.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.AppItem
import ly.com.tahaben.core.util.SearchEvent
import ly.com.tahaben.core.util.UiEvent
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.components.AppExceptionListItem
import ly.com.tahaben.core_ui.components.SearchTextField
import timber.log.Timber

@Composable
fun InfiniteScrollExceptionsScreen(
    snackbarHostState: SnackbarHostState,
    onNavigateUp: () -> Unit,
    viewModel: InfiniteScrollingBlockerExceptionsViewModel = hiltViewModel()
) {
    val dimensions = LocalSpacing.current
    // Reads the current value of the state flow; each new emission recomposes the screen, so every
    // read of screenState below reflects the latest view model state.
    val screenState = viewModel.state.collectAsState().value

    val context = LocalContext.current
    val softKeyboardController = LocalSoftwareKeyboardController.current

    // Kept with remember, so these flags survive recomposition but reset when the activity is
    // recreated.
    var showMenu by remember { mutableStateOf(false) }
    var showSearch by remember {
        mutableStateOf(false)
    }

    // Collects view model events for as long as this screen is composed, restarting if the
    // keyboard controller instance changes. Because showSnackbar suspends until the snackbar is
    // dismissed, events are handled one at a time and later events wait for it.
    LaunchedEffect(key1 = softKeyboardController) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is UiEvent.ShowSnackbar -> {
                    snackbarHostState.showSnackbar(
                        message = event.message.asString(context)
                    )
                    // Runs only after the snackbar has gone away, since the call above suspends
                    // until then.
                    softKeyboardController?.hide()
                }

                is UiEvent.NavigateUp -> {
                    onNavigateUp()
                }

                else -> Unit
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The title and back arrow are hidden while search is open, leaving room for the search
        // field. They vanish in 1 ms but fade back in over 1000 ms when search closes.
        TopAppBar(
            title = {
                AnimatedVisibility(
                    visible = !showSearch,
                    enter = fadeIn(tween(1000)),
                    exit = fadeOut(tween(1))
                ) {
                    Text(text = stringResource(id = R.string.isb_exceptions_list))
                }
            },
            navigationIcon = {
                AnimatedVisibility(
                    visible = !showSearch,
                    enter = fadeIn(tween(1000)),
                    exit = fadeOut(tween(1))
                ) {
                    IconButton(onClick = onNavigateUp) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = stringResource(id = R.string.navigate_up)
                        )
                    }
                }
            },
            actions = {
                IconButton(onClick = {
                    showSearch = !showSearch
                    if (!showSearch)
                        viewModel.onEvent(SearchEvent.HideSearch)
                }) {
                    // The click handler above flips showSearch before testing it, so the test sees
                    // the new value. Closing search sends HideSearch, while opening it only shows
                    // the field and sends nothing to the view model.
                    if (showSearch) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = stringResource(id = R.string.close_search)
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = stringResource(id = R.string.open_search_field)
                        )
                    }
                }
                AnimatedVisibility(visible = showSearch) {
                    // Text and hint are driven entirely by state, so typing changes nothing until
                    // the view model emits the updated query. Submitting hides the keyboard before
                    // sending OnSearch, and focus changes are forwarded with the new focused flag.
                    SearchTextField(
                        query = screenState.query,
                        onQueryChange = { viewModel.onEvent(SearchEvent.OnQueryChange(it)) },
                        onSearch = {
                            softKeyboardController?.hide()
                            viewModel.onEvent(SearchEvent.OnSearch)
                        },
                        hintVisible = screenState.isHintVisible,
                        onFocusChanged = {
                            viewModel.onEvent(
                                SearchEvent.OnSearchFocusChange(
                                    it.isFocused
                                )
                            )
                        }
                    )
                }
                IconButton(onClick = { showMenu = !showMenu }) {
                    // A null content description gives this button no spoken label for
                    // accessibility services.
                    Icon(imageVector = Icons.Default.Settings, contentDescription = null)
                }
                DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                    // The row click and the checkbox send the same event from different inputs:
                    // the row sends the negation of the current flag, and the checkbox sends its
                    // new checked value. With showSystemApps false, both send true. Neither closes
                    // the menu, so several toggles can be made in a row.
                    DropdownMenuItem(
                        text = { Text(text = "Show System Apps") },
                        trailingIcon = {
                            Checkbox(
                                checked = screenState.showSystemApps,
                                onCheckedChange = {
                                    viewModel.onEvent(SearchEvent.OnSystemAppsVisibilityChange(it))
                                }
                            )
                        },
                        onClick = {
                            viewModel.onEvent(
                                SearchEvent.OnSystemAppsVisibilityChange(
                                    !screenState.showSystemApps
                                )
                            )
                        }
                    )
                    // Follows the same toggle pattern as the system apps item, but for the
                    // exceptions-only filter flag.
                    DropdownMenuItem(
                        text = { Text(text = "Show Exceptions Only") },
                        trailingIcon = {
                            Checkbox(
                                checked = screenState.showExceptionsOnly,
                                onCheckedChange = {
                                    viewModel.onEvent(SearchEvent.OnExceptionsOnlyChange(it))
                                }
                            )
                        },
                        onClick = {
                            viewModel.onEvent(
                                SearchEvent.OnExceptionsOnlyChange(
                                    !screenState.showExceptionsOnly
                                )
                            )
                        }
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // Branching on the lambda's argument rather than on screenState.isLoading lets the
        // outgoing content keep rendering its own branch while the fade runs.
        Crossfade(targetState = screenState.isLoading, label = "ISB exceptions crossfade loading") {
            if (it) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                // selectableGroup marks the list as one group of selectable items for
                // accessibility services.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = dimensions.spaceMedium,
                            vertical = dimensions.spaceSmall
                        )
                        .selectableGroup(),
                ) {
                    // Keying by package name keeps each row's identity stable as filtering or
                    // searching changes the list. Lazy list keys must be unique, so two results
                    // with the same package name would fail. The log call runs every time an item
                    // recomposes.
                    items(screenState.searchResults, key = AppItem::packageName) { app ->
                        Timber.d("app: $app")
                        // The toggle bypasses onEvent and calls the view model directly: true adds
                        // the package to the exceptions and false removes it. The switch reflects
                        // the change only after the view model emits new results.
                        AppExceptionListItem(app = app, onCheckedChange = { isException ->
                            Timber.d("switched $isException")
                            if (isException)
                                viewModel.addAppToExceptions(app.packageName)
                            else
                                viewModel.removeAppFromExceptions(app.packageName)
                        })
                    }
                }

            }
        }
    }
}
