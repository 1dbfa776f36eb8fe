/*
 * Backs the traffic fine confirmation screen, working from a review item that the caller assigns.
 * detailValues turns that item into localized label and value rows for display. executePayment
 * builds a request from the same item and sends it through the repository. The response is
 * published once through successEvent. reviewItem must be set before either member is used.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem

import androidx.lifecycle.LiveData

class FinePaymentConfirmationViewModel(
    private val repository: TrafficFinesRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * The mutable single-shot event stays private and is exposed only as read-only LiveData, so
     * only this class can post a payment result.
     */
    private val successLiveEvent = SingleLiveEvent<FinePaymentExecuteResponse>()
    val successEvent: LiveData<FinePaymentExecuteResponse> = successLiveEvent

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, both in
     * detailValues and when executePayment builds its request.
     */
    lateinit var reviewItem: FinePaymentReviewItem

    /**
     * Recomputed on every read as seven rows in fixed order. Null text fields show as empty
     * strings. The incident date is converted from the fine response format to the date picker
     * format. A null amount is shown as zero, formatted with the currency, or with an empty
     * currency if that is null.
     */
    val detailValues: List<Pair<CharSequence, CharSequence>>
        get() = listOf(
            stringProvider.getLocalizedTextById(R.string.institution) to reviewItem.details.institution.orEmpty(),
            stringProvider.getLocalizedTextById(R.string.fine_number) to reviewItem.details.fineNumber.orEmpty(),
            stringProvider.getLocalizedTextById(R.string.name) to reviewItem.details.name.orEmpty(),
            stringProvider.getLocalizedTextById(R.string.surname) to reviewItem.details.surname.orEmpty(),
            stringProvider.getLocalizedTextById(R.string.municipality) to reviewItem.details.municipality.orEmpty(),
            stringProvider.getLocalizedTextById(R.string.incident_date) to reviewItem.details.incidentDate.formatStringDate(
                DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT,
                DateFormats.DATE_PICKER_FORMAT
            ),
            stringProvider.getLocalizedTextById(R.string.fine_amount) to stringProvider.moneyFormat(
                reviewItem.details.amount.orZero(),
                reviewItem.details.currency.orEmpty()
            )
        )

    /**
     * Executes the fine payment with progress shown and publishes the response on success.
     */
    fun executePayment() {
        // Missing details are sent as empty strings or zero rather than stopping the request. The
        // account number and branch come from the selected account. The returned response is
        // assigned to the single-shot event.
        handleAsync(showProgress = true, execute = {
            val request = FinePaymentExecuteRequest(
                reviewItem.details.fineNumber.orEmpty(),
                reviewItem.details.incidentDate.orEmpty(),
                reviewItem.details.amount.orZero(),
                reviewItem.details.currency.orEmpty(),
                reviewItem.details.amount.orZero(),
                reviewItem.description.orEmpty(),
                reviewItem.selectedAccount.number,
                reviewItem.selectedAccount.branch
            )
            repository.executeFinePayment(request)
        }, result = { data ->
            successLiveEvent.value = data
        })
    }
}
