/*
 * Collects a shared or state flow in a fragment and passes each value to a callback while the
 * fragment is resumed; the coroutine ends with the fragment's view.
 */
@file:JvmName("CollectKt")

package al.com.bkt.threedpay.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T> Fragment.collectEvent(sharedFlow: SharedFlow<T>, action: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // flowWithLifecycle uses the fragment's own lifecycle, not the view's, and restarts
        // collection on each return to RESUMED, so values emitted while paused are missed unless
        // the flow replays them.
        sharedFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect(EventCollector(action))
    }
}
fun <T> Fragment.collectState(stateFlow: StateFlow<T>, action: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect(StateCollector(action))
    }
}
