/*
 * Loads the corporate profile information, maps it to a business-customer model, stores it in
 * CustomerInfoProviderFactory and publishes it on the profile view model. Screen failures go to
 * _errorCorporateProfileLiveData as an ErrorViewState, and ErrorViewState(null, null) marks
 * success so that observers can clear an earlier error. With handleUnauthorizedResponse set, a 401
 * or 412 is sent to the shared errorLiveData instead. The progress flag is paired in try/finally
 * as in the delete flow.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.profile.CorporateProfileInformationResponse
import al.com.bkt.mobile.data.model.profile.mapToBusinessCustomerInformation
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun getCorporateProfileInformationDataHandleAsync(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    handleUnauthorizedResponse: Boolean,
    profileViewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            viewModel.progressLiveData.value = true
        }
        val baseResponse = profileViewModel.profileRepository.getCorporateProfileInformation()
        // A null code or any code outside 200..399, such as 400, is treated as a failure. A 204
        // still reaches the success branch and needs a body.
        when (baseResponse.responseCode?.toInt()) {
            in 200..399 -> {
                // A null body throws here and ends in the catch block as ErrorViewState(null,
                // throwable).
                val response: CorporateProfileInformationResponse = baseResponse.response!!
                val businessCustomerInformation = response.mapToBusinessCustomerInformation()
                // The mapped information is stored in the factory before the LiveData update, so
                // it is already set when observers react.
                CustomerInfoProviderFactory.setProfileInformation(businessCustomerInformation)
                profileViewModel.corporateProfileLiveData.value = businessCustomerInformation
                // The manager event is emitted only when manager information is present. Otherwise
                // its previous value stays.
                response.customerPortfolioManagerInformation?.let { manager ->
                    profileViewModel.relationshipManagerEvent.value = profileViewModel.relationshipManagerMapper.map(manager)
                }
                profileViewModel._errorCorporateProfileLiveData.value = ErrorViewState(null, null)
            }
            else -> {
                profileViewModel._errorCorporateProfileLiveData.value = ErrorViewState(baseResponse, null)
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Session errors go to the shared error event instead of the screen state
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorizedResponse) {
                // The message comes from the HTTP status rather than a parsed body, and it is
                // flagged as sensitive. When handleUnauthorizedResponse is false, a 401 or 412
                // falls through to body parsing below.
                viewModel.errorLiveData.value = BaseError(
                    message = throwable.message(),
                    code = throwable.code(),
                    sensitiveErrorMessage = true
                )
            } else {
                val error = throwable.toBaseResponse()
                if (error != null) {
                    // Unlike the delete flow, there is no approval check here. Any body that does
                    // not need confirmation becomes the screen error, with the exception attached.
                    val confirmation = viewModel.checkForConfirmation(error)
                    if (confirmation.first) {
                        viewModel.handleConfirmation(error.responseMessage, confirmation.second)
                    } else {
                        profileViewModel._errorCorporateProfileLiveData.value = ErrorViewState(error, throwable)
                    }
                } else {
                    profileViewModel._errorCorporateProfileLiveData.value = ErrorViewState(null, throwable)
                }
            }
        } else {
            // Non-HTTP exceptions, including a null body at the success branch, produce a screen
            // error that has no response.
            profileViewModel._errorCorporateProfileLiveData.value = ErrorViewState(null, throwable)
        }
    } finally {
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}
