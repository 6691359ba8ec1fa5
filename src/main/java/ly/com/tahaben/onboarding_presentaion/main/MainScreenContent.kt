/*
 * Draws the app's main screen: a top bar with an overflow menu, a scrolling list of feature cards,
 * and up to four dialogs drawn over it. The appearance and theme colour dialogs are shown from
 * MainScreenViewModel's state and send their choices back through its onEvent. The menu and the
 * about dialog are kept in local remembered state. The combine dialog is driven wholly by the
 * caller through isCombineDialogVisible and its two callbacks. Each card passes its route to
 * onFeatureClick and leaves the navigation itself to the caller.
 */
package ly.com.tahaben.onboarding_presentaion.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.onboarding_presentaion.components.ThemeColorsDialog
import ly.com.tahaben.onboarding_presentaion.components.UiModeDialog

/**
 * The main screen: the app's features, each leading to its route, and the overflow menu with the
 * about text, the appearance and the theme colours. While old databases wait to be combined it asks
 * to start migrating or to close the app.
 */
@Composable
fun MainScreen(
    viewModel: MainScreenViewModel,
    features: List<Pair<Int, String>>,
    onFeatureClick: (String) -> Unit,
    isCombineDialogVisible: Boolean,
    onStartMigrating: () -> Unit,
    onCloseApp: () -> Unit
) {
    // Read from the view model's Compose state, so any event that replaces the state redraws this
    // screen, including the two dialog flags read at the end.
    val state = viewModel.state
    val spacing = LocalSpacing.current
    // Kept with remember rather than in the view model, so an open menu or about dialog is lost
    // when the activity is recreated.
    var isMenuExpanded by remember { mutableStateOf(false) }
    var isAboutVisible by remember { mutableStateOf(false) }
    // Holds the fixed lambdas for the bar title, the menu icon, the three menu item labels and the
    // combine dialog's two buttons; `lambda-3` is both the first menu item's label and the about
    // dialog's title.
    val singletons = `ComposableSingletons$MainScreenKt`

    Scaffold(
        topBar = {
            TopAppBar(
                title = singletons.`lambda-1`,
                actions = {
                    IconButton(onClick = { isMenuExpanded = true }, content = singletons.`lambda-2`)
                    DropdownMenu(expanded = isMenuExpanded, onDismissRequest = { isMenuExpanded = false }) {
                        // The menu is closed before the about dialog opens, so the two never show
                        // together.
                        DropdownMenuItem(text = singletons.`lambda-3`, onClick = {
                            isMenuExpanded = false
                            isAboutVisible = true
                        })
                        // Unlike the about dialog, the appearance dialog is opened through the
                        // view model, which sets isUiModeDialogVisible and so reaches the check
                        // below.
                        DropdownMenuItem(text = singletons.`lambda-4`, onClick = {
                            isMenuExpanded = false
                            viewModel.onEvent(MainScreenEvent.ShowUiAppearanceDialog)
                        })
                        // Same path as the item above, setting isThemeColorsDialogVisible instead.
                        DropdownMenuItem(text = singletons.`lambda-5`, onClick = {
                            isMenuExpanded = false
                            viewModel.onEvent(MainScreenEvent.ShowThemeColorsDialog)
                        })
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = spacing.spaceMedium),
            verticalArrangement = Arrangement.spacedBy(spacing.spaceMedium)
        ) {
            // Each pair is a string resource id and a route, keyed by the route, so a route must
            // appear only once in features because LazyColumn rejects duplicate keys.
            items(features, key = { it.second }) { (title, route) ->
                Card(
                    onClick = { onFeatureClick(route) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The first element of the pair must be a string resource id, because
                    // stringResource fails on any other number.
                    Text(
                        text = stringResource(title),
                        modifier = Modifier.padding(spacing.spaceLarge),
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
        }
    }

    // Both dialogs get onEvent so they can save a choice or dismiss themselves; saving alone does
    // not hide them, since that takes a separate dismiss event.
    if (state.isUiModeDialogVisible) UiModeDialog(onEvent = viewModel::onEvent, state = state)
    if (state.isThemeColorsDialogVisible) ThemeColorsDialog(onEvent = viewModel::onEvent, state = state)
    // Tapping outside, the back key and the OK button all close the about dialog the same way.
    if (isAboutVisible) {
        AlertDialog(
            onDismissRequest = { isAboutVisible = false },
            title = singletons.`lambda-3`,
            text = { Text(stringResource(R.string.about_app_content)) },
            confirmButton = {
                TextButton(onClick = { isAboutVisible = false }) { Text(stringResource(R.string.ok)) }
            }
        )
    }
    // The empty onDismissRequest means tapping outside or pressing back does nothing, so the user
    // must choose one of the two buttons while the caller keeps this flag true.
    if (isCombineDialogVisible) {
        AlertDialog(
            onDismissRequest = {},
            title = { Text(stringResource(R.string.db_combine_dialog_title)) },
            text = { Text(stringResource(R.string.db_combine_dialog_text)) },
            confirmButton = { Button(onClick = onStartMigrating, content = singletons.`lambda-6`) },
            dismissButton = { Button(onClick = onCloseApp, content = singletons.`lambda-7`) }
        )
    }
}
