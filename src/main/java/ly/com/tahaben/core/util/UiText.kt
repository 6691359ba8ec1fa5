package ly.com.tahaben.core.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Text for the UI that view models can build without a Context; it is resolved where it is shown.
 */
sealed class UiText {
    data class StringResource(@StringRes val resId: Int) : UiText()

    fun asString(context: Context): String {
        return when (this) {
            is StringResource -> context.getString(resId)
        }
    }
}
