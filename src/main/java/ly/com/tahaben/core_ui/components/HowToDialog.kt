/*
 * Shows the how-to title with the given GIF centred under it inside MyDialog, and passes onDismiss
 * as the dismiss request.
 */
package ly.com.tahaben.core_ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ly.com.tahaben.core.R

/**
 * Shows how a permission is granted: the animated [image] of the steps in the system's settings.
 */
@Composable
fun HowToDialog(
    image: Int,
    onDismiss: () -> Unit
) {
    MyDialog(onDismissRequest = onDismiss) {
        Text(
            text = stringResource(R.string.how_to_enable_permission),
            style = MaterialTheme.typography.titleLarge
        )
        // image must be a raw resource id because GifImage reads it as one; the height stays fixed
        // at 330dp whatever the GIF's size.
        GifImage(
            modifier = Modifier
                .height(330.dp)
                .align(Alignment.CenterHorizontally),
            raw = image,
            contentDescription = stringResource(R.string.how_to_enable_permission)
        )
    }
}
