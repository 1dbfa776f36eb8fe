/*
 * Holds the selected receive tab as an observable int that starts at 0 and is overwritten by
 * selectTab.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableInt

class ReceiveMoneyViewModel : BaseViewModel() {
    private val _selectedTab = ObservableInt()
    val selectedTabIndex: ObservableInt
        get() = _selectedTab

    fun selectTab(index: Int) {
        _selectedTab.set(index)
    }
}
