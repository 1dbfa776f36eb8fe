/*
 * Holds the login screen's tab state. It reads fingerprint activation for retail and business
 * customers once, at construction, and uses that to pick a starting tab unless the caller supplies
 * one. The starting tab goes out through a single-shot event, while the current position is kept
 * in separate LiveData. Selecting a tab also writes the matching customer type into the shared
 * CustomerInfoProviderFactory.
 */
package al.com.bkt.mobile.auth.ui.userlogin

import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class UserLoginViewModel : BaseViewModel() {
    private val rememberedCustomerState = ObservableBoolean(false)

    /**
     * [MutableLiveData] to hold the selected tab position.
     * */
    private val selectedTabPositionMutable = MutableLiveData<Int>()
    private val selectedTabPosition: LiveData<Int> = selectedTabPositionMutable

    /**
     * Bio metric activation state information
     * */
    val biometricActivationType: BiometricActivationType

    /**
     * Single-shot event carrying the tab to select.
     * */
    private val tabSelectionEventMutable = SingleLiveEvent<Int>()
    private val tabSelectionEvent: LiveData<Int> = tabSelectionEventMutable

    val selectedTabPositionLiveData: LiveData<Int>
        get() = selectedTabPosition


    /**
     * Runs once per view model instance, so activation changes made later are not reflected in
     * biometricActivationType.
     */
    init {
        val retailActive = BiometricProviderFactory.retailBiometricProvider
            .isFingerprintActive
        val businessActive = BiometricProviderFactory.businessBiometricProvider
            .isFingerprintActive
        biometricActivationType = BiometricActivationType.getTypeByState(
            retailActive,
            businessActive
        )
    }

    fun getTabSelectionByBiometricActivationEvent() = tabSelectionEvent

    fun isRememberedCustomer(): ObservableBoolean = rememberedCustomerState


    // Tab 0 is retail, any other tab is business
    fun selectTab(position: Int) {
        if (position == 0) {
            // The global customer type is written before the position is published, so observers
            // of the position see a type that already matches the tab.
            CustomerInfoProviderFactory.customerType =
                CustomerType.RETAIL
        } else {
            CustomerInfoProviderFactory.customerType =
                CustomerType.BUSINESS
        }
        // Assigning value requires the main thread; use postValue if this is ever called from a
        // background thread.
        selectedTabPositionMutable.value = position
    }

    fun selectTabByBiometricActivationTypeOrNotificationCustomerType(
        notificationSelectedTab: Int,
    ) {
        // BOTH and NONE fall back to the retail tab 0; only business-only activation opens tab 1.
        val selectedTab = when (biometricActivationType) {
            BiometricActivationType.BUSINESS -> 1
            BiometricActivationType.NONE,
            BiometricActivationType.BOTH,
            BiometricActivationType.RETAIL -> 0
        }
        // A caller-supplied tab overrides the biometric choice: notificationSelectedTab 1 with
        // RETAIL emits 1, while -1 with RETAIL emits 0.
        tabSelectionEventMutable.value =
            if (notificationSelectedTab == NO_TAB_SELECTED) {
                selectedTab
            } else {
                notificationSelectedTab
            }
    }

    companion object {
        /**
         * Sentinel meaning the caller requested no particular tab.
         */
        const val NO_TAB_SELECTED = -1
    }
}
