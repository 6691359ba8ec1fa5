package ly.com.tahaben.infinite_scroll_blocker_presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import javax.inject.Inject

@HiltViewModel
class InfiniteScrollBlockerViewModel @Inject constructor(
    private val infiniteScrollUseCases: InfiniteScrollUseCases,
    private val preferences: Preferences
) : ViewModel()
