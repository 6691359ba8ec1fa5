/*
 * Shows the per-app grayscale list, with a card above it asking for the accessibility service
 * while the view model reports the service off. Everything on screen is read from the view model's
 * state flow. Two kinds of calls go back: a row's new state through setAppState, and the Grant
 * access tap through openAccessibilitySettings. Each resume re-checks the service, so coming back
 * from the settings hides the card without another tap. While the apps are still loading, a
 * centred spinner takes the place of the list.
 */
package ly.com.tahaben.screen_grayscale_presentation.exceptions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.OnLifecycleEvent
import ly.com.tahaben.core_ui.mirror
import ly.com.tahaben.screen_grayscale_presentation.components.GrayscaleAppListItem

/**
 * The installed apps, each set to turn the screen gray, bring the colours back or leave the screen
 * as it is when the app comes to the front.
 */
@Composable
fun GrayscaleWhiteListScreen(
    onNavigateUp: () -> Unit,
    viewModel: GrayscaleWhiteListViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    // collectAsState recomposes the screen on every new state the view model emits, starting from
    // its current value.
    val state by viewModel.state.collectAsState()

    // Covers the return from the accessibility settings opened by the card below, where the user
    // may have turned the service on.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.checkAccessibilityService()
    }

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
        // The card shows only while the flag is false; once a resume finds the service on, the
        // next state removes it.
        if (!state.isAccessibilityServiceEnabled) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall)
            ) {
                Column(modifier = Modifier.padding(spacing.spaceMedium)) {
                    Text(
                        text = stringResource(R.string.accessibility_permission_not_granted),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(R.string.accessibility_permission_needed_grayscale_message),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Opens the system settings only; the screen does not change until the next
                    // resume re-checks the service.
                    TextButton(
                        onClick = viewModel::openAccessibilitySettings,
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        Text(text = stringResource(R.string.grant_access))
                    }
                }
            }
        }
        Text(
            text = stringResource(R.string.grayscale_whitelist_tip),
            modifier = Modifier.padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
            style = MaterialTheme.typography.bodyMedium
        )
        // isLoading starts true and turns false once, after the view model has read every
        // installed app, so the spinner stays until then.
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
                // Items are keyed by package name, so each package may appear only once in
                // state.apps, because LazyColumn does not allow two items with the same key. A
                // row's change is sent with its package name and the state that was picked.
                items(state.apps, key = { it.app.packageName }) { grayscaleApp ->
                    GrayscaleAppListItem(
                        grayscaleApp = grayscaleApp,
                        onStateChange = { viewModel.setAppState(grayscaleApp.app.packageName, it) }
                    )
                }
            }
        }
    }
}
