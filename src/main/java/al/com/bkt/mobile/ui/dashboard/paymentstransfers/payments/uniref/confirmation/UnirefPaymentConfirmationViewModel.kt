/*
 * Submits a Uniref bill payment built from a reviewed item and sends the server's answer to one of
 * four outcomes: a confirmation prompt, an approval state, a one-shot success event or an error.
 * The request runs in coroutineScope with progress shown for the whole call. The same checks,
 * confirmation first and then approval, are applied to normal responses and to HTTP error bodies
 * converted with toBaseResponse. dateConfirmation goes to the repository unchanged and is null by
 * default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UnirefPaymentConfirmationViewModel(
    private val unirefRepository: UnirefRepository
) : BaseViewModel() {

    /**
     * Set only when no confirmation or approval is needed and the response code is between 200 and
     * 399.
     */
    val successEvent = SingleLiveEvent<UnirefExecuteResponse>()

    fun executePayment(
        unirefReviewItem: UnirefReviewItem,
        dateConfirmation: Boolean? = null
    ) {
        coroutineScope.launch {
            val showProgress = true

            try {
                if (showProgress) progressLiveData.value = true

                // A null account number or branch is sent as an empty string, and so is a null
                // description. The bill date is reformatted from THRESHOLD_DATE_FORMAT to
                // DEFAULT_FORMAT_WITHOUT_TIME.
                val unirefExecuteRequest = UnirefExecuteRequest(
                    uniref = unirefReviewItem.unirefCode,
                    institutionId = unirefReviewItem.institutionId,
                    institutionName = unirefReviewItem.institutionName,
                    accountNumber = unirefReviewItem.selectedAccount.number ?: "",
                    accountBranch = unirefReviewItem.selectedAccount.branch ?: "",
                    description = unirefReviewItem.description.orEmpty(),
                    currency = unirefReviewItem.amount.currency,
                    amount = unirefReviewItem.amount.value,
                    billDate = unirefReviewItem.date.formatStringDate(
                        DateFormats.THRESHOLD_DATE_FORMAT,
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
                    )
                )

                unirefRepository.executePayment(unirefExecuteRequest, dateConfirmation)
                    .let { res ->
                        val (isRequireConfirmation, message) = checkForConfirmation(res)

                        // Confirmation is checked before approval, so a response needing both is
                        // shown as a confirmation.
                        if (isRequireConfirmation) {
                            handleConfirmation(res.responseMessage, message)
                        } else {
                            if (checkForApproval(res)) {
                                approvalLiveData.value = res
                            } else {
                                // A code of "201" becomes 201, which is in range, so the response
                                // is cast and posted. A code of "404" or a null code goes to
                                // setErrorLiveData. A non-numeric code or a failed cast throws,
                                // and the catch block passes that to handleError.
                                res.responseCode?.toInt()
                                    ?.takeIf { code -> code in 200..399 }
                                    ?.let { res.response as UnirefExecuteResponse }
                                    ?.let { response -> successEvent.value = response }
                                    ?: setErrorLiveData(res)
                            }
                        }
                    }
            } catch (error: Throwable) {
                when (error) {
                    is HttpException -> {
                        // An HTTP error body may still ask for confirmation or approval. If the
                        // body cannot be turned into a base response, the exception itself goes to
                        // handleError.
                        error.toBaseResponse()?.let { baseResponse ->
                            val (isRequireConfirmation, message) = checkForConfirmation(baseResponse)
                            if (isRequireConfirmation)
                                handleConfirmation(baseResponse.responseMessage, message)
                            else {
                                if (checkForApproval(baseResponse)) {
                                    approvalLiveData.value = baseResponse
                                } else handleError(baseResponse)
                            }
                        } ?: handleError(error)
                    }
                    else -> handleError(error)
                }
            } finally {
                // Clears progress after success, an error response or a thrown exception.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }
}
