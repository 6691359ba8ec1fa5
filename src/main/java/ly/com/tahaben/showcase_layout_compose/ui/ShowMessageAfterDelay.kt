/*
 * Suspends for the animation duration, then runs the message enter animation with that same
 * duration on the text alpha.
 */
package ly.com.tahaben.showcase_layout_compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import ly.com.tahaben.showcase_layout_compose.model.ShowcaseMsg

private suspend fun showMessageAfterDelay(
    animationDuration: Int,
    message: Ref.ObjectRef<ShowcaseMsg?>,
    messageTextAlpha: Animatable<Float, AnimationVector1D>
) {
    delay(animationDuration.toLong())
    // The ref is read only after the delay, so a message set during the wait is the one animated.
    handleMessageEnterAnimation(message.element, messageTextAlpha, animationDuration)
}
