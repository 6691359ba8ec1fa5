/*
 * Holds two composable icon lambdas as fields of one object, so each is built once and handed
 * around by reference.
 */
package ly.com.tahaben.usage_overview_presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.mirror

// Icons for the previous/next day buttons, mirrored for right-to-left layouts.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsDaySelectorKt {
    /**
     * JvmField exposes the lambda as a direct field with no getter; its label resolves from string
     * resources during composition.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = stringResource(R.string.previous_day), modifier = Modifier.mirror())
    }

    /**
     * Mirrors lambda1 but with the forward arrow and next-day label.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowForward, contentDescription = stringResource(R.string.next_day), modifier = Modifier.mirror())
    }
}
