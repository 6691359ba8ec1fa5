/*
 * Builds two dialogs in Compose on a shared theme surface with spacing from LocalSpacing: a number
 * picker that wraps an Android View NumberPicker, and a general column container. In the picker
 * dialog, a remembered int state starts at the initial value and is overwritten by the View's
 * change listener, and the confirm button reads that state. Callers own visibility: both buttons
 * only invoke callbacks, so the dialog stays on screen until the caller stops composing it.
 */
package ly.com.tahaben.core_ui.components

import android.content.Context
import android.os.Build
import android.widget.NumberPicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import timber.log.Timber

/**
 * Shows a View NumberPicker inside a Compose dialog; minValue must not exceed maxValue. The title and
 * the labels of its two buttons are the infinite scroll blocker's unless given.
 */
@Composable
fun NumberPickerDialog(
    onDismissDialog: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    initialValue:Int,
    minValue:Int,
    maxValue:Int,
    unit:String,
    onValueChangedListener: (oldVal: Int, newVal: Int) -> Unit,
    onConfirmValue:(Int) -> Unit,
    title: String = stringResource(R.string.remind_me_to_stop_scrolling_after),
    dismissLabel: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.cancel)) },
    confirmLabel: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.done)) }
) {
    val spaces = LocalSpacing.current
    // Created without keys, so a later change to initialValue does not reset it. If the user
    // confirms without scrolling, the result is initialValue: with 5 as initial, confirming at
    // once gives 5, while scrolling to 7 first gives 7.
    val newTime = remember {
        mutableIntStateOf(initialValue)
    }
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = properties
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.extraLarge,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Spacer(modifier = Modifier.height(spaces.spaceMedium) )
                Text(
                    text = title,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(spaces.spaceMedium) )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,


                    ) {
                    // The View API takes a packed ARGB int rather than a Compose Color, so the
                    // theme colour is converted here.
                    val color = MaterialTheme.colorScheme.onSurface.toArgb()
                    // The factory lambda is rebuilt only when one of these keys changes.
                    // AndroidView runs its factory when it first creates the view, so an existing
                    // picker keeps the bounds, value and colour it was built with.
                    val np = remember(maxValue, minValue, initialValue, color, onValueChangedListener) {

                        { context: Context ->
                            val mNumberPicker = NumberPicker(context).apply {
                                this.maxValue = maxValue
                                this.minValue = minValue
                                this.value = initialValue
                                // NumberPicker.textColor exists only from API 29. On older devices
                                // the picker keeps its default text colour, which may not match
                                // the dialog theme.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    this.textColor = color
                                }
                                // Every scroll step reports both values to the caller and then
                                // stores the new one. That stored value is the only thing the
                                // confirm button reads back from the picker.
                                setOnValueChangedListener { picker, oldval, newval ->
                                    Timber.d("np: oldv: $oldval newv: $newval")
                                    onValueChangedListener(oldval, newval )
                                    newTime.intValue = newval
                                }
                            }

                            mNumberPicker
                        }
                    }
                    AndroidView(factory = np)

                    // The unit label is centred vertically beside the picker, while the Row itself
                    // aligns to the top.
                    Text(
                        text = unit,
                        modifier = Modifier.padding(horizontal = spaces.spaceExtraSmall).align(Alignment.CenterVertically)
                    )
                }

                Spacer(modifier = Modifier.height(spaces.spaceMedium) )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,

                    ) {
                    // Only calls onDismissDialog and leaves newTime as it is.
                    TextButton(
                        onClick = { onDismissDialog() },
                        content = dismissLabel
                    )
                    // Passes the last value the picker reported but does not dismiss. Closing the
                    // dialog after confirming is left to the caller.
                    TextButton(
                        onClick = {
                            onConfirmValue(newTime.intValue)
                        },
                        content = confirmLabel
                    )
                }

                Spacer(modifier = Modifier.height(spaces.spaceMedium) )
            }

        }
    }
}

/**
 * Generic dialog on the same themed surface, where the caller's content runs in a Column with
 * medium padding and medium spacing between children. The modifier applies to that inner Column,
 * not to the Surface.
 */
@Composable
fun MyDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    content: @Composable() (ColumnScope.() -> Unit),
) {
    val spaces = LocalSpacing.current
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = modifier.padding(spaces.spaceMedium),
                verticalArrangement = Arrangement.spacedBy(spaces.spaceMedium),
                horizontalAlignment = Alignment.Start
            ){
                content()
            }
        }
    }
}
