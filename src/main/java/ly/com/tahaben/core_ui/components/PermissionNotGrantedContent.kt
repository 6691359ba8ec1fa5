/*
 * Shows a centered column telling the user a permission is missing: a large message, a smaller
 * sub-message, optional reason text, a grant button and a tappable help label. It holds no state.
 * The button and the label only forward taps to the onGrantClick and onHowClick callbacks the
 * caller passes in, so requesting or explaining the permission happens elsewhere. Gaps between the
 * pieces come from LocalSpacing.
 */
package ly.com.tahaben.core_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing

@Composable
fun PermissionNotGrantedContent(
    modifier: Modifier,
    message: String,
    subMessage: String,
    permissionReasons: AnnotatedString? = null,
    onGrantClick: () -> Unit,
    onHowClick: () -> Unit
) {
    // The caller's modifier comes first and horizontal padding is added after it.
    // Arrangement.Center only has a visible vertical effect if that modifier gives the column more
    // height than its content.
    Column(
        modifier = modifier
            .padding(horizontal = LocalSpacing.current.spaceMedium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall
        )
        Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        Text(
            text = subMessage,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        // When permissionReasons is null, both this text and its trailing spacer are skipped, so
        // the button sits one medium gap below the sub-message instead of two.
        permissionReasons?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        }
        Button(
            onClick = onGrantClick
        ) {
            Row {
                // A null contentDescription leaves the icon decorative, and the button is
                // described by its grant_access text.
                Icon(
                    imageVector = Icons.Default.Settings,
                    tint = MaterialTheme.colorScheme.onPrimary,
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(LocalSpacing.current.spaceSmall))
                Text(
                    text = stringResource(R.string.grant_access)
                )
            }
        }
        Spacer(modifier = Modifier.height(LocalSpacing.current.spaceMedium))
        // Only the text's own bounds are clickable, and unlike the grant action it gets no button
        // styling.
        Text(
            text = stringResource(R.string.how),
            modifier = Modifier
                .clickable(onClick = onHowClick),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
