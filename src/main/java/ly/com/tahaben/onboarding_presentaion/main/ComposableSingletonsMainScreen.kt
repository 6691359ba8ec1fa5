/*
 * Holds ready-made composable content as shared values: an app-name title, an overflow-menu icon,
 * three heading texts and three button labels. The five pieces with no receiver are built with
 * composableLambdaInstance, each under a fixed integer key, and cast back to plain composable
 * function types. The three RowScope pieces are plain composable lambdas meant for a row-scoped
 * slot. All text except the crash label comes from core string resources, so most wording changes
 * belong in those resources.
 */
package ly.com.tahaben.onboarding_presentaion.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

// Stateless composable lambdas of MainScreen, created once and shared.
object `ComposableSingletons$MainScreenKt` {

    /**
     * The first argument is the group key, and the getter's JVM name carries the same number (a
     * leading minus written as an underscore). Keep the two in step if either changes.
     */
    @get:kotlin.jvm.JvmName("getLambda\$1022472796\$onboarding_presentation")
    val `lambda-1`: @androidx.compose.runtime.Composable () -> Unit = composableLambdaInstance(
                1022472796,
                false,
                @Composable { Text(
                    text = stringResource(ly.com.tahaben.core.R.string.app_name),
                    color = MaterialTheme.colorScheme.onSurface,
                ) }
            ) as @androidx.compose.runtime.Composable () -> Unit

    /**
     * The content description is read from a resource so screen readers can announce the overflow
     * icon in the current locale.
     */
    @get:kotlin.jvm.JvmName("getLambda\$_1847840849\$onboarding_presentation")
    val `lambda-2`: @androidx.compose.runtime.Composable () -> Unit = composableLambdaInstance(
                -1847840849,
                false,
                @Composable { Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = stringResource(ly.com.tahaben.core.R.string.drop_down_menu),
                ) }
            ) as @androidx.compose.runtime.Composable () -> Unit

    /**
     * This heading and the next two use identical styling but are separate values, so a style
     * change must be copied to all three to keep them matching.
     */
    @get:kotlin.jvm.JvmName("getLambda\$848851174\$onboarding_presentation")
    val `lambda-3`: @androidx.compose.runtime.Composable () -> Unit = composableLambdaInstance(
                848851174,
                false,
                @Composable { Text(
                    text = stringResource(ly.com.tahaben.core.R.string.about_app),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium,
                ) }
            ) as @androidx.compose.runtime.Composable () -> Unit

    @get:kotlin.jvm.JvmName("getLambda\$_2007207473\$onboarding_presentation")
    val `lambda-4`: @androidx.compose.runtime.Composable () -> Unit = composableLambdaInstance(
                -2007207473,
                false,
                @Composable { Text(
                    text = stringResource(ly.com.tahaben.core.R.string.appearance),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium,
                ) }
            ) as @androidx.compose.runtime.Composable () -> Unit

    @get:kotlin.jvm.JvmName("getLambda\$1486692462\$onboarding_presentation")
    val `lambda-5`: @androidx.compose.runtime.Composable () -> Unit = composableLambdaInstance(
                1486692462,
                false,
                @Composable { Text(
                    text = stringResource(ly.com.tahaben.core.R.string.theme_colors),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium,
                ) }
            ) as @androidx.compose.runtime.Composable () -> Unit

    /**
     * No style or color is set here, so Text takes both from the composition locals of the slot it
     * is placed in.
     */
    @get:kotlin.jvm.JvmName("getLambda\$48149358\$onboarding_presentation")
    val `lambda-6`: @androidx.compose.runtime.Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(ly.com.tahaben.core.R.string.start_migrating)) }

    @get:kotlin.jvm.JvmName("getLambda\$_990599977\$onboarding_presentation")
    val `lambda-7`: @androidx.compose.runtime.Composable RowScope.() -> Unit = @Composable { Text(text = stringResource(ly.com.tahaben.core.R.string.close_app)) }

    /**
     * The label is a literal rather than a string resource, so it reads the same in every locale.
     */
    @get:kotlin.jvm.JvmName("getLambda\$1538893852\$onboarding_presentation")
    val `lambda-8`: @androidx.compose.runtime.Composable RowScope.() -> Unit = @Composable { Text(text = "Simulate Crash") }
}
