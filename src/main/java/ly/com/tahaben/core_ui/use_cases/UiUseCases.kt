package ly.com.tahaben.core_ui.use_cases

/** What the services need to draw their overlays in the app's theme. */
data class UiUseCases(
    val getThemeColors: GetThemeColors,
    val getUiMode: GetUiMode
)
