package ly.com.tahaben.core_ui.components

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.NumberPicker
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNumberPicker

/** Scrolls the number picker of the dialog on screen from 5 to [newValue], as a user would. */
fun pickInShownNumberPicker(newValue: Int) {
    // Every window root is searched because the dialog draws in its own window. firstNotNullOf
    // throws when no picker is on screen.
    val picker = WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { it.findNumberPicker() }
    // The listener is called directly, bypassing the picker's own scrolling.
    Shadow.extract<ShadowNumberPicker>(picker).onValueChangeListener.onValueChange(picker, 5, newValue)
}

/**
 * Depth-first search that returns the first picker found.
 */
private fun View.findNumberPicker(): NumberPicker? {
    if (this is NumberPicker) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).findNumberPicker()?.let { return it }
    }
    return null
}
