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
     * The key identifies this lambda's group in composition and must stay unique in the module.
     * False marks it untracked, since it captures nothing that can change. The cast gives it a
     * RowScope receiver, which button slots expect.
     */
    @get:kotlin.jvm.JvmName("getLambda\$_334926440\$onboarding_presentation")
    val `lambda-1`: @androidx.compose.runtime.Composable RowScope.() -> Unit = composableLambdaInstance(
        -334926440,
        false,
        @Composable { _: RowScope ->
            Text(
                text = stringResource(R.string.cancel),
                style = MaterialTheme.typography.labelLarge
            )
        }
    ) as @androidx.compose.runtime.Composable RowScope.() -> Unit
}
