package ly.com.tahaben.domain.use_case

/**
 * The appearance choices of the main screen, saved where the services read them too.
 */
data class MainScreenUseCases(
    val getThemeColors: GetThemeColors,
    val saveThemeColors: SaveThemeColors,
    val getUiMode: GetUiMode,
    val saveUiMode: SaveUiMode
)
