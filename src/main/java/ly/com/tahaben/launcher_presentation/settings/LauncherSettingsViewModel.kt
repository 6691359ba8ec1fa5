package ly.com.tahaben.launcher_presentation.settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases
import javax.inject.Inject

@HiltViewModel
class LauncherSettingsViewModel @Inject constructor(
    private val launcherUseCases: LauncherUseCases
) : ViewModel()
