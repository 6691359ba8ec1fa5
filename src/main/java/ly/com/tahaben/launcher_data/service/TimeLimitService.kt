package ly.com.tahaben.launcher_data.service

import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.core.service.RunningServicesNotifier
import ly.com.tahaben.core_ui.use_cases.UiUseCases
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases
import javax.inject.Inject

/** Enforces the per-app time limits while the time limiter is on. It is started, never bound. */
@AndroidEntryPoint
class TimeLimitService : Hilt_TimeLimitService() {

    @Inject
    lateinit var timeLimitUseCases: TimeLimitUseCases

    @Inject
    lateinit var uiUseCases: UiUseCases

    @Inject
    lateinit var runningServicesNotifier: RunningServicesNotifier

    override fun onBind(intent: Intent?): IBinder? = null
}
