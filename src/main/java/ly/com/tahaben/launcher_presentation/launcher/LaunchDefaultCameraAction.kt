/*
 * Exposes the view model's camera launch as a no-argument callback.
 */
package ly.com.tahaben.launcher_presentation.launcher

class LaunchDefaultCameraAction(
    private val viewModel: LauncherViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefaultCameraApp()
    }
}
