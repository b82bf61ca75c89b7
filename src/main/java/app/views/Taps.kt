package app.views

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.screens2.BindingScreen
import app.utils.setOnClick
import java.util.WeakHashMap

/** The tap last set up on each screen ([setOnTap]), by the owner of the screen's observers. */
private val lastTaps = WeakHashMap<LifecycleOwner, () -> Unit>()

/**
 * Runs [onTap] when [view] is tapped (with [debounce], at most once per [delay] ms). It becomes
 * this screen's last tap, the one [handleTap] runs again.
 */
fun BindingScreen<*>.setOnTap(view: View, onTap: (() -> Unit)?, debounce: Boolean, delay: Long) {
    view.setOnClick(onTap, debounce, delay)
    val owner = scope
    if (onTap != null && lastTaps.put(owner, onTap) == null) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) lastTaps.remove(owner)
        })
    }
}

/** Runs again the tap last set up on the screen whose observers [owner] holds (a retry). */
fun handleTap(owner: LifecycleOwner) {
    lastTaps[owner]?.invoke()
}
