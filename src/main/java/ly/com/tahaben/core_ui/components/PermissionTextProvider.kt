/*
 * Supplies a permission's explanation text, chosen by whether it was permanently declined.
 */
package ly.com.tahaben.core_ui.components

import ly.com.tahaben.core.util.UiText

interface PermissionTextProvider {
    fun getDescription(isPermanentlyDeclined: Boolean): UiText
}
