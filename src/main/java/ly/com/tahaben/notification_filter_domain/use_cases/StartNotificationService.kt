/*
 * Turns the filter on and asks the system to bind the listener, through the service util.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.util.ServiceUtil

class StartNotificationService(
    private val serviceUtil: ServiceUtil
) {
    operator fun invoke() {
        serviceUtil.startNotificationService()
    }
}
