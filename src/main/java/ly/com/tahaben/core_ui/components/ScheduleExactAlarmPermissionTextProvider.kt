/*
 * Explains the exact-alarm scheduling permission with a single description string.
 */
package ly.com.tahaben.core_ui.components

import ly.com.tahaben.core.R
import ly.com.tahaben.core.util.UiText

class ScheduleExactAlarmPermissionTextProvider : PermissionTextProvider {
    /**
     * isPermanentlyDeclined is ignored, so both cases give the same text.
     */
    override fun getDescription(isPermanentlyDeclined: Boolean): UiText {
        return UiText.StringResource(R.string.exact_alarm_permission_description)
    }
}
