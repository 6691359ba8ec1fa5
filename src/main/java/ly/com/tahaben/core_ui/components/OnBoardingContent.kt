/*
 * Shows one onboarding page: an animated image from a raw resource, a headline message and a Next
 * button whose click goes straight to the caller's callback. The page scrolls vertically, and its
 * padding comes from the shared spacing values.
 */
package ly.com.tahaben.core_ui.components

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing

@Composable
fun OnBoardingContent(
    modifier: Modifier = Modifier,
    message: String,
    onNextClick: () -> Unit,
    @RawRes gifId: Int,
    gifDescription: String
) {
    // Spacing comes from the LocalSpacing composition local, so the padding follows whatever
    // values the surrounding theme provides.
    val dimensions = LocalSpacing.current
    // The scroll state starts at offset 0 and is remembered across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState(0))
            .padding(horizontal = dimensions.spaceExtraLarge,
                vertical = dimensions.spaceExtraLarge),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ){
        // The image is a fixed 330dp tall and centered, overriding the column's start alignment.
        GifImage(
            modifier = Modifier
                .height(330.dp)
                .align(Alignment.CenterHorizontally),
            raw = gifId,
            contentDescription = gifDescription
        )
        Spacer(modifier = Modifier.height(dimensions.spaceSmall))
        Text(text = message,
            modifier = Modifier.wrapContentSize(),
            style = MaterialTheme.typography.headlineMedium)
        // The button is pushed to the trailing edge, and navigation is left entirely to
        // onNextClick.
        Button(
            onClick = onNextClick,
            modifier = Modifier.align(Alignment.End)) {
            Text(text = stringResource(R.string.next))
        }
    }
}
