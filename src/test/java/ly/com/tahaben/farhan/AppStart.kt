/*
 * Runs the app under Robolectric as a launcher for a command line, not as a check. It picks the
 * activity to start and waits for Compose to settle. It then prints every text node on screen and
 * writes the window to a PNG. Native graphics mode is set so drawing the decor view produces real
 * pixels for the screenshot.
 */
package ly.com.tahaben.farhan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (tools/start.sh), not a test: Robolectric plays the Android host, creates
 * FarhanApplication from the manifest, starts MainActivity (or the activity named by the system
 * property start.activity), prints the texts on screen and saves a screenshot under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // A missing or blank start.activity property falls back to MainActivity. For example,
        // passing the property with nothing after the equals sign still starts MainActivity.
        val activityName = System.getProperty("start.activity")?.takeIf { it.isNotBlank() } ?: MainActivity::class.java.name
        val intent = Intent().setClassName(context, activityName)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            compose.waitForIdle()
            // The unmerged tree is read so text inside merged parents, such as a button's label,
            // is listed as its own node. A node's Text property can hold several strings, hence
            // the flatMap.
            val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes()
                .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            println("== $activityName shows:")
            texts.forEach { println("  $it") }
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // The file is named after the simple class name, for example MainActivity.png,
                // under target/screenshots relative to the working directory.
                val file = File("target/screenshots/${activityName.substringAfterLast('.')}.png").absoluteFile
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== screenshot: $file")
            }
        }
    }
}
