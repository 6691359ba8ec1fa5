package ly.com.tahaben.launcher_presentation.wait

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.launcher_domain.preferences.Preference
import javax.inject.Inject

/**
 * Shown before an app opens while mindful launch is on: it is started with the app's package in
 * [EXTRA_PACKAGE_NAME] and holds the launch up for the chosen delay, then opens the app or leaves it.
 */
@AndroidEntryPoint
class DelayedLaunchActivity : Hilt_DelayedLaunchActivity() {

    @Inject
    lateinit var prefs: Preference

    private val viewModel: DelayedLaunchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a package there is nothing to open, so the activity closes before any content is
        // set.
        val targetPackage = intent.getStringExtra(EXTRA_PACKAGE_NAME)
        if (targetPackage == null) {
            finish()
            return
        }
        viewModel.holdUpLaunch(targetPackage)
        setContent {
            val state by viewModel.state.collectAsState()
            FarhanTheme {
                HoldUpScreen(
                    state = state,
                    onContinueClick = { openApp(targetPackage) },
                    onLeaveClick = ::finish
                )
            }
        }
    }

    /**
     * The activity closes in every case: after starting the app, or after a toast when the package
     * has no launch intent, for example when the app is not installed.
     */
    private fun openApp(targetPackage: String) {
        val launchIntent = packageManager.getLaunchIntentForPackage(targetPackage)
        if (launchIntent != null) {
            startActivity(launchIntent)
        } else {
            Toast.makeText(this, R.string.package_not_found_error, Toast.LENGTH_SHORT).show()
        }
        finish()
    }

    companion object {
        /** The package of the app to open. */
        const val EXTRA_PACKAGE_NAME = "package_name"
    }
}
