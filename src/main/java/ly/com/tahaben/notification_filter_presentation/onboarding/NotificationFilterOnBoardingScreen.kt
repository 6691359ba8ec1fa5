/*
 * Shows the notification filter's onboarding: a top bar with a back arrow above the shared
 * OnBoardingContent, which has a message and a GIF resource. Next calls the view model's
 * onNextClick, which saves that the onboarding should not be shown again, and only then calls
 * onFinished, so the choice is saved before the caller navigates on.
 */
package ly.com.tahaben.notification_filter_presentation.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import ly.com.tahaben.core_ui.components.OnBoardingContent
import ly.com.tahaben.core_ui.mirror

/** Shown before the notification filter's first use; Next marks it as seen and calls [onFinished]. */
@Composable
fun NotificationFilterOnBoardingScreen(
    onNavigateUp: () -> Unit,
    onFinished: () -> Unit,
    viewModel: NotificationFilterOnBoardingViewModel = hiltViewModel()
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The bar uses the background colour, so it blends into the screen behind the content.
        TopAppBar(
            title = { Text(text = stringResource(R.string.notifications_filter)) },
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
        // Only Next saves the seen state. Leaving through the back arrow calls onNavigateUp alone
        // and leaves the onboarding unmarked.
        OnBoardingContent(
            message = stringResource(R.string.notification_filter_onboarding_message),
            onNextClick = {
                viewModel.onNextClick()
                onFinished()
            },
            gifId = R.drawable.notifications_onboarding,
            gifDescription = stringResource(R.string.on_boarding_image_description)
        )
    }
}
