package ly.com.tahaben.launcher_presentation.wait

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.core.service.AccessibilityServiceUtils
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository
import ly.com.tahaben.launcher_domain.repository.WorkerRepository
import javax.inject.Inject

/**
 * [preference] and [installedAppsRepository] are read by the helpers in this package
 * (InstalledAppsLoader and the delayed-unlock collectors).
 */
@HiltViewModel
class DelayedLaunchViewModel @Inject constructor(
    private val accessibilityUtils: AccessibilityServiceUtils,
    val preference: Preference,
    val installedAppsRepository: InstalledAppsRepository,
    private val launchAttemptsRepository: LaunchAttemptsRepository,
    private val workerRepository: WorkerRepository
) : ViewModel()
