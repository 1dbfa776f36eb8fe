/*
 * Keeps the rows of the payment plan screen, each a PaymentPlan paired with a showDetail flag, and
 * exposes them only as read-only LiveData. init must be called first: until it sets a value, both
 * toggles see null and do nothing. Each toggle builds a new list of copies instead of changing
 * rows in place.
 */
package al.com.bkt.mobile.ui.digitalloan.paymentplan

import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DigitalLoanPaymentPlanViewModel : BaseViewModel() {

    private val paymentModels: MutableLiveData<List<DigitalLoanPaymentPlanAdapter.PaymentModel>> =
        MutableLiveData()

    private val _paymentModelList: LiveData<List<DigitalLoanPaymentPlanAdapter.PaymentModel>> =
        paymentModels

    val paymentModelList: LiveData<List<DigitalLoanPaymentPlanAdapter.PaymentModel>>
        get() = _paymentModelList

    /**
     * Flips on every togglePayments call, and every row then takes the new value, which overrides
     * rows toggled one at a time. For example, rows [true, false] with this flag false become
     * [true, true].
     */
    val showPayments = ObservableBoolean(false)

    /**
     * Initialize the ViewModel
     * @param paymentPlanList List of [PaymentPlan] to be displayed
     */
    fun init(paymentPlanList: List<PaymentPlan>) {
        paymentModels.value = paymentPlanList.map {
            DigitalLoanPaymentPlanAdapter.PaymentModel(it, false)
        }
    }

    /**
     * Toggle showing the details of a payment
     *
     * @param paymentModel The [DigitalLoanPaymentPlanAdapter.PaymentModel] which should be toggled
     */
    fun togglePayment(paymentModel: DigitalLoanPaymentPlanAdapter.PaymentModel) {
        paymentModels.value?.let { paymentList ->
            paymentModels.value = paymentList.map {
                it.copy(
                    showDetail = if (it.paymentPlan == paymentModel.paymentPlan) {
                        !it.showDetail
                    } else {
                        it.showDetail
                    }
                )
            }
        }
    }

    /**
     * Toggles showing all the details of the payments.
     */
    fun togglePayments() {
        paymentModels.value?.let { paymentList ->
            showPayments.set(!showPayments.get())
            paymentModels.value = paymentList.map {
                it.copy(showDetail = showPayments.get())
            }
        }

    }
}
