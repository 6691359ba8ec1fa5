/*
 * Holds six composable lambdas for the delayed-launch whitelist screen: a title, a back icon, an
 * overflow icon, two centered option labels and a full screen instance with empty callbacks. Each
 * is stored once in a private value of this object and read through a public getter, so every read
 * returns the same lambda instance.
 */
package ly.com.tahaben.launcher_presentation.wait

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ly.com.tahaben.core.R

// Shared composable lambdas used by DelayedLaunchWhiteListScreen.
@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$DelayedLaunchWhitelistScreenKt` {
    /**
     * The AnimatedVisibilityScope receiver means this can only be invoked inside
     * animated-visibility content. The text is resolved from resources during composition, so it
     * follows the current locale.
     */
    private val whiteListedAppsTitle: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable
        { Text(stringResource(R.string.white_lited_apps)) }

    /**
     * Returns the stored lambda rather than building a new one on each access.
     */
    val `lambda$183019117$launcher_presentation`
        get() = whiteListedAppsTitle

    @Suppress("ktlint:standard:function-naming")
    private val backIcon =
        @Composable
        {
            // Passing the bare Modifier adds no size, padding or click handling to the icon.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                stringResource(R.string.back),
                Modifier,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    val `lambda$_1714167283$launcher_presentation`
        get() = backIcon

    @Suppress("ktlint:standard:function-naming")
    private val moreIcon =
        @Composable
        { Icon(Icons.Default.MoreVert, "") }

    @Suppress("ktlint:standard:function-naming")
    val `lambda$_1245961397$launcher_presentation`
        get() = moreIcon

    /**
     * Both option labels center their text, so wrapped lines stay aligned inside their container.
     */
    @Suppress("ktlint:standard:function-naming")
    private val showSystemAppsText =
        @Composable
        { Text(stringResource(R.string.show_system_apps), textAlign = TextAlign.Center) }

    @Suppress("ktlint:standard:function-naming")
    val `lambda$_1297422517$launcher_presentation`
        get() = showSystemAppsText

    @Suppress("ktlint:standard:function-naming")
    private val showWhitelistOnlyText =
        @Composable
        { Text(stringResource(R.string.show_whitelist_only), textAlign = TextAlign.Center) }

    @Suppress("ktlint:standard:function-naming")
    val `lambda$_2133468926$launcher_presentation`
        get() = showWhitelistOnlyText

    // Screen with no-op callbacks and a default state.
    @Suppress("ktlint:standard:function-naming")
    private val previewScreen =
        @Composable
        {
            // The state uses the default constructor values of DelayedLaunchWhiteListState. Both
            // callbacks are empty, so back and UI events do nothing here.
            DelayedLaunchWhiteListScreen(onBackClick = {}, onUiEvent = {}, state = DelayedLaunchWhiteListState())
        }

    val `lambda$757555786$launcher_presentation`
        get() = previewScreen
}
