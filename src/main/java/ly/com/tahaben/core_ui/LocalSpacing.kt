/*
 * Exposes a spacing scale to composables; readers without a provider get default Dimensions.
 */
@file:JvmName("DimensionsKt")

package ly.com.tahaben.core_ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalSpacing: ProvidableCompositionLocal<Dimensions> = compositionLocalOf {
    Dimensions()
}
