/*
 * Checks that Hilt wires the application, MainActivity and two view models. The application's
 * WorkManager configuration must use DefaultWorkerFactory. The activity's injected fields must be
 * set after setup. ViewModelProvider must be able to build both view models from the activity.
 */
package ly.com.tahaben.farhan

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import ly.com.tahaben.farhan.work_manager.DefaultWorkerFactory
import ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel
import ly.com.tahaben.usage_overview_presentation.UsageOverviewViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {

    @Test
    fun applicationAndActivityAreInjectedAndViewModelsComeFromTheHiltMap() {
        val app = ApplicationProvider.getApplicationContext<FarhanApplication>()
        assertTrue(app.farhanWorkerConfiguration.workerFactory is DefaultWorkerFactory)
        assertNotNull(WorkManager.getInstance(app))

        // setup() takes the activity through onCreate, where its fields are injected, so both must
        // be non-null after it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.databaseCombineHelper)
        assertNotNull(activity.launcherPref)

        val provider = ViewModelProvider(activity)
        assertNotNull(provider[MainScreenViewModel::class.java])
        // UsageOverviewViewModel takes the ViewModel-scoped UsageSettingsUseCases
        assertNotNull(provider[UsageOverviewViewModel::class.java])
    }
}
