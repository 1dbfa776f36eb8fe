package eu.wellevex.sdk.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleListener
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Passes the screen's resume, pause and destroy on to the session's parts (camera, streaming,
 * connection), which register themselves when they are built. After destroy the list is emptied.
 */
class LifecycleManager(lifecycle: Lifecycle? = null) : ILifecycleManager, DefaultLifecycleObserver {

    /**
     * Copy-on-write, so a listener added during a callback pass is not seen by that pass and
     * causes no ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<ILifecycleListener>()

    init {
        // With no lifecycle given, these callbacks run only if the caller registers this observer
        // itself.
        lifecycle?.addObserver(this)
    }

    override fun addListener(listener: ILifecycleListener) {
        listeners.add(listener)
    }

    override fun onResume(owner: LifecycleOwner) {
        listeners.forEach { it.onResume() }
    }

    override fun onPause(owner: LifecycleOwner) {
        listeners.forEach { it.onPause() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistered first, so the cleared manager gets no further events from this owner.
        owner.lifecycle.removeObserver(this)
        listeners.forEach { it.onDestroy() }
        listeners.clear()
    }
}
