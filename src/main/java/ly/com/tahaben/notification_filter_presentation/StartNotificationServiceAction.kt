/*
 * Zero-argument function object that asks the held view model to start the notification service.
 */
package ly.com.tahaben.notification_filter_presentation

class StartNotificationServiceAction(
    private val viewModel: NotificationFilterViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.startNotificationService()
    }
}
