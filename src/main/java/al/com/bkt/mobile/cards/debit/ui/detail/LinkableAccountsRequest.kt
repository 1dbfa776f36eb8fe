/*
 * Loads the accounts that can be linked to the selected debit card and routes the outcome to
 * LiveData on the two view models. One call raises the shared progress flag, then checks the
 * response for a confirmation step, then for an approval step, and only after both treats the
 * response code as success or error. A failed HTTP call is converted back into a response where
 * possible and goes through the same confirmation and approval checks. Any other throwable goes
 * straight to handleError.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

class LinkableAccountsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: DebitCardDetailsViewModel
) {
    suspend operator fun invoke() {
        try {
            if (showProgress) model.progressLiveData.value = true
            // With no selected card, the number falls back to an empty string and the request is
            // still sent.
            val number = viewModel.getSelectedCard()?.number.orEmpty()
            val response = viewModel.debitCardRepository.getLinkableAccounts(number)
            val (isConfirmation, approvalType) = model.checkForConfirmation(response)
            if (isConfirmation) {
                model.handleConfirmation(response.responseMessage, approvalType)
            } else if (model.checkForApproval(response)) {
                model.approvalLiveData.value = response
            } else {
                // A null code fails the range test and lands in else; for example, 302 counts as
                // success and 404 goes to setErrorLiveData.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // A success response with no body throws here, and the catch below handles
                        // it as a non-HTTP error.
                        val list = response.response!!
                        viewModel.unlinkedAccountsTrigger.postValue(list)
                        // The refresh flag is cleared only after a successful load, so any failure
                        // leaves it unchanged.
                        viewModel.nonLinkedAccountRefreshNeeded = false
                    }
                    else -> model.setErrorLiveData(response)
                }
            }
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                val baseResponse = throwable.toBaseResponse()
                if (baseResponse != null) {
                    val (isConfirmation, approvalType) = model.checkForConfirmation(baseResponse)
                    if (isConfirmation) {
                        model.handleConfirmation(baseResponse.responseMessage, approvalType)
                    } else if (model.checkForApproval(baseResponse)) {
                        model.approvalLiveData.value = baseResponse
                    } else {
                        model.handleError(baseResponse)
                    }
                } else {
                    model.handleError(throwable)
                }
            } else {
                model.handleError(throwable)
            }
        } finally {
            // Runs on every exit path, including errors, so the progress indicator is always
            // hidden again.
            if (showProgress) model.progressLiveData.value = false
        }
    }
}
