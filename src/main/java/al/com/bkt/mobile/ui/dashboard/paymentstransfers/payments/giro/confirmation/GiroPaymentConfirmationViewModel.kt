/*
 * Builds a giro bill payment request from the review item, sends it through the repository, and
 * routes the result to confirmation, approval, success or error handling; it also supplies
 * localized label/value pairs for display. `reviewItem` must be assigned before either public
 * method is called. The progress flag is raised before the network call and cleared in `finally`.
 * An HTTP error whose body converts to a base response goes through the same confirmation and
 * approval checks as a normal response.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class GiroPaymentConfirmationViewModel(
    private val giroPaymentRepository: GiroPaymentRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Kept private and exposed only as read-only `LiveData`, so observers can watch success but
     * cannot post to it.
     */
    private val successLiveEvent = SingleLiveEvent<GiroPaymentResponse>()
    val successEvent: LiveData<GiroPaymentResponse> = successLiveEvent

    /**
     * Reading this before assignment throws `UninitializedPropertyAccessException`, which
     * `executePayment` would catch and pass to `handleError`.
     */
    lateinit var reviewItem: GiroPaymentReviewItem

    /**
     * `dateConfirmation` defaults to null and is forwarded unchanged to the repository alongside
     * the request.
     */
    fun executePayment(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A null account number, branch or description is sent as an empty string via
                // `orEmpty`.
                val response = giroPaymentRepository.executePayment(
                    GiroPaymentRequest(
                        accountNumber = reviewItem.selectedAccount.number.orEmpty(),
                        accountBranch = reviewItem.selectedAccount.branch.orEmpty(),
                        amount = reviewItem.amount.value.orZero(),
                        billDate = reviewItem.date,
                        currency = reviewItem.amount.currency,
                        description = reviewItem.description.orEmpty(),
                        institutionId = reviewItem.details.institutionId,
                        institutionName = reviewItem.details.institutionName,
                        referenceNumber = reviewItem.details.referenceNumber,
                        useOverdraft = reviewItem.useOverdraft
                    ),
                    dateConfirmation
                )

                // Confirmation is checked first, then approval, and only then the status code. For
                // example, a 200 response that needs confirmation goes to `handleConfirmation`,
                // not to success.
                val (requiresConfirmation, type) = checkForConfirmation(response)
                when {
                    requiresConfirmation -> handleConfirmation(response.responseMessage, type)
                    checkForApproval(response) -> approvalLiveData.value = response
                    // Codes 200 through 399 inclusive count as success: 302 succeeds, while 400
                    // reaches `setErrorLiveData`. If the inner response is null, `!!` throws, and
                    // the catch below passes that to `handleError`.
                    response.responseCode in 200..399 -> {
                        successLiveEvent.value = response.response!!
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // If the error body yields a base response, it is routed like a normal
                        // response but ends in `handleError` instead of a status-code check. If it
                        // yields null, the raw exception goes to `handleError`.
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            val (requiresConfirmation, type) = checkForConfirmation(errorResponse)
                            when {
                                requiresConfirmation -> handleConfirmation(
                                    errorResponse.responseMessage,
                                    type
                                )
                                checkForApproval(errorResponse) -> approvalLiveData.value =
                                    errorResponse
                                else -> handleError(errorResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                // Runs after success, handled errors and caught exceptions alike, so progress is
                // cleared on every exit.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns exactly three pairs in a fixed order: bill number, company id and institution, each
     * label localized through `stringProvider`.
     */
    fun getDetailValues(): List<Pair<CharSequence, CharSequence>> {
        return listOf(
            Pair(
                stringProvider.getLocalizedTextById(R.string.bill_number),
                reviewItem.details.referenceNumber
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.company_id),
                reviewItem.details.institutionId
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.institution),
                reviewItem.details.institutionName
            )
        )
    }
}
