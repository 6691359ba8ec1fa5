/*
 * Draws the backdrop shown behind a swiped row: a full-size box whose color and icon scale animate
 * from the swipe state's target value, with a delete icon pinned to the end edge.
 */
package ly.com.tahaben.notification_filter_presentation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.com.tahaben.core.R

@Composable
@ExperimentalMaterial3Api
fun RowScope.SwipeDismissBackground(
    dismissState: SwipeToDismissBoxState
) {
    // Any target other than Settled, including start-to-end, animates the background to the error
    // color. Returning to Settled fades it back to the theme background.
    val color by animateColorAsState(
        when(dismissState.targetValue) {
            SwipeToDismissBoxValue.Settled -> {
                MaterialTheme.colorScheme.background
            }
            else -> {
                MaterialTheme.colorScheme.error
            }
        }
    )

    // Only an end-to-start target shrinks the icon to 0.75 of its size. A start-to-end or Settled
    // target keeps it at 1.
    val scale by animateFloatAsState(
        if (dismissState.targetValue == SwipeToDismissBoxValue.EndToStart)
            0.75f
        else
            1f
    )

    // Padding comes after background in the chain, so the color fills the whole box while the icon
    // sits 20dp in from the end edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .padding(horizontal = 20.dp)
        ,
        contentAlignment = Alignment.CenterEnd
    ) {
        // Tinted with onError so it contrasts with the error color shown while a swipe targets a
        // dismiss value.
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = stringResource(id = R.string.delete_icon),
            modifier = Modifier.scale(scale),
            tint = MaterialTheme.colorScheme.onError
        )
    }
}
