package ly.com.tahaben.farhan

import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import ly.com.tahaben.farhan.service.ActiveFeaturesTracker
import javax.inject.Inject

/**
 * The Hilt application root. Injecting it brings up the whole graph; WorkManager takes its
 * configuration (with the app's worker factory) from here.
 */
@HiltAndroidApp
class FarhanApplication : Hilt_FarhanApplication(), Configuration.Provider {

    @Inject
    lateinit var farhanWorkerConfiguration: Configuration

    @Inject
    lateinit var activeFeaturesTracker: ActiveFeaturesTracker

    /**
     * Injected in onCreate; reading it before then throws, as the lateinit property is still
     * unset.
     */
    override val workManagerConfiguration: Configuration
        get() = farhanWorkerConfiguration
}
