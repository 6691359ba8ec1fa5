/*
 * Drives applyGrayscaleForApp through the real use cases from GrayscaleTestGraph. After each call
 * it reads the daltonizer enabled key from secure settings. Feed is saved as GRAYSCALE, maps as
 * COLOR, and notes is never set.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import android.Manifest
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import ly.com.tahaben.screen_grayscale_presentation.GrayscaleTestGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplyGrayscaleForAppTest {

    private val graph = GrayscaleTestGraph()
    private val useCases = graph.useCases

    @Test
    fun appliesTheStateOfTheAppInFrontOnlyWhileGrayscaleIsEnabled() = runBlocking {
        shadowOf(graph.context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        useCases.setGrayscaleAppState("com.example.feed", GrayscaleAppState.GRAYSCALE)
        useCases.setGrayscaleAppState("com.example.maps", GrayscaleAppState.COLOR)

        useCases.applyGrayscaleForApp("com.example.feed")
        // The master switch is still off, so even a GRAYSCALE app leaves the key unwritten and it
        // still reads as -1.
        assertEquals(-1, graph.daltonizerEnabled())

        useCases.setGrayscaleEnabled(true)
        useCases.applyGrayscaleForApp("com.example.feed")
        assertEquals(1, graph.daltonizerEnabled())
        // notes has no saved state, so the key keeps whatever the previous app set: 1 after feed
        // here, and 0 after maps further down.
        useCases.applyGrayscaleForApp("com.example.notes")
        assertEquals(1, graph.daltonizerEnabled())
        useCases.applyGrayscaleForApp("com.example.maps")
        assertEquals(0, graph.daltonizerEnabled())
        useCases.applyGrayscaleForApp("com.example.notes")
        assertEquals(0, graph.daltonizerEnabled())
    }
}
