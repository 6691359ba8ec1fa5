package ly.com.tahaben.screen_grayscale_presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import javax.inject.Inject

@HiltViewModel
class GrayscaleViewModel @Inject constructor(
    private val grayscaleUseCases: GrayscaleUseCases
) : ViewModel()
