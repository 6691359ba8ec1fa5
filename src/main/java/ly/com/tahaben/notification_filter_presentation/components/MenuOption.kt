package ly.com.tahaben.notification_filter_presentation.components

/** One entry of a notification's options menu. */
class MenuOption(
    val title: String,
    val onClick: () -> Unit
)
