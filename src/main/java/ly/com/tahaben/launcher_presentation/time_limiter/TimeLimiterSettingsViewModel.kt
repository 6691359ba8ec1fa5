package ly.com.tahaben.launcher_presentation.time_limiter

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases
import javax.inject.Inject

@HiltViewModel
class TimeLimiterSettingsViewModel @Inject constructor(
    private val timeLimitUseCases: TimeLimitUseCases
) : ViewModel()
