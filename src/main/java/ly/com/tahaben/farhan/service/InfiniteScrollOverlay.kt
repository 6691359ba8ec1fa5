package ly.com.tahaben.farhan.service

import android.content.Context
import android.graphics.PixelFormat
import android.view.WindowManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.core_ui.use_cases.UiUseCases

/**
 * The infinite scroll warning drawn over the app being scrolled: a full-screen accessibility overlay
 * window, in the theme chosen in the app, that shows the warning message and the seconds left.
 */
class InfiniteScrollOverlay(
    private val context: Context,
    private val uiUseCases: UiUseCases
) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val secondsLeft = mutableIntStateOf(0)
    private var shown: Shown? = null

    val isShown: Boolean get() = shown != null

    /** The countdown on the overlay; the caller counts it down. */
    fun setSecondsLeft(seconds: Int) {
        secondsLeft.intValue = seconds
    }

    fun show(message: String, onLeave: () -> Unit, onContinue: () -> Unit) {
        if (shown != null) return
        val owner = OverlayOwner()
        val themeColors = uiUseCases.getThemeColors()
        val uiMode = uiUseCases.getUiMode()
        val view = ComposeView(context).apply {
            setViewTreeLifecycleOwner(owner)
            setViewTreeSavedStateRegistryOwner(owner)
            setContent {
                val darkTheme = when (uiMode) {
                    UIModeAppearance.DARK_MODE -> true
                    UIModeAppearance.LIGHT_MODE -> false
                    UIModeAppearance.FOLLOW_SYSTEM -> isSystemInDarkTheme()
                }
                FarhanTheme(darkTheme = darkTheme, themeColors = themeColors) {
                    InfiniteScrollWarning(
                        message = message,
                        secondsLeft = secondsLeft.intValue,
                        onLeave = onLeave,
                        onContinue = onContinue
                    )
                }
            }
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        owner.start()
        windowManager.addView(view, params)
        shown = Shown(view, owner)
    }

    fun dismiss() {
        val current = shown ?: return
        shown = null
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
            savedStateRegistryController.performRestore(null)
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        fun destroy() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }
}

@Composable
private fun InfiniteScrollWarning(
    message: String,
    secondsLeft: Int,
    onLeave: () -> Unit,
    onContinue: () -> Unit
) {
    val spacing = LocalSpacing.current
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.padding(spacing.spaceLarge),
            verticalArrangement = Arrangement.spacedBy(spacing.spaceLarge, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center
            )
            ProvideTextStyle(MaterialTheme.typography.displayLarge) {
                AnimatedContent(
                    targetState = secondsLeft,
                    label = "infinite scroll countdown",
                    content = `ComposableSingletons$AccessibilityServiceKt`.`lambda$-921795274`
                )
            }
            Button(onClick = onLeave, content = `ComposableSingletons$AccessibilityServiceKt`.`lambda$290229157`)
            TextButton(onClick = onContinue) {
                Text(text = stringResource(R.string.continue_scrolling))
            }
        }
    }
}
