package ly.com.tahaben.farhan.widget

import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The usage widget's configuration activity, started by the launcher when a widget is placed. */
@AndroidEntryPoint
class WidgetConfigActivity : Hilt_WidgetConfigActivity() {

    @Inject
    lateinit var workManager: WorkManager
}
