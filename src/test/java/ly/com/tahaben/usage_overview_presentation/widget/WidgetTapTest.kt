package ly.com.tahaben.usage_overview_presentation.widget

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.farhan.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTapTest {

    @Test
    fun tapOpensMainActivityOnTheUsageOfTheDate() {
        val context: Context = ApplicationProvider.getApplicationContext()
        openFarhanAndNavigateToUsageScreen(context, "2024-05-06")

        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("app://${context.packageName}/usage/2024-05-06", started.dataString)
    }
}
