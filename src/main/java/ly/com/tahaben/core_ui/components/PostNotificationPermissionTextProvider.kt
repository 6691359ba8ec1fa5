/*
 * Explains the post-notification permission, with different text once the user has permanently
 * declined it.
 */
package ly.com.tahaben.core_ui.components

import ly.com.tahaben.core.R
import ly.com.tahaben.core.util.UiText

class PostNotificationPermissionTextProvider: PermissionTextProvider {

    override fun getDescription(isPermanentlyDeclined: Boolean): UiText {
        // A permanent decline gets its own description string, and otherwise the standard one is
        // returned.
        return if (isPermanentlyDeclined) {
            UiText.StringResource(R.string.post_notification_permission_permanently_declined_description)
        } else {
            UiText.StringResource(R.string.post_notification_permission_description)
        }
    }

}
