/*
 * Carries login-raising requests: callers hand over the action to run after authentication, and
 * subclasses expose it read-only for the base fragment to observe.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.base

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData

abstract class CardlessBaseViewModel : BaseViewModel() {

    private val launchLoginEvent = SingleLiveEvent<() -> Unit>()

    val launchLoginForFullAuth: LiveData<() -> Unit> = launchLoginEvent

    fun launchAuthRaising(doAfterAuth: () -> Unit) {
        // postValue can be called from any thread; the value is delivered later on the main
        // thread, and if several posts arrive before delivery, only the last is kept.
        launchLoginEvent.postValue(doAfterAuth)
    }
}
