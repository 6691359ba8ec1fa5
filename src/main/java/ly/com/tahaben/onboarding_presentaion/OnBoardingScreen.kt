/*
 * Shows the app's first-start onboarding full screen through the shared OnBoardingContent. Next
 * first calls the view model's onOnBoardingFinished, then onFinished.
 */
package ly.com.tahaben.onboarding_presentaion

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.components.OnBoardingContent

/** Shown at the app's first start; [onFinished] leads on to the main screen. */
@Composable
fun OnBoardingScreen(
    onFinished: () -> Unit,
    viewModel: OnBoardingViewModel = hiltViewModel()
) {
    // A mipmap icon fills the gifId slot here, where the notification filter's onboarding passes a
    // drawable.
    OnBoardingContent(
        modifier = Modifier.fillMaxSize(),
        message = stringResource(R.string.use_farhan_be_farhan_desc),
        onNextClick = {
            viewModel.onOnBoardingFinished()
            onFinished()
        },
        gifId = R.mipmap.ic_farhan_icon,
        gifDescription = stringResource(R.string.on_boarding_image_description)
    )
}
