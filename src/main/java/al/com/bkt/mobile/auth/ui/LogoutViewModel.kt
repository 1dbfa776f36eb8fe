/*
 * Runs a server logout and, when the server reports it done, wipes the session held on the device.
 * logout sets the progress flag, calls the repository and routes the reply to the confirmation,
 * approval, success or error path. HTTP failures are parsed back into a response and routed the
 * same way, and other throwables go to generic error handling. On success with loggedOut set,
 * clear drops the tokens, the profile and company images, cached customer data and stored product
 * agreements, then emits the response as a one-off event.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.mobile.auth.util.productagreement.ProductAgreementsDataStore
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.profile.LogoutResponse
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LogoutViewModel(
        private val tokenProvider: TokenProvider,
        private val userRepository: UserRepository,
        private val profileImageProvider: ProfileImageProvider,
        private val imageProvider: ImageProvider,
        private val companyImageProvider: ImageProvider,
        private val productAgreementsDataStore: ProductAgreementsDataStore,
) : BaseViewModel() {
    /**
     * Fires once per successful logout, after clear has run, so observers see state that is
     * already emptied.
     */
    val logoutActionLiveData = SingleLiveEvent<LogoutResponse>()

    fun logout() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val baseResponse = userRepository.logout()
                val (needConfirmation, data) = checkForConfirmation(baseResponse)
                if (needConfirmation) {
                    handleConfirmation(baseResponse.responseMessage, data)
                } else if (checkForApproval(baseResponse)) {
                    approvalLiveData.value = baseResponse
                }
                else if (baseResponse.responseCode?.toInt() in (200..399)) {
                    // A missing body throws here and ends up in the catch block as an error.
                    val logoutResponse: LogoutResponse = baseResponse.response!!
                    // If the server reports loggedOut as false, nothing is cleared and no event
                    // fires.
                    if (logoutResponse.loggedOut) {
                        clear(logoutResponse)
                    }
                }
                else {
                    setErrorLiveData(baseResponse)
                }
                progressLiveData.value = false
            } catch (throwable: Throwable) {
                try {
                    if (throwable is HttpException) {
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            val (needConfirmation, data) = checkForConfirmation(baseResponse)
                            if (needConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, data)
                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                            // The finally block still resets the progress flag when returning
                            // early here.
                            return@launch
                        }
                    }
                    handleError(throwable)
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Called with no argument, it only wipes local state and posts no event.
     */
    fun clear(logoutResponse: LogoutResponse? = null) {
        profileImageProvider.removeImage()
        InstanceDataProviderFactory.setCustomerType(null)
        CustomerInfoProviderFactory.removeProfileInformation()
        CustomerInfoProviderFactory.customerType = null
        BiometricProviderFactory.customerType = null
        tokenProvider.removeAccessToken()
        tokenProvider.removeRefreshToken()
        imageProvider.setImage(null)
        imageProvider.setImageType(null)
        imageProvider.setNeedReload()
        companyImageProvider.setImage(null)
        companyImageProvider.setImageType(null)
        companyImageProvider.setNeedReload()
        // Runs asynchronously, so the event below can be posted before the agreements are removed.
        viewModelScope.launch {
            productAgreementsDataStore.removeAgreements()
        }
        logoutResponse?.let { logoutActionLiveData.postValue(it) }
    }
}
