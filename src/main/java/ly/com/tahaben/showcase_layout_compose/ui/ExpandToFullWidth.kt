/*
 * Suspends until the animatable reaches 1f, animating from whatever value it currently holds.
 */
package ly.com.tahaben.showcase_layout_compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

private suspend fun expandToFullWidth(
    outerAnimatable: Animatable<Float, AnimationVector1D>,
    expandDuration: Int
) {
    // FastOutSlowInEasing starts quickly and then eases into the target over expandDuration
    // milliseconds.
    outerAnimatable.animateTo(1f, tween(expandDuration, easing = FastOutSlowInEasing))
}
