/*
 * Writes a widget preview's chosen settings into mutable DataStore preferences.
 */
package ly.com.tahaben.farhan.widget

import androidx.datastore.preferences.core.MutablePreferences
import ly.com.tahaben.usage_overview_presentation.widget.UsageWidget

/**
 * Enums are stored by name. Only the text size key comes from the widget instance, not from the
 * shared UsageWidget keys.
 */
internal suspend fun MutablePreferences.applyWidgetPreferences(
    state: WidgetPreviewState,
    widget: UsageWidget
) {
    set(UsageWidget.themeColors, state.themeColors.name)
    set(UsageWidget.uiMode, state.uiModeAppearance.name)
    set(UsageWidget.style, state.style.name)
    set(UsageWidget.vsYesterday, state.compareWithYesterday)
    set(widget.textSize, state.textSize)
}
