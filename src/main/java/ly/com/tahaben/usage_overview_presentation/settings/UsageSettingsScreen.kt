/*
 * Lays out the usage settings page as a top bar with a back button above one switch row, and wires
 * that row to UsageSettingsViewModel. The switch reads the view model's isCachingEnabled state and
 * reports each change through onCachingEnabledChange. That method stores the choice and then reads
 * it back, so the row redraws from what was stored.
 */
package ly.com.tahaben.usage_overview_presentation.settings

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.components.SwitchItem

/**
 * Turns the background caching of each day's usage on and off. The whole row toggles it, so the
 * label can be tapped as well as the switch.
 */
@Composable
fun UsageSettingsScreen(
    onNavigateUp: () -> Unit,
    viewModel: UsageSettingsViewModel = hiltViewModel()
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The bar takes the page's background colour instead of the default container colour, so
        // it blends into the page.
        TopAppBar(
            title = { Text(text = stringResource(R.string.usage_settings)) },
            navigationIcon = {
                IconButton(onClick = onNavigateUp) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.back)
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // The switch keeps no state of its own; it shows only what the view model holds, and each
        // change goes through the view model's method.
        SwitchItem(
            title = stringResource(R.string.auto_cache_usage_data),
            subtitle = stringResource(R.string.auto_cache_usage_data_description),
            isChecked = viewModel.isCachingEnabled,
            onCheckedChange = viewModel::onCachingEnabledChange
        )
    }
}
