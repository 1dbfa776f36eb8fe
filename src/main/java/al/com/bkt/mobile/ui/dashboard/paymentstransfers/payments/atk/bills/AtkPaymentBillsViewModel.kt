/*
 * Holds the bills screen state in a StateFlow that starts with no bills. setBillList replaces the
 * whole list, and observers collect uiState, a read-only view of the same flow.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AtkPaymentBillsViewModel : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(AtkPaymentBillsUiState())
    val uiState: StateFlow<AtkPaymentBillsUiState>
        get() = mutableUiState.asStateFlow()

    fun setBillList(list: List<AtkPaymentDetail>) {
        // update swaps in a copied state, so state objects already emitted stay unchanged.
        mutableUiState.update { it.copy(atkTaxList = list)}

    }

}
