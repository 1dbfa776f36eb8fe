/*
 * Fetches the company's users and publishes the list on _companyUsersLiveData, with failures held
 * in _errorCorporateUsersLiveData. It follows the same routing as the corporate profile loader.
 * Codes 200..399 are a success, after which the error state is reset to ErrorViewState(null,
 * null). With handleUnauthorizedResponse set, a 401 or 412 goes to the shared errorLiveData. Other
 * HTTP errors go to confirmation handling or to the screen error state. Progress is raised and
 * then cleared in finally only when showProgress is true.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.CompanyUsersResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun getCorporateUsersHandleAsync(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    handleUnauthorizedResponse: Boolean,
    profileViewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            viewModel.progressLiveData.value = true
        }
        val baseResponse = profileViewModel.profileRepository.getCompanyUsers()
        when(baseResponse.responseCode?.toInt()) {
            in 200..399 -> {
                // A null body throws and is caught, ending as ErrorViewState(null, throwable).
                val response: CompanyUsersResponse = baseResponse.response!!
                // The list is posted before the error state is cleared, so an observer of both
                // sees the data first.
                profileViewModel._companyUsersLiveData.value = response.companyUsers
                profileViewModel._errorCorporateUsersLiveData.value = ErrorViewState(null, null)
            }
            else -> {
                profileViewModel._errorCorporateUsersLiveData.value = ErrorViewState(baseResponse, null)
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Session errors go to the shared error event instead of the screen state
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorizedResponse) {
                // When handleUnauthorizedResponse is false, a 401 or 412 continues to body parsing
                // instead.
                viewModel.errorLiveData.value = BaseError(
                    message = throwable.message(),
                    code = throwable.code(),
                    sensitiveErrorMessage = true
                )
            } else {
                val error = throwable.toBaseResponse()
                if (error != null) {
                    val confirmation = viewModel.checkForConfirmation(error)
                    if (confirmation.first) {
                        viewModel.handleConfirmation(error.responseMessage, confirmation.second)
                    } else {
                        // Non-confirmation bodies are shown as a screen error, with both the
                        // parsed response and the exception attached. No approval check applies.
                        profileViewModel._errorCorporateUsersLiveData.value = ErrorViewState(error, throwable)
                    }
                } else {
                    profileViewModel._errorCorporateUsersLiveData.value = ErrorViewState(null, throwable)
                }
            }
        } else {
            // Network and other non-HTTP failures give a screen error that has no parsed response.
            profileViewModel._errorCorporateUsersLiveData.value = ErrorViewState(null, throwable)
        }
    } finally {
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}
