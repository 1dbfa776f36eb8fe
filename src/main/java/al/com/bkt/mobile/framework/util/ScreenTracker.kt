/*
 * Hands a lifecycle owner to an implementation to follow.
 */
package al.com.bkt.mobile.framework.util

import androidx.lifecycle.LifecycleOwner

interface ScreenTracker {

    fun registerLifecycleOwner(owner: LifecycleOwner)

}
