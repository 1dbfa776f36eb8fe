/*
 * Loads the customer profile, maps it to the retail form and publishes it to the customer info
 * provider and to the profile view model. It also publishes a relationship manager when the reply
 * carries one. Unlike the other loaders, it reports most failures through the view model's profile
 * error state, and on success it resets that state to an empty ErrorViewState. When
 * errorOnUnauthorized is set, a 401 or 412 HTTP error goes to the base model's error stream
 * instead. A confirmation prompt in a converted HTTP error body takes priority over the profile
 * error.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.profile.mapToRetailCustomerInformation
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Fetch the customer information.
 */
internal suspend fun loadUserData(
    showProgress: Boolean,
    model: BaseViewModel,
    errorOnUnauthorized: Boolean,
    viewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        val customerInfo = viewModel.profileRepository.getCustomerInformation()
        val customerInfoResponse = customerInfo.response
        // A missing code becomes 0, which takes the else branch. A code of 302 falls in the range
        // and counts as success.
        val responseCode = customerInfo.responseCode?.toInt() ?: 0
        if (responseCode in 200 until 400) {
            val profileMapped = customerInfoResponse!!.mapToRetailCustomerInformation()
            CustomerInfoProviderFactory.setProfileInformation(profileMapped)
            viewModel.retailProfileLiveData.value = profileMapped
            // When the reply has no manager information, the relationship manager event is left
            // unchanged and keeps any earlier value.
            customerInfoResponse.customerPortfolioManagerInformation?.let { relationshipManager ->
                viewModel.relationshipManagerEvent.value =
                    viewModel.relationshipManagerMapper.map(relationshipManager)
            }
            // Setting both fields to null clears a previously shown profile error.
            viewModel._errorProfileLiveData.value = ErrorViewState(null, null)
        } else {
            // A non-success code keeps the response but no throwable; for example, a missing code
            // becomes 0 and ends here.
            viewModel._errorProfileLiveData.value = ErrorViewState(customerInfo, null)
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            // Both conditions must hold. With errorOnUnauthorized false, a 401 falls through to
            // the body conversion below like any other HTTP error.
            if ((e.code() == 401 || e.code() == 412) && errorOnUnauthorized) {
                // Built from the HTTP status message and code rather than from the response body.
                model.errorLiveData.value = BaseError(
                    message = e.message(),
                    code = e.code(),
                    sensitiveErrorMessage = true
                )
                return
            }
            e.toBaseResponse()?.let { errorResponse ->
                val confirmationPair: Pair<Boolean, ConfirmationType> = model.checkForConfirmation(errorResponse)
                val (shouldShowConfirmation, confirmationType) = confirmationPair
                if (shouldShowConfirmation) {
                    model.handleConfirmation(errorResponse.responseMessage, confirmationType)
                    return
                }
                // There is no approval check on this path. A converted body that is not a
                // confirmation is stored together with the exception.
                viewModel._errorProfileLiveData.value = ErrorViewState(errorResponse, e)
            } ?: run {
                // An HTTP exception whose body cannot be converted keeps only the throwable.
                viewModel._errorProfileLiveData.value = ErrorViewState(null, e)
            }
        } else {
            viewModel._errorProfileLiveData.value = ErrorViewState(null, e)
        }
    } finally {
        // Clears the progress flag on every exit, including the early returns from the catch
        // block.
        if (showProgress) model.progressLiveData.value = false
    }
}
