package ly.com.tahaben.screen_grayscale_presentation.exceptions

import ly.com.tahaben.core.model.AppItem
import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState

/** An installed app with the grayscale state chosen for it, one row of the app list. */
data class GrayscaleApp(
    val app: AppItem,
    val grayscaleState: GrayscaleAppState
)
