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
