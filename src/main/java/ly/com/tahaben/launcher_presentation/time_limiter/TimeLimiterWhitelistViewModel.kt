package ly.com.tahaben.launcher_presentation.time_limiter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.com.tahaben.launcher_domain.model.TimeLimit
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The installed apps and their daily limits. An app gets a limit from the dialog, which stores it
 * and puts the app in the time-limit packages; taking the app out removes both.
 */
@HiltViewModel
class TimeLimiterWhitelistViewModel @Inject constructor(
    private val timeLimitUseCases: TimeLimitUseCases
) : ViewModel() {

    private val _state = MutableStateFlow(TimeLimiterWhitelistState())
    val state: StateFlow<TimeLimiterWhitelistState> = _state.asStateFlow()

    init {
        // Apps and limits are read once. isLoading stays true until this finishes, and after that
        // the list changes only through updateApp.
        viewModelScope.launch {
            // Sorted by name. sortedBy puts a null name first.
            val apps = timeLimitUseCases.getInstalledApps()
                .sortedBy { it.name }
                .map { app ->
                    TimeLimitedApp(
                        app = app.copy(isAppException = timeLimitUseCases.isPackageInTimeLimitWhiteList(app.packageName)),
                        timeLimit = timeLimitUseCases.getTimeLimitForPackage(app.packageName)
                    )
                }
            _state.update { it.copy(isLoading = false, apps = apps) }
        }
    }

    /** Checking an app opens the dialog for its limit; unchecking it removes the app's limit. */
    fun onAppCheckedChange(packageName: String, isChecked: Boolean) {
        if (isChecked) {
            // Checking stores nothing yet. The app is marked only once a limit is confirmed, so
            // Cancel leaves it unchecked.
            onAppClick(packageName)
        } else {
            removeTimeLimit(packageName)
        }
    }

    /** Opens the dialog to set a new daily limit for the app. */
    fun onAppClick(packageName: String) {
        _state.update { state ->
            state.copy(appInTimeLimitDialog = state.apps.firstOrNull { it.app.packageName == packageName })
        }
    }

    fun onDismissTimeLimitDialog() {
        _state.update { it.copy(appInTimeLimitDialog = null) }
    }

    /** Stores [minutes] as the daily limit of the app in the dialog, replacing its old one. */
    fun onConfirmTimeLimit(minutes: Int) {
        // The package is taken before the dialog is cleared. With no app in the dialog, nothing is
        // stored.
        val packageName = _state.value.appInTimeLimitDialog?.app?.packageName ?: return
        _state.update { it.copy(appInTimeLimitDialog = null) }
        val timeLimit = TimeLimit(
            packageName = packageName,
            timeLimitInMilli = TimeUnit.MINUTES.toMillis(minutes.toLong())
        )
        viewModelScope.launch {
            // Both stores are written before the row changes, so the list shows a limit only after
            // it is saved.
            timeLimitUseCases.addTimeLimitToDb(timeLimit)
            timeLimitUseCases.addPackageToTimeLimitWhiteList(packageName)
            updateApp(packageName, isInTimeLimitPackages = true, timeLimit = timeLimit)
        }
    }

    private fun removeTimeLimit(packageName: String) {
        viewModelScope.launch {
            timeLimitUseCases.removeTimeLimitFromDb(timeLimitUseCases.getTimeLimitForPackage(packageName))
            timeLimitUseCases.removePackageFromTimeLimitWhiteList(packageName)
            updateApp(packageName, isInTimeLimitPackages = false, timeLimit = null)
        }
    }

    /**
     * Only the row of packageName changes; the other rows are kept as they are.
     */
    private fun updateApp(packageName: String, isInTimeLimitPackages: Boolean, timeLimit: TimeLimit?) {
        _state.update { state ->
            state.copy(apps = state.apps.map {
                if (it.app.packageName == packageName) {
                    it.copy(app = it.app.copy(isAppException = isInTimeLimitPackages), timeLimit = timeLimit)
                } else {
                    it
                }
            })
        }
    }
}
