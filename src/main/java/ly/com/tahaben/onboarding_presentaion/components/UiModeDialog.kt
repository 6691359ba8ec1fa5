/*
 * Shows a modal dialog for choosing one of three UI mode appearances: dark, light or follow
 * system. The radio marks come only from the caller's `state.uiMode`, and every choice or
 * dismissal goes out through `onEvent`. The dialog never changes its own selection or closes
 * itself. The caller must handle `SaveUiMode` and `DismissUiAppearanceDialog` and recompose with
 * new state, or taps have no visible effect. The private `RadioButtonItem` lays out each option
 * row.
 */
package ly.com.tahaben.onboarding_presentaion.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.onboarding_presentaion.main.MainScreenEvent
import ly.com.tahaben.onboarding_presentaion.main.MainScreenState

/**
 * Takes the current state and an event sink. The selected option is shown only when the caller's
 * state holds it, never from local state.
 */
@Composable
fun UiModeDialog(
    onEvent: (MainScreenEvent) -> Unit,
    state: MainScreenState
) {
    val spacing = LocalSpacing.current
    // Tapping outside the dialog or pressing back sends the same dismiss event as the button
    // below. The caller decides whether the dialog actually goes away.
    AlertDialog(
        onDismissRequest = { onEvent(MainScreenEvent.DismissUiAppearanceDialog) }
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(28.dp),
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            // `selectableGroup` groups the three selectable rows so accessibility services treat
            // them as one radio group.
            Column(
                modifier = Modifier
                    .padding(spacing.spaceLarge)
                    .selectableGroup()
            ) {
                Text(
                    text = stringResource(R.string.appearance)
                )
                Spacer(modifier = Modifier.height(spacing.spaceMedium))

                // Each option wires the same `SaveUiMode` event twice, once on the whole row
                // through `selectable` and once on the `RadioButton`. Tapping either the label or
                // the button saves that mode. The checked flag compares `state.uiMode` against the
                // enum constant. If `uiMode` matches none of the three, no row is checked.
                RadioButtonItem(
                    modifier = Modifier
                        .selectable(
                            selected = state.uiMode == UIModeAppearance.DARK_MODE,
                            role = Role.RadioButton,
                            onClick = {
                                onEvent(MainScreenEvent.SaveUiMode(UIModeAppearance.DARK_MODE))
                            }
                        ),
                    text = stringResource(id = R.string.dark),
                    onClick = { onEvent(MainScreenEvent.SaveUiMode(UIModeAppearance.DARK_MODE)) },
                    isChecked = state.uiMode == UIModeAppearance.DARK_MODE
                )
                Divider()
                RadioButtonItem(
                    modifier = Modifier
                        .selectable(
                            selected = state.uiMode == UIModeAppearance.LIGHT_MODE,
                            role = Role.RadioButton,
                            onClick = {
                                onEvent(MainScreenEvent.SaveUiMode(UIModeAppearance.LIGHT_MODE))
                            }
                        ),
                    text = stringResource(id = R.string.light),
                    onClick = { onEvent(MainScreenEvent.SaveUiMode(UIModeAppearance.LIGHT_MODE)) },
                    isChecked = state.uiMode == UIModeAppearance.LIGHT_MODE
                )
                Divider()
                RadioButtonItem(
                    modifier = Modifier
                        .selectable(
                            selected = state.uiMode == UIModeAppearance.FOLLOW_SYSTEM,
                            role = Role.RadioButton,
                            onClick = {
                                onEvent(MainScreenEvent.SaveUiMode(UIModeAppearance.FOLLOW_SYSTEM))
                            }
                        ),
                    text = stringResource(id = R.string.follow_system),
                    onClick = { onEvent(MainScreenEvent.SaveUiMode(UIModeAppearance.FOLLOW_SYSTEM)) },
                    isChecked = state.uiMode == UIModeAppearance.FOLLOW_SYSTEM
                )

                // `Arrangement.End` pushes the single button to the trailing edge of the
                // full-width row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // This only requests a dismissal and does not save anything. A mode chosen
                    // earlier has already been sent through `SaveUiMode`.
                    TextButton(
                        onClick = {
                            onEvent(MainScreenEvent.DismissUiAppearanceDialog)
                        },
                        content = `ComposableSingletons$UiModeDialogKt`.`lambda-1`
                    )
                }
            }

        }
    }
}

/**
 * Lays out one option row with the label on the start side and a radio button on the end side. The
 * caller-supplied modifier carries the row's click and selection semantics.
 */
@Composable
private fun RadioButtonItem(
    modifier: Modifier,
    text: String,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    val spacing = LocalSpacing.current
    // The caller's modifier comes before `padding`, so the selectable area includes the vertical
    // padding and the whole padded row responds to taps.
    Row(
        modifier = modifier
            .padding(vertical = spacing.spaceSmall)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.headlineSmall
        )
        // The `RadioButton` gets its own `onClick` as well as the row's `selectable`. Changing one
        // handler without the other makes the row and the button react differently.
        RadioButton(selected = isChecked, onClick = onClick)
    }
}
