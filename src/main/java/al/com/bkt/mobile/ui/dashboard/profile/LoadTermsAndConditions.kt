/*
 * Loads the terms document from the document repository and hands it to the profile view model's
 * terms event. It uses the same order as the consent check: confirmation first, then approval,
 * then a code from 200 to 399 as success, with any other code treated as an error. Failures end as
 * error state or handled errors on the base model, and the optional progress flag wraps the whole
 * call.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Fetch the terms and conditions document.
 */
internal suspend fun loadTermsAndConditions(
    showProgress: Boolean,
    model: BaseViewModel,
    viewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        val response = viewModel.documentRepository.getDocumentWithType(
            documentType = DocumentType.TERMS
        )
        val confirmationPair: Pair<Boolean, ConfirmationType> = model.checkForConfirmation(response)
        val (shouldShowConfirmation, confirmationType) = confirmationPair
        if (shouldShowConfirmation) {
            model.handleConfirmation(response.responseMessage, confirmationType)
            return
        }
        if (model.checkForApproval(response)) {
            model.approvalLiveData.value = response
            return
        }
        // A code of 399 is still success and 400 is not. A null code becomes 0 and goes to
        // setErrorLiveData.
        val responseCode = response.responseCode?.toInt() ?: 0
        if (responseCode in 200 until 400) {
            // The response is treated as a BaseResponse of a nullable Document, and its body is
            // required. A null body throws and ends in handleError through the catch block.
            val result = (response as BaseResponse<Document?>).response!!
            // postValue hands the value to observers on the main thread, so it can be called from
            // any thread.
            viewModel.termsAndConditionsEvent.postValue(result)
            return
        }
        model.setErrorLiveData(response)
    } catch (e: Throwable) {
        (e as? HttpException)?.let { httpException ->
            httpException.toBaseResponse()?.let { errorResponse ->
                val confirmationPair: Pair<Boolean, ConfirmationType> = model.checkForConfirmation(errorResponse)
                val (isConfirmation, confirmationType) = confirmationPair
                if (isConfirmation) {
                    model.handleConfirmation(errorResponse.responseMessage, confirmationType)
                    return
                }
                if (model.checkForApproval(errorResponse)) {
                    model.approvalLiveData.value = errorResponse
                    return
                }
                model.handleError(errorResponse)
                return
            }
        }
        model.handleError(e)
    } finally {
        // Clears the progress flag whether the call succeeded, returned early or failed.
        if (showProgress) model.progressLiveData.value = false
    }
}
