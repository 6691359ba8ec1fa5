@file:JvmName("OnLifecycleEventKt")

package ly.com.tahaben.core_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Safely update the current `onEvent` lambda when a new one is provided
    val currentOnEvent by rememberUpdatedState(onEvent)
    // If `lifecycleOwner` changes, dispose and reset the effect
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the owner, so a new owner disposes the old observer before one is added to the new
    // lifecycle and events never reach two owners.
    DisposableEffect(lifecycleOwner) {
        // Create an observer that triggers our remembered callback
        // for the new lifecycle `event`
        val observer = LifecycleEventObserver { owner, event ->
            currentOnEvent(owner, event)
        }
        // Add the observer to the lifecycle
        val lifecycle = lifecycleOwner.lifecycle
        // Registering while the owner is already past CREATED still replays the earlier events up
        // to the current state, so onEvent sees ON_CREATE, ON_START and so on at once.
        lifecycle.addObserver(observer)
        // When the effect leaves the Composition, remove the observer
        onDispose {
            // Uses the captured lifecycle, so removal targets the same one the observer was added
            // to.
            lifecycle.removeObserver(observer)
        }
    }
}
