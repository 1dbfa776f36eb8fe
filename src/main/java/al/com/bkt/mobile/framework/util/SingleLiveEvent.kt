package al.com.bkt.mobile.framework.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that delivers each value once: after a change only one observer gets it,
 * and an observer attached later (e.g. after a rotation) does not get it again.
 *
 * [call] sends an event without a value, for `Void`-like events.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * setValue sets this flag and the first wrapped observer to run clears it. compareAndSet makes
     * the check and the clear one step.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only the observer that takes the pending flag first gets the value.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, which dispatches to active observers at
        // once.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Sends the event with a null value.
     */
    @MainThread
    fun call() {
        // This goes through setValue, so a null event also raises the pending flag.
        value = null
    }
}
