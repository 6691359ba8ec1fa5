package ly.com.tahaben.usage_overview_presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ly.com.tahaben.usage_overview_domain.preferences.Preferences
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases
import ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases

@HiltViewModel
class UsageOverviewViewModel @Inject constructor(
    private val usageOverviewUseCases: UsageOverviewUseCases,
    private val usageSettingsUseCases: UsageSettingsUseCases,
    private val preferences: Preferences
) : ViewModel()
