package ly.com.tahaben.showcase_layout_compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/**
 * Suspends until the width animation ends. The caller's Ref is read once at the start, so later
 * writes to it do not retarget this animation.
 */
private suspend fun animateWidthToItemSize(
    animatedWidth: Animatable<Float, AnimationVector1D>,
    itemSize: Ref.LongRef
) {
    // The width is stored as float bits in the upper 32 bits of the packed size
    animatedWidth.animateTo(Float.fromBits((itemSize.element shr 32).toInt()))
}
