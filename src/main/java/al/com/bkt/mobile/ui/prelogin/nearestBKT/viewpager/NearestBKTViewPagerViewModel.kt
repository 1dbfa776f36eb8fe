/*
 * Keeps an observable permission flag for the pager screen, false until a caller sets it.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableBoolean

class NearestBKTViewPagerViewModel : BaseViewModel() {
    val hasPermission = ObservableBoolean(false)

    fun setCurrentPermissionState(newState: Boolean) {
        hasPermission.set(newState)
    }
}
