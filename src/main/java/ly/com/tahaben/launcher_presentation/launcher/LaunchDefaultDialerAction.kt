/*
 * Exposes the view model's dialer launch as a no-argument callback.
 */
package ly.com.tahaben.launcher_presentation.launcher

class LaunchDefaultDialerAction(
    private val viewModel: LauncherViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefaultDialerApp()
    }
}
