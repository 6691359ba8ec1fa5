/*
 * Exposes the view model's alarm launch as a no-argument callback.
 */
package ly.com.tahaben.launcher_presentation.launcher

class LaunchDefaultAlarmAction(
    private val viewModel: LauncherViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefaultAlarmApp()
    }
}
