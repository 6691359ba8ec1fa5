package ly.com.tahaben.onboarding_presentaion.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The cancel label of the appearance dialog's dismiss button. */
@Composable
fun RowScope.DismissLabel() {
    `ComposableSingletons$UiModeDialogKt`.`lambda-1`(this)
}
