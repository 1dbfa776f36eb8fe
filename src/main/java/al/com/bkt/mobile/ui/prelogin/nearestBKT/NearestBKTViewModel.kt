/*
 * Holds the screen's launch options and location permission state, which the activity fills before
 * it builds navigation.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.mobile.framework.BaseViewModel

class NearestBKTViewModel : BaseViewModel() {
    /**
     * Writable from outside only through setCurrentPermissionState.
     */
    var hasPermission: Boolean = false
        private set
    var branchFilteringMode: Boolean = false
    var selectListTabInitially: Boolean = false
    var hideFilterButton: Boolean = false
    var returnWithSelectedBranch: Boolean = false
    var header: String? = null

    fun setCurrentPermissionState(granted: Boolean) {
        this.hasPermission = granted
    }
}
