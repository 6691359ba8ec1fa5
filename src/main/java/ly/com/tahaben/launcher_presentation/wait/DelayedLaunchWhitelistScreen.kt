/*
 * Shows the mindful launch whitelist from a DelayedLaunchWhiteListState and reports every tap back
 * through onUiEvent as a DelayedLaunchWhiteListEvent. The query, the two filters and each app's
 * whitelist mark live in the state, so they change on screen only once the caller passes a new
 * state back. The screen itself keeps whether the search field and the filter menu are open, plus
 * a cache of system-app lookups. The list shown is the state's searchResults, narrowed again here
 * to drop system apps unless showSystemApps is on.
 */
package ly.com.tahaben.launcher_presentation.wait

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.AppItem
import ly.com.tahaben.core.util.SearchEvent
import ly.com.tahaben.core_ui.components.AppExceptionListItem
import ly.com.tahaben.core_ui.components.SearchTextField

/**
 * The static lambdas of this file are the hand-kept ones; this file must not define its own, so
 * every other lambda here reads a value of the composition (a string, the state or a callback).
 */
private val singletons = `ComposableSingletons$DelayedLaunchWhitelistScreenKt`

/**
 * The apps of [state], each with a checkbox that puts it in the mindful launch whitelist, so it
 * opens without the delay. System apps are hidden until the menu shows them.
 */
@Composable
fun DelayedLaunchWhiteListScreen(
    onBackClick: () -> Unit,
    onUiEvent: (DelayedLaunchWhiteListEvent) -> Unit,
    state: DelayedLaunchWhiteListState,
    modifier: Modifier = Modifier
) {
    // Used to hide the keyboard after a search is submitted so the list is visible again. It is
    // null when no controller is available, hence the safe call further down.
    val softKeyboardController = LocalSoftwareKeyboardController.current
    // This manager is the key of the cache below, so a different manager starts with an empty
    // cache.
    val packageManager = LocalContext.current.packageManager
    // Whether an app is a system app does not change while the screen is shown.
    val isSystemAppByPackage = remember(packageManager) { HashMap<String, Boolean>() }
    // rememberSaveable keeps the search field open across configuration changes such as rotation.
    // The menu below uses plain remember, so it closes again after such a change.
    var showSearch by rememberSaveable { mutableStateOf(false) }
    var showMenu by remember { mutableStateOf(false) }
    val closeSearchDescription = stringResource(R.string.close_search)
    val openSearchDescription = stringResource(R.string.open_search_field)

    // With showSystemApps on, the results are used as they are. Otherwise a query matching three
    // apps, one of which carries FLAG_SYSTEM, leaves two rows.
    val apps = if (state.showSystemApps) {
        state.searchResults
    } else {
        // getOrPut asks the PackageManager only the first time a package appears. Later
        // recompositions, such as the one after each typed letter, read the cached Boolean.
        state.searchResults.filterNot { app ->
            isSystemAppByPackage.getOrPut(app.packageName) { packageManager.isSystemApp(app.packageName) }
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        // The title slot holds two AnimatedVisibility blocks driven by the same flag, so the plain
        // title and the search field take turns.
        TopAppBar(
            title = {
                AnimatedVisibility(
                    visible = !showSearch,
                    content = singletons.`lambda$183019117$launcher_presentation`
                )
                AnimatedVisibility(visible = showSearch) {
                    // The field holds no text of its own: each keystroke goes out as OnQueryChange
                    // and comes back as state.query. The view model also hides the hint on that
                    // change.
                    SearchTextField(
                        query = state.query,
                        onQueryChange = {
                            onUiEvent(DelayedLaunchWhiteListEvent.OnSearchEvent(SearchEvent.OnQueryChange(it)))
                        },
                        onSearch = {
                            softKeyboardController?.hide()
                            onUiEvent(DelayedLaunchWhiteListEvent.OnSearchEvent(SearchEvent.OnSearch))
                        },
                        hintVisible = state.isHintVisible,
                        onFocusChanged = {
                            onUiEvent(
                                DelayedLaunchWhiteListEvent.OnSearchEvent(SearchEvent.OnSearchFocusChange(it.isFocused))
                            )
                        }
                    )
                }
            },
            navigationIcon = {
                IconButton(onClick = onBackClick, content = singletons.`lambda$_1714167283$launcher_presentation`)
            },
            actions = {
                // Closing the search lists every app again.
                IconButton(onClick = {
                    showSearch = !showSearch
                    if (!showSearch) onUiEvent(DelayedLaunchWhiteListEvent.OnSearchEvent(SearchEvent.HideSearch))
                }) {
                    // The icon shows what the next tap does: Close while the field is open, Search
                    // while it is closed.
                    if (showSearch) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = closeSearchDescription)
                    } else {
                        Icon(imageVector = Icons.Default.Search, contentDescription = openSearchDescription)
                    }
                }
                IconButton(
                    onClick = { showMenu = !showMenu },
                    content = singletons.`lambda$_1245961397$launcher_presentation`
                )
                DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                    // The row and its checkbox send the same event in different ways. Tapping the
                    // row flips the current state.showSystemApps, while the checkbox sends its new
                    // checked value. Neither one closes the menu, because only onDismissRequest
                    // sets showMenu to false.
                    DropdownMenuItem(
                        text = singletons.`lambda$_1297422517$launcher_presentation`,
                        trailingIcon = {
                            Checkbox(
                                checked = state.showSystemApps,
                                onCheckedChange = {
                                    onUiEvent(
                                        DelayedLaunchWhiteListEvent.OnSearchEvent(
                                            SearchEvent.OnSystemAppsVisibilityChange(it)
                                        )
                                    )
                                }
                            )
                        },
                        onClick = {
                            onUiEvent(
                                DelayedLaunchWhiteListEvent.OnSearchEvent(
                                    SearchEvent.OnSystemAppsVisibilityChange(!state.showSystemApps)
                                )
                            )
                        }
                    )
                    // This item follows the same pattern for showWhiteListOnly. That filter is
                    // applied inside searchResults, before this screen removes system apps.
                    DropdownMenuItem(
                        text = singletons.`lambda$_2133468926$launcher_presentation`,
                        trailingIcon = {
                            Checkbox(
                                checked = state.showWhiteListOnly,
                                onCheckedChange = {
                                    onUiEvent(
                                        DelayedLaunchWhiteListEvent.OnSearchEvent(SearchEvent.OnExceptionsOnlyChange(it))
                                    )
                                }
                            )
                        },
                        onClick = {
                            onUiEvent(
                                DelayedLaunchWhiteListEvent.OnSearchEvent(
                                    SearchEvent.OnExceptionsOnlyChange(!state.showWhiteListOnly)
                                )
                            )
                        }
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // isLoadingInstalledApps starts true in the state, so the spinner shows until the loader
        // sets it to false, and then the list fades in.
        Crossfade(targetState = state.isLoadingInstalledApps, label = "delayed launch whitelist loading") { isLoading ->
            if (isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Keying rows by packageName keeps each row's identity while filters change
                    // the list. Since LazyColumn needs unique keys, a package listed twice would
                    // throw here. A checkbox change goes to the view model, which updates both the
                    // stored whitelist and the matching entry in all.
                    items(apps, key = AppItem::packageName) { app ->
                        AppExceptionListItem(app = app, onCheckedChange = { isWhiteListed ->
                            onUiEvent(DelayedLaunchWhiteListEvent.OnWhiteListedChange(app.packageName, isWhiteListed))
                        })
                    }
                }
            }
        }
    }
}

/** A whitelisted package that is no longer installed is no system app. */
private fun PackageManager.isSystemApp(packageName: String): Boolean {
    return try {
        // The infix and binds tighter than !=, so this tests only the FLAG_SYSTEM bit. The 0 asks
        // for no optional metadata.
        getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
