package ly.com.tahaben.farhan.widget

import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.usage_overview_presentation.widget.UsageWidget
import ly.com.tahaben.usage_overview_presentation.widget.WidgetStyle

/**
 * The choices on the widget configuration screen, shown in its preview and saved into the
 * widget's state by [applyWidgetPreferences]. [textSize] is in sp.
 */
data class WidgetPreviewState(
    val themeColors: ThemeColors = ThemeColors.Classic,
    val uiModeAppearance: UIModeAppearance = UIModeAppearance.FOLLOW_SYSTEM,
    val style: WidgetStyle = WidgetStyle.Vertical,
    val compareWithYesterday: Boolean = false,
    val textSize: Float = UsageWidget.DEFAULT_TEXT_SIZE
)
