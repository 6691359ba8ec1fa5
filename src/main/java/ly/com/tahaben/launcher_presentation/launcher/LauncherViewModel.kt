package ly.com.tahaben.launcher_presentation.launcher

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository
import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases
import javax.inject.Inject

@HiltViewModel
class LauncherViewModel @Inject constructor(
    private val launcherUseCases: LauncherUseCases,
    private val timeLimitUseCases: TimeLimitUseCases,
    private val preference: Preference,
    private val launchAttemptsRepository: LaunchAttemptsRepository
) : ViewModel()
