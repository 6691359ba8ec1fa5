/*
 * Adds a full-screen ComposeView to the window manager and removes it again, with at most one view
 * at a time. show reads the saved theme once, gives the view its own lifecycle and saved-state
 * owner, and moves that owner to resumed before adding the view. dismiss destroys the owner,
 * disposes the composition and removes the view. Shown is the only state: it is set after the view
 * is added and cleared before it is removed.
 */
package ly.com.tahaben.core_ui

import android.content.Context
import android.graphics.PixelFormat
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.core_ui.use_cases.UiUseCases

/**
 * A full-screen window that a service draws over other apps, of the given window type, showing
 * compose content in the theme chosen in the app.
 */
class OverlayWindow(
    private val context: Context,
    private val uiUseCases: UiUseCases,
    private val windowType: Int
) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var shown: Shown? = null

    val isShown: Boolean get() = shown != null

    fun show(content: @Composable () -> Unit) {
        // A second call while the overlay is shown is ignored, and the content passed with it is
        // dropped.
        if (shown != null) return
        val owner = OverlayOwner()
        // Theme and mode are read here, so a choice saved later takes effect only on the next
        // show.
        val themeColors = uiUseCases.getThemeColors()
        val uiMode = uiUseCases.getUiMode()
        val view = ComposeView(context).apply {
            // ComposeView looks these owners up in its view tree when attached and cannot compose
            // without them.
            setViewTreeLifecycleOwner(owner)
            setViewTreeSavedStateRegistryOwner(owner)
            setContent {
                val darkTheme = when (uiMode) {
                    UIModeAppearance.DARK_MODE -> true
                    UIModeAppearance.LIGHT_MODE -> false
                    UIModeAppearance.FOLLOW_SYSTEM -> isSystemInDarkTheme()
                }
                FarhanTheme(darkTheme = darkTheme, themeColors = themeColors, content = content)
            }
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            windowType,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        // The owner is restored and resumed before addView, so the composition starts in a resumed
        // lifecycle.
        owner.start()
        windowManager.addView(view, params)
        shown = Shown(view, owner)
    }

    fun dismiss() {
        val current = shown ?: return
        // Clearing this first makes a repeated dismiss return at once.
        shown = null
        // Moving the owner to destroyed ends anything in the content that observes its lifecycle.
        current.owner.destroy()
        current.view.disposeComposition()
        windowManager.removeView(current.view)
    }

    private class Shown(val view: ComposeView, val owner: OverlayOwner)

    /** A window added by a service has no activity to own it, so the overlay is its own owner. */
    private class OverlayOwner : SavedStateRegistryOwner {
        private val lifecycleRegistry = LifecycleRegistry(this)
        private val savedStateRegistryController = SavedStateRegistryController.create(this)

        override val lifecycle: Lifecycle get() = lifecycleRegistry
        override val savedStateRegistry: SavedStateRegistry
            get() = savedStateRegistryController.savedStateRegistry

        fun start() {
            // The registry must be restored while the lifecycle is still INITIALIZED, so this runs
            // before the state moves; null means there is no saved state.
            savedStateRegistryController.performRestore(null)
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        fun destroy() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
