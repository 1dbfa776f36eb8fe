/*
 * Loads the user's insurances from the repository and splits them on the active flag into two
 * LiveData lists. It also sets ObservableBoolean flags for empty sections, the show-all buttons
 * and the loading indicator. Failures are published on a separate error LiveData, and a successful
 * load overwrites it with an empty ErrorViewState. The send methods only record fixed analytics
 * events and touch no state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.insurance.Insurance
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class InsuranceListViewModel constructor(
    private val insuranceRepository: InsuranceRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val _activeInsurancesLiveData = MutableLiveData<List<Insurance>>()
    val activeInsurancesLiveData: LiveData<List<Insurance>>
        get() = _activeInsurancesLiveData
    private val _expiredInsurancesLiveData = MutableLiveData<List<Insurance>>()
    val expiredInsurancesLiveData: LiveData<List<Insurance>>
        get() = _expiredInsurancesLiveData

    /**
     * After a successful load this holds ErrorViewState(null, null), so observers can tell that a
     * later load has replaced an earlier failure.
     */
    private val _errorInsurancesLiveData = MutableLiveData<ErrorViewState>()
    val errorInsurancesLiveData: LiveData<ErrorViewState>
        get() = _errorInsurancesLiveData

    /**
     * These flags are set only inside the success callback, so they keep their false defaults
     * until a load succeeds.
     */
    val hasActiveInsurances = ObservableBoolean(false)
    val hasExpiredInsurances = ObservableBoolean(false)
    val showAllExpiredInsurancesVisible = ObservableBoolean(false)
    val showAllActiveInsurancesVisible = ObservableBoolean(false)
    /**
     * This starts as true and is cleared by both the success and error callbacks. Nothing here
     * sets it back to true, so it tracks only the first load.
     */
    val policiesLoadingState = ObservableBoolean(true)

    fun getMyInsurances() {
        // Both lists already loaded: nothing to fetch
        if (activeInsurancesLiveData.value?.isNotEmpty() == true &&
                expiredInsurancesLiveData.value?.isNotEmpty() == true) {
            // The early return needs both lists to be non-empty. A user with 2 active and 0
            // expired policies therefore triggers a fresh fetch on every call.
            return
        }
        // The progress display of the base class is turned off, and the flags below are set only
        // after both filtered lists have been assigned.
        handleAsyncAndError(
            showProgress = false,
            handleAuthErrorAutomatically = true,
            execute = { insuranceRepository.getMyInsurances() },
            result = { response ->
                _activeInsurancesLiveData.value = response.insurances.filter { it.active }
                _expiredInsurancesLiveData.value = response.insurances.filter { !it.active }

                hasActiveInsurances.set(activeInsurancesLiveData.value?.isNotEmpty() == true)
                hasExpiredInsurances.set(expiredInsurancesLiveData.value?.isNotEmpty() == true)

                showAllExpiredInsurancesVisible.set(expiredInsurancesLiveData.value?.size!! >
                        NUMBER_OF_EXPIRED_INSURANCES_TO_SHOW)
                showAllActiveInsurancesVisible.set(activeInsurancesLiveData.value?.size!! >
                        NUMBER_OF_ACTIVE_INSURANCES_TO_SHOW)

                policiesLoadingState.set(false)

                _errorInsurancesLiveData.value = ErrorViewState(null, null)
            },
            error = { response, throwable ->
                _errorInsurancesLiveData.value = ErrorViewState(response, throwable)
                policiesLoadingState.set(false)
            }
        )
    }

    /**
     * Each of these three methods records one fixed event and does not depend on the loaded lists.
     */
    fun sendActiveInsuranceListEvent() {
        analyticsManager.recordEvent(Event.ActiveInsuranceListEvent)
    }

    fun sendExpiredInsuranceListEvent() {
        analyticsManager.recordEvent(Event.ExpiredInsuranceListEvent)
    }

    fun sendInsuranceMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.InsuranceMenuOpenedEvent)
    }

    companion object {
        /**
         * A show-all flag becomes true only when its list has more items than this limit. For
         * example, 4 active policies with a limit of 3 gives true, while exactly 3 gives false.
         */
        const val NUMBER_OF_ACTIVE_INSURANCES_TO_SHOW = 3
        const val NUMBER_OF_EXPIRED_INSURANCES_TO_SHOW = 3
    }
}
