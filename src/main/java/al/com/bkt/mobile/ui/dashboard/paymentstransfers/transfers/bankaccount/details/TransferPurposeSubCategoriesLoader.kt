/*
 * Fetches the transfer purpose subcategories for one purpose code and stores them in the details
 * view model's key-value list, turning the shared progress flag on and off around the request when
 * showProgress is set. load awaits the repository and passes the response to handleResponse. Any
 * throwable goes to handleFailure. The finally block resets progress after either handler has
 * returned. Both handlers check confirmation first, then approval, and only then treat the body as
 * a result or an error, so each response reaches exactly one of these outputs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposeSubCategoriesResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

class TransferPurposeSubCategoriesLoader(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val viewModel: TransferToBankAccountDetailsViewModel,
        private val purposeCode: String
) {

    /**
     * The inner catch covers the !! assertion and anything thrown inside handleResponse. A null
     * repository result therefore reaches handleFailure as a NullPointerException rather than
     * escaping the coroutine.
     */
    suspend fun load() {
        try {
            try {
                if (showProgress) {
                    model.progressLiveData.value = true
                }

                val response = viewModel.transferRepository.getTransferPurposeSubCategories(purposeCode)!!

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
                // The code is parsed from the body's responseCode. For example, "204" passes the
                // 200..399 check and "404" goes to setErrorLiveData. A non-numeric code throws
                // here and is handled by load's catch.
                val responseCode = baseResponse.responseCode?.toInt()

                if (responseCode != null && responseCode in 200..399) {
                    // If the payload is another type, this cast throws and the error reaches
                    // handleFailure through load.
                    val response = baseResponse.response as InternationalTransferPurposeSubCategoriesResponse
                    // Clearing before addAll replaces the previous list, so repeated loads do not
                    // duplicate subcategories.
                    viewModel.transferPurposeSubCategoryKeyValues.clear()
                    viewModel.transferPurposeSubCategoryKeyValues.addAll(response.purposeSubCategories)
                } else {
                    model.setErrorLiveData(baseResponse)
                }
            }
        }
    }

    private fun handleFailure(t: Throwable) {
        // Only an HttpException can carry a parseable error body. Other throwables, and HTTP
        // errors whose body cannot be converted, go straight to handleError.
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
