package ly.com.tahaben.core_ui.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable in light and dark mode. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemeColorPreview
