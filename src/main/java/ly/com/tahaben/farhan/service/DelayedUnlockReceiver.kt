package ly.com.tahaben.farhan.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_presentation.wait.DelayedUnlockActivity

/**
 * Shows the delayed unlock screen each time the device is unlocked while delayed unlock is on.
 * [Intent.ACTION_USER_PRESENT] only reaches receivers registered at run time, so the accessibility
 * service registers this one while it runs; the setting is read on [scope] at each unlock.
 */
class DelayedUnlockReceiver(
    private val preference: Preference,
    private val scope: CoroutineScope
) : BroadcastReceiver() {

    private var isRegistered = false

    override fun onReceive(context: Context, intent: Intent) {
        // The receiver is registered for this action alone; this check keeps any other intent from
        // opening the unlock screen.
        if (intent.action != Intent.ACTION_USER_PRESENT) return
        scope.launch {
            // first() takes the setting's current value and stops collecting, so each unlock reads
            // it once.
            if (preference.isDelayedUnlockEnabled().first()) {
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(
                    Intent(context, DelayedUnlockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    /**
     * Only the system sends the unlock broadcast, so the receiver is exported to receive it.
     */
    fun register(context: Context) {
        // Repeated calls register once, so a single unregister call removes the receiver.
        if (isRegistered) return
        isRegistered = true
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(Intent.ACTION_USER_PRESENT),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /** A service destroyed before it was connected never registered the receiver. */
    fun unregister(context: Context) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so an extra call returns here.
        if (!isRegistered) return
        isRegistered = false
        context.unregisterReceiver(this)
    }
}
