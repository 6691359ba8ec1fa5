package ly.com.tahaben.launcher_data.service

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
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
 * The time-is-up screen drawn over an app whose daily limit is used up: a full-screen window above
 * other apps, in the theme chosen in the app, with a message and a button to leave the app.
 */
class TimeUpOverlay(
    private val context: Context,
    private val uiUseCases: UiUseCases
) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var shown: Shown? = null

    /** The package the overlay covers now, or null while it is not shown. */
    val shownFor: String? get() = shown?.packageName

    fun show(packageName: String, message: String, onLeave: () -> Unit) {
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
                    TimeUpContent(message = message, onLeave = onLeave)
                }
            }
        }
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        owner.start()
        windowManager.addView(view, params)
        shown = Shown(packageName, view, owner)
    }

    fun dismiss() {
        val current = shown ?: return
        shown = null
        current.owner.destroy()
        current.view.disposeComposition()
        windowManager.removeView(current.view)
    }

    private class Shown(val packageName: String, val view: ComposeView, val owner: OverlayOwner)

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
private fun TimeUpContent(
    message: String,
    onLeave: () -> Unit
) {
    val spacing = LocalSpacing.current
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.padding(spacing.spaceLarge),
            verticalArrangement = Arrangement.spacedBy(spacing.spaceLarge, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.time_is_up),
                style = MaterialTheme.typography.displaySmall,
                textAlign = TextAlign.Center
            )
            Text(
                text = message,
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )
            Button(onClick = onLeave) {
                Text(text = stringResource(R.string.leave))
            }
        }
    }
}
