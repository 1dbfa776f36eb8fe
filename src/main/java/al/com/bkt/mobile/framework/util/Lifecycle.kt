package al.com.bkt.mobile.framework.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A null liveData is silently ignored.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>?, observer: (T) -> Unit) {
    liveData?.observe(this, Observer<T>(observer))
}

/**
 * Uses the view lifecycle when a view exists, so observers stop when the view is destroyed rather
 * than the fragment.
 */
fun <T> Fragment.observe(liveData: LiveData<T>?, observer: (T) -> Unit) {
    if (this.view != null)
        viewLifecycleOwner.observe(liveData, observer)
    else
        liveData?.observe(this, Observer<T>(observer))
}

/**
 * Observes with the given owner, whatever the caller is; a fragment passing itself keeps its
 * observers until the fragment, not its view, is destroyed.
 */
@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>?, observer: (T) -> Unit) {
    liveData?.observe(owner, Observer<T>(observer))
}
