/*
 * Fetches the list of transfer purposes and publishes it to the details view model in two forms: a
 * replaced key-value list and the transferPurpose observable value. When showProgress is true,
 * load turns the shared progress flag on, awaits the repository, and gives the response to
 * handleResponse or a throwable to handleFailure. Its finally block turns progress off afterwards.
 * Each handler sends a body to confirmation, then approval, then success or error, in that order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposesResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

class TransferPurposesLoader(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val viewModel: TransferToBankAccountDetailsViewModel
) {

    /**
     * Nested try: the catch handles failures from the request, the !! assertion and response
     * handling. The finally then resets progress after the catch has run.
     */
    suspend fun load() {
        try {
            try {
                if (showProgress) {
                    model.progressLiveData.value = true
                }

                val response = viewModel.transferRepository.getTransferPurposes()!!

                handleResponse(response)
            } catch (t: Throwable) {
                handleFailure(t)
            }
        } finally {
            if (showProgress) {
                model.progressLiveData.value = false
            }
        }
    }

    private fun handleResponse(baseResponse: BaseResponse<*>) {
        val (isConfirmation, code) = model.checkForConfirmation(baseResponse)

        if (isConfirmation) {
            model.handleConfirmation(baseResponse.responseMessage, code)
        } else {
            if (model.checkForApproval(baseResponse)) {
                model.approvalLiveData.value = baseResponse
            } else {
                // Any parsed code from 200 to 399 counts as success. For example, 302 fills the
                // lists, while 500 sets error live data.
                val responseCode = baseResponse.responseCode?.toInt()

                if (responseCode != null && responseCode in 200..399) {
                    val response = baseResponse.response as InternationalTransferPurposesResponse
                    viewModel.transferPurposeKeyValues.clear()
                    // The list is refilled before transferPurpose is assigned, so observers
                    // reacting to the new value see the key-value list already up to date.
                    viewModel.transferPurposeKeyValues.addAll(response.purposes)
                    viewModel.transferPurpose.value = response.purposes
                } else {
                    model.setErrorLiveData(baseResponse)
                }
            }
        }
    }

    private fun handleFailure(t: Throwable) {
        // A converted error body goes through the same confirmation and approval checks as a
        // normal response. Otherwise the raw throwable is reported.
        if (t is HttpException) {
            val errorBody = t.toBaseResponse()
            if (errorBody != null) {
                val (isConfirmation, code) = model.checkForConfirmation(errorBody)

                if (isConfirmation) {
                    model.handleConfirmation(errorBody.responseMessage, code)
                } else {
                    if (model.checkForApproval(errorBody)) {
                        model.approvalLiveData.value = errorBody
                    } else {
                        model.handleError(errorBody)
                    }
                }
            } else {
                model.handleError(t)
            }
        } else {
            model.handleError(t)
        }
    }
}
