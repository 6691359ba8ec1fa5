/*
 * Renders one app as a bordered card with its name and category above a row of segmented buttons,
 * one per GrayscaleAppState entry in declaration order. The button matching the app's current
 * grayscaleState shows as selected. Tapping a button only passes its state to onStateChange, so
 * the caller owns the state and must recompose with an updated GrayscaleApp for the selection to
 * move. getLabel supplies each button's string resource.
 */
package ly.com.tahaben.screen_grayscale_presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleApp

@Composable
fun GrayscaleAppListItem(
    grayscaleApp: GrayscaleApp,
    onStateChange: (GrayscaleAppState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalSpacing.current
    // Modifier order matters here: the first padding sits outside the border, so the border and
    // background are inset by spaceExtraSmall, while the second padding spaces the content inside
    // the border.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .padding(dimensions.spaceExtraSmall)
            .border(
                0.5.dp,
                MaterialTheme.colorScheme.outlineVariant,
                RoundedCornerShape(5.dp)
            )
            .background(MaterialTheme.colorScheme.background)
            .padding(
                horizontal = dimensions.spaceMedium,
                vertical = dimensions.spaceSmall
            )
            .fillMaxWidth()
    ) {
        // A null name falls back to an empty string, and long names are cut at two lines with an
        // ellipsis.
        Text(
            text = grayscaleApp.app.name ?: "",
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(dimensions.spaceExtraSmall))
        Text(
            text = grayscaleApp.app.category ?: "",
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(dimensions.spaceSmall))
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
            // index and entries.size feed itemShape so only the end buttons get rounded outer
            // corners; with the three states, index 0 and index 2 are the ends.
            GrayscaleAppState.entries.forEachIndexed { index, state ->
                val selected = grayscaleApp.grayscaleState == state
                SegmentedButton(
                    selected = selected,
                    onClick = { onStateChange(state) },
                    shape = SegmentedButtonDefaults.itemShape(
                        index = index,
                        count = GrayscaleAppState.entries.size,
                    ),
                ) {
                    Text(
                        text = getLabel(state).let { stringResource(it) },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * The when has no else branch, so a new GrayscaleAppState entry will not compile until it is given
 * a label here.
 */
private fun getLabel(state: GrayscaleAppState): Int =
    when (state) {
        GrayscaleAppState.COLOR -> R.string.grayscale_state_color
        GrayscaleAppState.LEAVE_AS_IS -> R.string.grayscale_state_leave_as_is
        GrayscaleAppState.GRAYSCALE -> R.string.grayscale
    }
