/*
 * Shows a dialog for picking the app's theme color scheme: Classic, Vibrant and, on Android 12
 * (API 31) or newer, Dynamic. The current choice is read from `MainScreenState`, and every pick or
 * dismissal goes out only as a `MainScreenEvent` through `onEvent`. The dialog keeps no state of
 * its own, so the checked option changes only when the caller recomposes it with a new state. Each
 * option is drawn by `RadioButtonItem`, which receives the same save callback twice: once for the
 * whole row and once for the radio button itself.
 */
package ly.com.tahaben.onboarding_presentaion.components

import android.os.Build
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.onboarding_presentaion.main.MainScreenEvent
import ly.com.tahaben.onboarding_presentaion.main.MainScreenState

/**
 * Renders the theme colors dialog; whether each option shows as checked comes only from comparing
 * `state.themeColors` with that option.
 */
@Composable
fun ThemeColorsDialog(
    onEvent: (MainScreenEvent) -> Unit,
    state: MainScreenState
) {
    val dimensions = LocalSpacing.current

    // Uses the content-slot `AlertDialog`, so the surface, padding and buttons are laid out by
    // hand. A back press or a tap outside sends `DismissThemeColorsDialog`. Each callback is
    // wrapped in `remember(onEvent)` so the same lambda instance is reused across recompositions
    // until `onEvent` itself changes.
    AlertDialog(
        onDismissRequest = remember(onEvent) {
            { onEvent(MainScreenEvent.DismissThemeColorsDialog) }
        },
        content = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(28.dp),
                tonalElevation = AlertDialogDefaults.TonalElevation
            ) {
                // `selectableGroup` marks the selectable rows below as one group for accessibility
                // services, so they are announced as a single-choice set.
                Column(
                    modifier = Modifier
                        .padding(dimensions.spaceLarge)
                        .selectableGroup(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = stringResource(R.string.theme_colors))

                    Spacer(modifier = Modifier.height(dimensions.spaceMedium))

                    // Tapping anywhere on the row or on the radio button sends the same
                    // `SaveThemeColorsMode(Classic)` event. The row's `selected` flag and
                    // `isChecked` use the same comparison, so they always agree.
                    RadioButtonItem(
                        modifier = Modifier.selectable(
                            selected = state.themeColors == ThemeColors.Classic,
                            role = Role.RadioButton,
                            onClick = remember(onEvent) {
                                { onEvent(MainScreenEvent.SaveThemeColorsMode(ThemeColors.Classic)) }
                            }
                        ),
                        text = stringResource(R.string.classic),
                        isChecked = state.themeColors == ThemeColors.Classic,
                        onClick = remember(onEvent) {
                            { onEvent(MainScreenEvent.SaveThemeColorsMode(ThemeColors.Classic)) }
                        }
                    )

                    // Dividers are drawn only between options, so none appears after the last
                    // visible one.
                    Divider()

                    RadioButtonItem(
                        modifier = Modifier.selectable(
                            selected = state.themeColors == ThemeColors.Vibrant,
                            role = Role.RadioButton,
                            onClick = remember(onEvent) {
                                { onEvent(MainScreenEvent.SaveThemeColorsMode(ThemeColors.Vibrant)) }
                            }
                        ),
                        text = stringResource(R.string.vibrant),
                        isChecked = state.themeColors == ThemeColors.Vibrant,
                        onClick = remember(onEvent) {
                            { onEvent(MainScreenEvent.SaveThemeColorsMode(ThemeColors.Vibrant)) }
                        }
                    )

                    // The Dynamic option and its divider are left out below API 31. On such a
                    // device, if the state already holds `Dynamic`, none of the visible rows shows
                    // as checked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Divider()

                        RadioButtonItem(
                            modifier = Modifier.selectable(
                                selected = state.themeColors == ThemeColors.Dynamic,
                                role = Role.RadioButton,
                                onClick = remember(onEvent) {
                                    { onEvent(MainScreenEvent.SaveThemeColorsMode(ThemeColors.Dynamic)) }
                                }
                            ),
                            text = stringResource(R.string.dynamic),
                            isChecked = state.themeColors == ThemeColors.Dynamic,
                            onClick = remember(onEvent) {
                                { onEvent(MainScreenEvent.SaveThemeColorsMode(ThemeColors.Dynamic)) }
                            }
                        )
                    }

                    // Choices are sent as soon as they are tapped, so this row holds only a Cancel
                    // button. Cancel closes the dialog but does not undo a selection that was
                    // already sent.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        TextButton(
                            onClick = remember(onEvent) {
                                { onEvent(MainScreenEvent.DismissThemeColorsDialog) }
                            },
                            content = { Text(text = "Cancel") }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one option row with its label on the left and a radio button on the right. Selection and
 * click handling come from the caller: through `modifier` for the row and through `onClick` for
 * the button.
 */
@Composable
private fun RadioButtonItem(
    modifier: Modifier,
    text: String,
    isChecked: Boolean,
    onClick: () -> Unit
) {

    val dimensions = LocalSpacing.current

    val contentDescription = stringResource(R.string.theme_colors_for, text)

    // The caller's `selectable` modifier is applied before the padding, so the clickable area also
    // covers the vertical padding.
    Row(
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = dimensions.spaceSmall
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.headlineSmall
        )
        // The radio button has its own `onClick`, so it reacts to taps even though the row is also
        // selectable; both paths call the same kind of event.
        RadioButton(
            selected = isChecked,
            onClick = onClick
        )
    }
}
