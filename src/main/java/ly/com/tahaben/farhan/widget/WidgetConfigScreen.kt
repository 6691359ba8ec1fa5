/*
 * Lets the user choose the usage widget's colours, light or dark mode, layout, comparison with
 * yesterday and text size, and shows the result in a live preview. WidgetConfigScreen keeps one
 * WidgetPreviewState in remembered state. Each control replaces that state with a copy that
 * changes one field, which recomposes both the controls and WidgetPreview. Nothing leaves the
 * screen until the save button passes the current state to onSave. WidgetPreview themes itself
 * with the chosen colours and mode, not with the screen's own theme.
 */
package ly.com.tahaben.farhan.widget

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.usage_overview_presentation.widget.WidgetStyle

/** The text sizes, in sp, that the slider offers, one step per whole sp. */
private val textSizeRange = 10f..24f

/**
 * The widget configuration screen: a preview of the widget and its settings. The choices stay on
 * the screen until Save hands them to [onSave].
 */
@Composable
fun WidgetConfigScreen(
    onSave: (WidgetPreviewState) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    // remember, not rememberSaveable, keeps the choices only across recompositions; if the
    // activity is recreated they go back to the WidgetPreviewState defaults.
    var state by remember { mutableStateOf(WidgetPreviewState()) }
    val labels = `ComposableSingletons$UsageWidgetConfigActivityKt`

    Surface(modifier = modifier.fillMaxSize()) {
        // verticalScroll comes before padding, so the padding sits inside the scrolling area and
        // scrolls with the content when the controls are taller than the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(spacing.spaceMedium),
            verticalArrangement = Arrangement.spacedBy(spacing.spaceMedium)
        ) {
            Text(
                text = stringResource(R.string.customize_your_widget),
                style = MaterialTheme.typography.headlineSmall
            )

            // It recomposes with every change to state, so the preview follows each control at
            // once.
            WidgetPreview(state)

            Text(text = stringResource(R.string.theme_colors))
            // Wallpaper colours exist from Android 12 on, as in the app's own theme choice.
            val themeOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                listOf(ThemeColors.Classic, ThemeColors.Vibrant, ThemeColors.Dynamic)
            } else {
                listOf(ThemeColors.Classic, ThemeColors.Vibrant)
            }
            SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
                // index and the list size place each button in the row's rounded outline: below
                // Android 12 the index runs 0 to 1 of 2, and from Android 12 on it runs 0 to 2 of
                // 3.
                themeOptions.forEachIndexed { index, option ->
                    val label = stringResource(
                        when (option) {
                            // The when is an expression with no else, so it must cover every
                            // ThemeColors value; adding a value stops this compiling until the
                            // value gets a label.
                            ThemeColors.Classic -> R.string.classic
                            ThemeColors.Vibrant -> R.string.vibrant
                            ThemeColors.Dynamic -> R.string.dynamic
                        }
                    )
                    SegmentedButton(
                        selected = state.themeColors == option,
                        onClick = { state = state.copy(themeColors = option) },
                        shape = SegmentedButtonDefaults.itemShape(index, themeOptions.size),
                        label = { labels.`lambda$-2082132490`(label) }
                    )
                }
            }

            Text(text = stringResource(R.string.appearance))
            // Each mode is paired with its label content, and the order of this list is the order
            // of the buttons: dark, then system, then light.
            val uiModeOptions = listOf(
                UIModeAppearance.DARK_MODE to labels.`lambda$-765531470`,
                UIModeAppearance.FOLLOW_SYSTEM to labels.`lambda$896158427`,
                UIModeAppearance.LIGHT_MODE to labels.`lambda$-760949830`
            )
            SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
                // Each pair is split into the mode, which is compared with the state, and its
                // label content, which is passed straight to the button.
                uiModeOptions.forEachIndexed { index, (option, icon) ->
                    SegmentedButton(
                        selected = state.uiModeAppearance == option,
                        onClick = { state = state.copy(uiModeAppearance = option) },
                        shape = SegmentedButtonDefaults.itemShape(index, uiModeOptions.size),
                        label = icon
                    )
                }
            }

            SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
                // There is one button per WidgetStyle value, in declaration order. A new style
                // would add a button here, but it would also need a branch in the when below.
                WidgetStyle.entries.forEachIndexed { index, option ->
                    val label = stringResource(
                        when (option) {
                            WidgetStyle.Vertical -> R.string.vertical
                            WidgetStyle.Horizontal -> R.string.horizontal
                        }
                    )
                    SegmentedButton(
                        selected = state.style == option,
                        onClick = { state = state.copy(style = option) },
                        shape = SegmentedButtonDefaults.itemShape(index, WidgetStyle.entries.size),
                        label = { labels.`lambda$-2082132490`(label) }
                    )
                }
            }

            // weight(1f) gives the label all the width the switch does not use, which pushes the
            // switch to the end of the row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.compare_with_yesterday),
                    modifier = Modifier.weight(1f)
                )
                Switch(
                    checked = state.compareWithYesterday,
                    onCheckedChange = { state = state.copy(compareWithYesterday = it) }
                )
            }

            Text(text = "${stringResource(R.string.text_size)}: ${state.textSize.toInt()}")
            // steps counts the stops between the two ends: (24 − 10) − 1 = 13 inner stops plus
            // both ends gives 15 positions, 10, 11 up to 24, one per whole sp.
            Slider(
                value = state.textSize,
                onValueChange = { state = state.copy(textSize = it) },
                valueRange = textSizeRange,
                steps = (textSizeRange.endInclusive - textSizeRange.start).toInt() - 1
            )

            // Hands over the state as it is at the moment of the click; the screen itself stores
            // nothing.
            Button(
                onClick = { onSave(state) },
                modifier = Modifier.fillMaxWidth(),
                content = labels.`lambda$1696532740`
            )
        }
    }
}

/**
 * The widget as it will look with [state]: its colour scheme and mode, layout and text size. The
 * totals appear once the widget's first update has run, so the preview shows what the widget
 * shows until then.
 */
@Composable
private fun WidgetPreview(state: WidgetPreviewState) {
    // FOLLOW_SYSTEM reads the device's current dark setting, so the preview follows the device's
    // current mode.
    val darkTheme = when (state.uiModeAppearance) {
        UIModeAppearance.DARK_MODE -> true
        UIModeAppearance.LIGHT_MODE -> false
        UIModeAppearance.FOLLOW_SYSTEM -> isSystemInDarkTheme()
    }
    // The preview gets its own theme from the chosen mode and colours, so its colours can differ
    // from those of the screen around it.
    FarhanTheme(darkTheme = darkTheme, themeColors = state.themeColors) {
        val colors = MaterialTheme.colorScheme
        // The parts are written once as composable lambdas, so both layouts below arrange the same
        // pieces.
        val title: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.usage_for_today),
                color = colors.onBackground,
                fontSize = state.textSize.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The sizes scale with the chosen text size: at 14 sp the title is 14 sp, the total 21 sp
        // (1.5 times) and the comparison 11.9 sp (0.85 times).
        val total: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.loading),
                color = colors.primary,
                fontSize = (state.textSize * 1.5f).sp,
                fontWeight = FontWeight.Bold
            )
        }
        // When the comparison is off, this draws nothing, and neither layout leaves a gap for it.
        val comparison: @Composable () -> Unit = {
            if (state.compareWithYesterday) {
                Text(
                    text = stringResource(R.string.yesterday),
                    color = colors.onBackground,
                    fontSize = (state.textSize * 0.85f).sp
                )
            }
        }
        val clock: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.clock_usage),
                contentDescription = stringResource(R.string.clock_icon),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(colors.primary)
            )
        }
        // clip comes before background, so the background is drawn with rounded corners; padding
        // comes last, so it insets the content within the coloured area.
        val previewModifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.background)
            .padding(8.dp)
        when (state.style) {
            // Horizontal: the icon, then the title and comparison stacked in the width weight(1f)
            // leaves, then the total at the end.
            WidgetStyle.Horizontal -> Row(
                modifier = previewModifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                clock()
                Spacer(modifier = Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    title()
                    comparison()
                }
                Spacer(modifier = Modifier.width(8.dp))
                total()
            }
            // Vertical: the icon and title share one line, with the total and then the comparison
            // below them.
            WidgetStyle.Vertical -> Column(modifier = previewModifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    clock()
                    Spacer(modifier = Modifier.width(8.dp))
                    title()
                }
                total()
                comparison()
            }
        }
    }
}
