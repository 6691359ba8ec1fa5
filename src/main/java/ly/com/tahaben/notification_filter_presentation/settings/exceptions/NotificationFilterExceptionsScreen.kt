/*
 * Shows the notification-filter exceptions list. The top bar swaps its title for a search field
 * and has a menu with two filter checkboxes, and a loading spinner crossfades into the app list.
 * User actions go to NotificationExceptionsViewModel as SearchEvents or as add and remove calls.
 * The screen renders state.searchResults after removing system apps itself, because that check
 * needs the PackageManager. Each package's system check is computed once and then cached for as
 * long as the PackageManager stays the same.
 */
package ly.com.tahaben.notification_filter_presentation.settings.exceptions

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
import androidx.compose.runtime.collectAsState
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
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.AppItem
import ly.com.tahaben.core.util.SearchEvent
import ly.com.tahaben.core_ui.components.AppExceptionListItem
import ly.com.tahaben.core_ui.components.SearchTextField

/**
 * The title, back icon, more icon and the two menu labels are the lambdas held by this object.
 */
private val singletons = ComposableSingletonsNotificationFilterExceptionsScreen

/**
 * The installed apps, each with a checkbox that makes it an exception of the notification filter.
 * System apps are hidden until the menu shows them.
 */
@Composable
fun NotificationFilterExceptionsScreen(
    onNavigateUp: () -> Unit,
    viewModel: NotificationExceptionsViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    val softKeyboardController = LocalSoftwareKeyboardController.current
    val packageManager = LocalContext.current.packageManager
    // Whether an app is a system app does not change while the screen is shown.
    val isSystemAppByPackage = remember(packageManager) { HashMap<String, Boolean>() }
    var showSearch by rememberSaveable { mutableStateOf(false) }
    // Plain remember, unlike showSearch, so the menu closes on a configuration change while the
    // open search field is restored.
    var showMenu by remember { mutableStateOf(false) }

    // Runs on each recomposition; the cache keeps the cost to one PackageManager lookup per
    // package. Example: with system apps hidden and results holding one system app and one user
    // app, only the user app is listed.
    val apps = if (state.showSystemApps) {
        state.searchResults
    } else {
        state.searchResults.filterNot { app ->
            isSystemAppByPackage.getOrPut(app.packageName) { packageManager.isSystemApp(app.packageName) }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = {
                AnimatedVisibility(visible = !showSearch, content = singletons.exceptionsTitle)
                AnimatedVisibility(visible = showSearch) {
                    // The query and hint come from state. Focus changes go to the view model,
                    // which decides whether the hint shows. Submitting hides the keyboard, then
                    // refilters.
                    SearchTextField(
                        query = state.query,
                        onQueryChange = { viewModel.onEvent(SearchEvent.OnQueryChange(it)) },
                        onSearch = {
                            softKeyboardController?.hide()
                            viewModel.onEvent(SearchEvent.OnSearch)
                        },
                        hintVisible = state.isHintVisible,
                        onFocusChanged = { viewModel.onEvent(SearchEvent.OnSearchFocusChange(it.isFocused)) }
                    )
                }
            },
            navigationIcon = {
                IconButton(onClick = onNavigateUp, content = singletons.backIcon)
            },
            actions = {
                // Closing the search lists every app again.
                IconButton(onClick = {
                    showSearch = !showSearch
                    if (!showSearch) viewModel.onEvent(SearchEvent.HideSearch)
                }) {
                    // The action icon shows Close while the search is open and Search while it is
                    // closed.
                    if (showSearch) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(R.string.close_search))
                    } else {
                        Icon(imageVector = Icons.Default.Search, contentDescription = stringResource(R.string.open_search_field))
                    }
                }
                IconButton(onClick = { showMenu = !showMenu }, content = singletons.moreIcon)
                DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                    // The row click sends the negated current value and the checkbox sends its new
                    // value, so both toggle the same flag.
                    DropdownMenuItem(
                        text = singletons.showSystemAppsLabel,
                        trailingIcon = {
                            Checkbox(
                                checked = state.showSystemApps,
                                onCheckedChange = { viewModel.onEvent(SearchEvent.OnSystemAppsVisibilityChange(it)) }
                            )
                        },
                        onClick = { viewModel.onEvent(SearchEvent.OnSystemAppsVisibilityChange(!state.showSystemApps)) }
                    )
                    // Unlike the system-apps flag, this flag makes the view model refilter.
                    DropdownMenuItem(
                        text = singletons.showExceptionsOnlyLabel,
                        trailingIcon = {
                            Checkbox(
                                checked = state.showExceptionsOnly,
                                onCheckedChange = { viewModel.onEvent(SearchEvent.OnExceptionsOnlyChange(it)) }
                            )
                        },
                        onClick = { viewModel.onEvent(SearchEvent.OnExceptionsOnlyChange(!state.showExceptionsOnly)) }
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // Switches between the spinner and the list on isLoading, which becomes false once the
        // apps are loaded.
        Crossfade(targetState = state.isLoading, label = "notification exceptions loading") { isLoading ->
            if (isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Package names serve as item keys, so they must be unique in the list;
                    // LazyColumn rejects duplicate keys.
                    items(apps, key = AppItem::packageName) { app ->
                        AppExceptionListItem(app = app, onCheckedChange = { isException ->
                            if (isException) {
                                // The view model updates its cache and refilters, so with
                                // exceptions-only on, unchecking an app removes its row.
                                viewModel.addAppToExceptions(app.packageName)
                            } else {
                                viewModel.removeAppFromExceptions(app.packageName)
                            }
                        })
                    }
                }
            }
        }
    }
}

/**
 * True when the FLAG_SYSTEM bit is set, since the infix and is applied before the comparison with
 * 0. A package that cannot be found throws NameNotFoundException, is treated as not a system app,
 * and stays listed.
 */
private fun PackageManager.isSystemApp(packageName: String): Boolean {
    return try {
        getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
