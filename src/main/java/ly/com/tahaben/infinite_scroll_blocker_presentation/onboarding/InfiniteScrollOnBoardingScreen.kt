/*
 * Gates the blocker's screen behind a one-time onboarding page, reading the view model's flag on
 * each composition. When the user clicks next, the view model persists the flag and changes its
 * state, and the screen recomposes to show the content.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.components.OnBoardingContent

/**
 * Shows the blocker's onboarding until the user has gone past it once, then [content], the
 * blocker's own screen.
 */
@Composable
fun InfiniteScrollOnBoardingScreen(
    viewModel: InfiniteScrollOnBoardingViewModel,
    content: @Composable () -> Unit
) {
    // The flag is Compose state, so setting it in onNextClick swaps to the content without any
    // navigation call.
    if (viewModel.isOnBoardingShown) {
        content()
    } else {
        OnBoardingContent(
            modifier = Modifier.fillMaxSize(),
            message = stringResource(R.string.infinite_scroll_onboarding_message),
            onNextClick = viewModel::onNextClick,
            gifId = R.drawable.infinite_scrolling,
            gifDescription = stringResource(R.string.infinite_scrolling)
        )
    }
}
