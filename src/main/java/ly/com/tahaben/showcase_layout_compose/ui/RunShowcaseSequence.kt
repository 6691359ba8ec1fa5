package ly.com.tahaben.showcase_layout_compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ly.com.tahaben.showcase_layout_compose.model.ShowcaseMsg

/**
 * Executes the appropriate animation sequence based on navigation type.
 * 
 * Handles different transition scenarios:
 * - Initial showcase start
 * - Animated sequential navigation
 * - Direct start from/to specific index
 * 
 * @param canvasAlpha Canvas opacity animatable
 * @param animationDuration Animation duration in milliseconds
 * @param validatedInitIndex Pre-validated initial index
 * @param itemSize Current item size reference
 * @param showcaseScope Scope for accessing item data
 * @param offset Current offset reference
 * @param animatedX X position animatable
 * @param animatedY Y position animatable
 * @param message Current message reference
 * @param canvasColor Canvas color reference
 * @param messageTextAlpha Message text opacity
 * @param outerAnimatable Outer circle opacity
 * @param animateToNextTarget Whether to morph animate to target
 * @param animatedHeight Highlight height animatable
 * @param animatedWidth Highlight width animatable
 * @param currentIndex Current target index state
 * @param isSingleGreeting Single greeting state
 * @param showCasingItem Casing item state
 */
private suspend fun CoroutineScope.runShowcaseSequence(
    canvasAlpha: Animatable<Float, AnimationVector1D>,
    animationDuration: Int,
    validatedInitIndex: Int,
    itemSize: Ref.LongRef,
    showcaseScope: ShowcaseScopeImpl,
    offset: Ref.LongRef,
    animatedX: Animatable<Float, AnimationVector1D>,
    animatedY: Animatable<Float, AnimationVector1D>,
    message: Ref.ObjectRef<ShowcaseMsg?>,
    canvasColor: Ref.LongRef,
    messageTextAlpha: Animatable<Float, AnimationVector1D>,
    outerAnimatable: Animatable<Float, AnimationVector1D>,
    animateToNextTarget: Boolean,
    animatedHeight: Animatable<Float, AnimationVector1D>,
    animatedWidth: Animatable<Float, AnimationVector1D>,
    currentIndex: MutableIntState,
    isSingleGreeting: State<Boolean>,
    showCasingItem: State<Boolean>
) {
    // Handle greeting animation
    // ---------------------------------------------------------
    // 1. New START: Initial canvas fade-in for greeting
    // ---------------------------------------------------------
    if (currentIndex.readCurrentIndex() == 0 || isSingleGreeting.readIsSingleGreeting()) {
        // Fades the canvas in over half the duration for the first target or a lone greeting; this
        // check runs before the branch below, so index zero fades and then also snaps to full
        // opacity.
        canvasAlpha.animateTo(
            1f, tween(animationDuration / 2, easing = FastOutSlowInEasing)
        )
    }

//                    Handle without animation
    if (currentIndex.readCurrentIndex() == 0 || currentIndex.readCurrentIndex() == validatedInitIndex) {
        // Index zero or the validated start index shows at once with no morph, then falls through
        // to load that item's size, position, message and colour.
        canvasAlpha.snapTo(1f)
    } else if (!animateToNextTarget || !showCasingItem.readShowCasingItem()) {
        // With morphing off, or with no item showcased to morph from, jump to the target and grow
        // the highlight from zero size
        animatedX.snapTo(unpackFloat1(offset.element))
        // Offset and item size hold two floats packed into one Long; the first half is x or width,
        // the second is y or height.
        animatedY.snapTo(unpackFloat2(offset.element))
        // Height and width restart at zero so the highlight grows out from the target point
        // instead of morphing from the previous item.
        animatedHeight.snapTo(0f)
        animatedWidth.snapTo(0f)

        // Height and width grow in parallel child coroutines while this function keeps running.
        launch {
            animatedHeight.animateTo(unpackFloat2(itemSize.element))
        }
        launch {
            animatedWidth.animateTo(unpackFloat1(itemSize.element))
        }

        // Lets the highlight grow for a third of the duration before the canvas fades in; at 900
        // ms that is 300 ms.
        delay(animationDuration.toLong() / 3)

        canvasAlpha.animateTo(1f)

        val outerDuration = animationDuration / 3
        launch {
            outerAnimatable.animateTo(1f, tween(outerDuration))
        }
        launch {
            showMessage(
                animationDuration, message, messageTextAlpha
            )
        }
        // Returns without reloading item data, so size, offset and message must already be set by
        // the caller.
        return
    } else {
        // Morph path: the canvas and outer ring are shown at once so only position, size and
        // message move.
        outerAnimatable.snapTo(1f)
        canvasAlpha.snapTo(1f)

        launch {
            animateOffsetX(
                animatedX, offset, animationDuration
            )
        }

        launch {
            animateOffsetY(animatedY, offset, animationDuration)
        }

        launch {
            animateWidthAndHeight(
                animatedWidth, itemSize, animationDuration, animatedHeight
            )
        }
        launch {
            showMessage(
                animationDuration, message, messageTextAlpha
            )
        }
        // The launched animations keep running as children of this scope after the function
        // returns.
        return
    }

    // Only reached from the no-animation branch; size and position are packed as width/height and
    // x/y.
    itemSize.element = showcaseScope.getSizeFor(currentIndex.readCurrentIndex()).let { packFloats(it.width, it.height) }
    offset.element = showcaseScope.getPositionFor(currentIndex.readCurrentIndex()).let { packFloats(it.x, it.y) }
    animatedX.snapTo(unpackFloat1(offset.element))
    animatedY.snapTo(unpackFloat2(offset.element))
    message.element = showcaseScope.getMessageFor(currentIndex.readCurrentIndex())
    // Without a message background, the canvas falls back to black at 0.9 alpha, stored as the
    // colour's raw bits in a Long.
    canvasColor.element =
        (message.element?.msgBackground?.value ?: Color.Black.copy(alpha = 0.9f).value).toLong()

    println("canvas color: ${Color(canvasColor.element.toULong())}")

// 3. Wait before showing the message.
    delay(animationDuration.toLong())

    // Runs only after the full-duration wait, so the message enters once the canvas is in place.
    handleMessageEnterAnimation(
        message.element, messageTextAlpha, animationDuration
    )

    outerAnimatable.animateTo(
        1f, animationSpec = tween(animationDuration, easing = FastOutSlowInEasing)
    )
}
