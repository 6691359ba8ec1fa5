package ly.com.tahaben.usage_overview_presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ly.com.tahaben.core.util.UiEvent
import ly.com.tahaben.usage_overview_domain.model.UsageDataItem
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem
import ly.com.tahaben.usage_overview_domain.preferences.Preferences
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases
import ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases

@HiltViewModel
class UsageOverviewViewModel @Inject constructor(
    private val usageOverviewUseCases: UsageOverviewUseCases,
    private val usageSettingsUseCases: UsageSettingsUseCases,
    private val preferences: Preferences
) : ViewModel() {

    /**
     * Access is checked at creation so that a screen without it shows the request straight away
     * instead of an empty list.
     */
    var state by mutableStateOf(
        UsageOverviewState(isUsagePermissionGranted = usageOverviewUseCases.isUsagePermissionGranted())
    )
        private set

    /**
     * Unbuffered: send suspends until the screen collects, so a navigate-up waits while no
     * collector is running.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    /**
     * The read of the day being shown, kept so that it can be cancelled when another day is asked
     * for.
     */
    private var loadJob: Job? = null

    /**
     * Shows the day the screen was opened for. The screen passes it again each time it is
     * composed anew (after a rotation, for example); the day picked since then with the day
     * selector stays.
     */
    fun onDateArgument(date: LocalDate) {
        if (state.date == null) {
            showDay(date)
        }
    }

    fun onPreviousDayClick() {
        val date = state.date ?: return
        showDay(date.minusDays(1))
    }

    /**
     * Days after today have no usage, so there is no next day from today on.
     */
    fun onNextDayClick() {
        val date = state.date ?: return
        if (state.isNextDayAvailable) {
            showDay(date.plusDays(1))
        }
    }

    /**
     * Usage access is granted or taken away in the system settings, outside the app, so it is read
     * again each time the screen comes back; the day is read once access has been granted.
     */
    fun onResume() {
        val isGranted = usageOverviewUseCases.isUsagePermissionGranted()
        // Nothing is done while access is unchanged, so a resume alone does not reload the day.
        if (isGranted == state.isUsagePermissionGranted) return
        val date = state.date
        if (date != null) {
            showDay(date)
        } else {
            state = state.copy(isUsagePermissionGranted = isGranted)
        }
    }

    /**
     * Deletes what is saved of the shown day, then reads the day again.
     */
    fun onDeleteCacheForDayConfirm() {
        val date = state.date ?: return
        viewModelScope.launch {
            // The delete finishes before showDay runs, so the new read cannot be answered from the
            // cache being removed.
            usageOverviewUseCases.deleteCacheForDay(date)
            showDay(date)
        }
    }

    fun onNavigateUpClick() {
        viewModelScope.launch {
            _uiEvent.send(UiEvent.NavigateUp)
        }
    }

    /**
     * Reads [date]'s usage unless usage access is missing. Another day's figures are cleared at
     * once, and a read still running for it is cancelled, so it can't replace the new day's data.
     */
    private fun showDay(date: LocalDate) {
        loadJob?.cancel()
        val isGranted = usageOverviewUseCases.isUsagePermissionGranted()
        // For the same day (a reload after a resume or a delete), the old figures stay visible
        // while loading; another day starts from a blank state.
        val shown = if (date == state.date) state else UsageOverviewState()
        // isNextDayAvailable is false for today, because today is not before now, so the next-day
        // button is disabled.
        state = shown.copy(
            date = date,
            isNextDayAvailable = date.isBefore(LocalDate.now()),
            isUsagePermissionGranted = isGranted,
            isLoading = isGranted
        )
        // Without access, isLoading is already false and nothing is read.
        if (!isGranted) return
        loadJob = viewModelScope.launch {
            val trackedApps = usageOverviewUseCases.getUsageDataForDate(date)
            val totalUsageMilli = trackedApps.sumOf { it.usageDurationInMilli }
            // state is read again here rather than captured before the launch, so changes made
            // while the read ran are kept. For 5,430,000 ms the hours are 1 and the minutes are 90
            // % 60 = 30; the leftover 30 seconds are dropped.
            state = state.copy(
                isLoading = false,
                trackedApps = trackedApps,
                totalUsageMilli = totalUsageMilli,
                totalUsageHours = TimeUnit.MILLISECONDS.toHours(totalUsageMilli).toInt(),
                totalUsageMinutes = (TimeUnit.MILLISECONDS.toMinutes(totalUsageMilli) % 60).toInt(),
                totalSocialUsageMilli = trackedApps.totalOf(UsageDataItem.Category.SOCIAL),
                totalProductivityUsageMilli = trackedApps.totalOf(UsageDataItem.Category.PRODUCTIVITY),
                totalGameUsageMilli = trackedApps.totalOf(UsageDataItem.Category.GAME)
            )
        }
    }

    /**
     * Apps of any other category add only to totalUsageMilli.
     */
    private fun List<UsageDurationDataItem>.totalOf(category: UsageDataItem.Category): Long =
        filter { it.category == category }.sumOf { it.usageDurationInMilli }
}
