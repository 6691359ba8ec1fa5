package ly.com.tahaben.onboarding_presentaion.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import ly.com.tahaben.core.R

// Stateless composable lambdas of UiModeDialog, created once and shared.
object `ComposableSingletons$UiModeDialogKt` {

    /**
     * Written as a RowScope lambda, which button slots expect: a composableLambdaInstance cast to a
     * receiver function type fails at run time (the instance reports arity 2).
     */
    @get:kotlin.jvm.JvmName("getLambda\$_334926440\$onboarding_presentation")
    val `lambda-1`: @androidx.compose.runtime.Composable RowScope.() -> Unit = @Composable {
            Text(
                text = stringResource(R.string.cancel),
                style = MaterialTheme.typography.labelLarge
            )
        }
}
