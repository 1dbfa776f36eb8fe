package eu.wellevex.sdk.base.mvvm.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set reaches observers once, and is not delivered again
 * when an observer comes back (for example after a configuration change).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on each setValue and cleared on first delivery, so a value reaches one observer at most
     * once.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue, which dispatches at once, so the wrapper sees it set.
        pending.set(true)
        super.setValue(value)
    }
}
