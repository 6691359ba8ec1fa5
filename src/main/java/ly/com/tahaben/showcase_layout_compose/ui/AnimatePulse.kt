/*
 * Snaps the pulse alpha and radius back to their starting values when a showcase step other than
 * index 0 is shown and the greeting is not a single one.
 */
package ly.com.tahaben.showcase_layout_compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

private suspend fun animatePulse(
    isShowcasing: Boolean,
    pulseAlpha: Animatable<Float, AnimationVector1D>,
    pulseRadius: Animatable<Float, AnimationVector1D>,
    currentIndex: MutableIntState,
    isSingleGreeting: State<Boolean>
) {
    // At index 0, or during a single greeting, the pulse keeps its current values.
    if (isShowcasing && currentIndex.readCurrentIndex() != 0 && !isSingleGreeting.readIsSingleGreeting()) {
        // Natychmiast resetuj puls do stanu bazowego
        pulseAlpha.snapTo(0.6f) // Startowa jasność cienia
        // snapTo also cancels any pulse animation still running on these animatables.
        pulseRadius.snapTo(0f)  // Cień na samym początku
    }
}
