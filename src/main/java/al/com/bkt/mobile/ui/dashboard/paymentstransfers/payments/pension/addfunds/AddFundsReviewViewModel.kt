/*
 * Runs the review step for adding funds to a pension contract. setReviewItemData copies the values
 * chosen earlier into observable fields and records a confirmation analytics event. addPensionFund
 * then builds a request from those same fields, calls the repository in a coroutine, and either
 * publishes the reference number or routes errors to the base class handlers. setReviewItemData
 * must run first, or the request goes out with a zero amount and empty strings.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsRequest
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundReviewItem

import androidx.databinding.ObservableField

import kotlinx.coroutines.launch

import retrofit2.HttpException

class AddFundsReviewViewModel(
    private val pensionRepository: PensionRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    var addFundItem = ObservableField<AddFundItem>()

    /**
     * Only setReviewItemData can assign this; it stays null until then.
     */
    var selectedAccount: Account? = null
        private set

    var enteredDescription = ObservableField<String>()

    var selectedAccountCurrency = ObservableField<String>()

    var enteredAmount = ObservableField<Double>()

    /**
     * Receives the server's reference number once for each successful call.
     */
    private val referenceNumberEvent = SingleLiveEvent<String>()
    val referenceNumberLiveData: SingleLiveEvent<String>
        get() = referenceNumberEvent


    /**
     * Reads the fields at call time, so unset values are sent as empty strings or zero.
     */
    private fun recordConfirmationEvent() {
        val event = Event.SmartPensionAddFundsConfirmationEvent(
            selectedCompanyPlan = addFundItem.get()?.pensionNameTitle.orEmpty(),
            paymentType = addFundItem.get()?.paymentType.orEmpty(),
            fromAccountType = selectedAccount?.type?.accountTypeForEvents.NAIfNullOrEmpty,
            fromAccountBranch = selectedAccount?.branch.orEmpty(),
            amount = enteredAmount.get().orZero(),
            currency = selectedAccountCurrency.get().orEmpty(),
            description = enteredDescription.get().orEmpty()
        )

        analyticsManager.recordEvent(event)
    }

    /**
     * With both arguments left null, the event describes a success.
     */
    private fun recordResultEvent(failCode: Int? = null, failReason: String? = null) {
        val event = Event.SmartPensionAddFundsResultEvent(
            amount = enteredAmount.get().orZero(),
            currency = selectedAccountCurrency.get().orEmpty(),
            accountBranch = selectedAccount?.branch.orEmpty(),
            failCode = failCode,
            failReason = failReason
        )

        analyticsManager.recordEvent(event)
    }

    fun addPensionFund() {
        coroutineScope.launch {
            try {
                // The finally block clears this flag on every exit, including the early return for
                // 401 and 412.
                progressLiveData.value = true
                val request = PensionAddFundsRequest(
                    amount = enteredAmount.get().orZero(),
                    currency = selectedAccountCurrency.get().orEmpty(),
                    accountNumber = selectedAccount?.number.orEmpty(),
                    accountBranch = selectedAccount?.branch.orEmpty(),
                    contractNumber = addFundItem.get()?.contractNumber.orEmpty(),
                    description = enteredDescription.get().orEmpty()
                )

                val response = pensionRepository.addPensionFund(request)

                // A null responseCode makes the left side null, which is never in range, so it
                // takes the else branch. For example, "200" succeeds and "404" goes to else. A
                // non-numeric code throws during toInt and is handled by the catch below.
                if (response.responseCode?.toInt() in 200..399) {
                    // If the response body is null, the !! throws and the catch below treats it as
                    // a non-HTTP throwable.
                    response.response!!.referenceNumber.let {
                        referenceNumberEvent.value = it
                        recordResultEvent()
                    }
                    ErrorViewState(null, null).takeIf { it.isError() }?.let {
                        handleResponseErrorOrThrowable(null, null)
                        recordResultEvent(failCode = it.errorCode, failReason = "Unknown error")
                    }
                } else ErrorViewState(response, null).takeIf { it.isError() }?.let {
                    handleResponseErrorOrThrowable(response, null)
                    // The server's message is used as the failure reason when present.
                    recordResultEvent(failCode = it.errorCode, failReason = response.responseMessage ?: "Unknown error")
                }

            } catch (e: Throwable) {
                // Unauthorized or failed precondition: report a session error and stop here
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    // Leaves without recording a result event.
                    return@launch
                }

                // Only an HttpException is turned into a response; every other throwable goes to
                // the last branch.
                val errorResponse = (e as? HttpException)?.toBaseResponse()
                if (errorResponse != null) {
                    // When the error response asks for confirmation, its message and type go to
                    // handleConfirmation, and no result event is recorded.
                    val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                    if (needsConfirmation)
                        handleConfirmation(errorResponse.responseMessage, confirmationType)
                    else
                        ErrorViewState(errorResponse, e).takeIf { state -> state.isError() }
                            ?.let { errorViewState ->
                                handleResponseErrorOrThrowable(errorResponse, e)
                                // The fail reason falls back from the server message to the
                                // exception message, then to "Unknown error".
                                recordResultEvent(
                                    failCode = errorViewState.errorCode,
                                    failReason = errorResponse.responseMessage ?: e.message ?: "Unknown error"
                                )
                            }

                } else ErrorViewState(null, e).takeIf { it.isError() }?.let {
                    // This covers network failures, parsing failures and the null-body case above.
                    handleResponseErrorOrThrowable(null, e)
                    recordResultEvent(failCode = it.errorCode, failReason = e.message ?: "Unknown error")
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * A null reviewItem leaves every field unchanged, but the confirmation event is still recorded
     * with the current values.
     */
    fun setReviewItemData(reviewItem: AddFundReviewItem?) {
        reviewItem?.apply {
            // The this@ qualifier is needed because, inside apply, the item's own properties with
            // the same names would shadow the view model's.
            this@AddFundsReviewViewModel.addFundItem.set(this.addFundItem)
            this@AddFundsReviewViewModel.selectedAccount = this.selectedAccount
            this@AddFundsReviewViewModel.enteredAmount.set(this.enteredAmount)
            this@AddFundsReviewViewModel.enteredDescription.set(this.enteredDescription)
            this@AddFundsReviewViewModel.selectedAccountCurrency.set(this.selectedAccountCurrency)
        }

        recordConfirmationEvent()
    }
}
