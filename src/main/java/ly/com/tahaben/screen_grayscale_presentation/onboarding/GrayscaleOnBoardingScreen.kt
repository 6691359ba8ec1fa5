/*
 * Draws the grayscale onboarding page: a top bar with a back arrow above the shared onboarding
 * content with its message and animation. The screen holds no state of its own. Both taps go
 * straight to the caller through onNavigateUp and onNextClick, so recording that the page was seen
 * is up to whoever handles Next.
 */
package ly.com.tahaben.screen_grayscale_presentation.onboarding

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
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.components.OnBoardingContent
import ly.com.tahaben.core_ui.mirror

/** Shown before grayscale is first used; Next marks it as seen. */
@Composable
fun GrayscaleOnBoardingScreen(
    onNavigateUp: () -> Unit,
    onNextClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The bar takes the page background colour instead of the default container colour.
        TopAppBar(
            title = { Text(text = stringResource(R.string.grayscale)) },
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
        // The gif and its description come from the core module's resources, the same R that
        // supplies the strings.
        OnBoardingContent(
            message = stringResource(R.string.grayscale_onboarding_message),
            onNextClick = onNextClick,
            gifId = R.drawable.grayscale,
            gifDescription = stringResource(R.string.on_boarding_image_description)
        )
    }
}
