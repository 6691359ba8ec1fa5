/*
 * Shows and hides the full-screen time-is-up window for TimeLimitService. The service calls show
 * with the covered package, a random message and a leave action. It calls dismiss whenever no app
 * needs covering, so shownFor is what tells it that the overlay already covers the app in front.
 * TimeUpContent is the Compose content drawn in the window.
 */
package ly.com.tahaben.launcher_data.service

import android.content.Context
import android.os.Build
import android.view.WindowManager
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.OverlayWindow
import ly.com.tahaben.core_ui.use_cases.UiUseCases

/**
 * The time-is-up screen drawn over an app whose daily limit is used up: a full-screen window above
 * other apps, in the theme chosen in the app, with a message and a button to leave the app.
 */
class TimeUpOverlay(
    context: Context,
    uiUseCases: UiUseCases
) {
    private val window = OverlayWindow(
        context,
        uiUseCases,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8, apps must use TYPE_APPLICATION_OVERLAY to draw above other apps;
            // older versions take TYPE_PHONE.
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
    )

    /** The package the overlay covers now, or null while it is not shown. */
    var shownFor: String? = null
        private set

    fun show(packageName: String, message: String, onLeave: () -> Unit) {
        // A window that is already shown is left as it is, message and shownFor included. For that
        // reason the service dismisses the overlay before showing it for a different package.
        if (window.isShown) return
        window.show { TimeUpContent(message = message, onLeave = onLeave) }
        // Set only after the window is shown, so it names a package that is actually covered.
        shownFor = packageName
    }

    fun dismiss() {
        window.dismiss()
        shownFor = null
    }
}

@Composable
private fun TimeUpContent(
    message: String,
    onLeave: () -> Unit
) {
    val spacing = LocalSpacing.current
    // Filling the screen with the theme's background hides the app underneath.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // spacedBy with CenterVertically keeps fixed gaps between the items and centres the whole
        // group vertically.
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
