/*
 * Checks a user's password through the repository on a coroutine and passes the outcome to
 * LiveData observers. Separately, it marks fingerprint login as active on the biometric provider
 * chosen by customer type. validatePassword raises the progress flag and sorts the response into
 * confirmation, approval, validity or error. An HTTP error body that can be parsed is sorted the
 * same way. The finally block clears the progress flag on every path, including the early return.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EnableBiometricViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private val mutablePasswordValidLiveData = MutableLiveData<Boolean>()
    val passwordValidLiveData: LiveData<Boolean> = mutablePasswordValidLiveData

    /**
     * The provider is picked by whether the customer is retail, so the flag is set on the provider
     * for the current customer type.
     */
    fun setFingerprintActive() {
        val biometricProvider = BiometricProviderFactory.getBiometricProvider(
            CustomerInfoProviderFactory.isRetail()
        )
        biometricProvider.isFingerprintActive = true
    }

    fun validatePassword(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val result = userRepository.checkPassword(password)
                // The check gives a pair: first says whether a confirmation step is needed and
                // second carries its type. Confirmation wins over approval, approval over a
                // success code, and an error comes last.
                val hasConfirmation = checkForConfirmation(result)
                val confirmationType = hasConfirmation.second
                if (hasConfirmation.first) {
                    handleConfirmation(result.responseMessage, confirmationType)
                } else if (checkForApproval(result)) {
                    approvalLiveData.value = result
                } else if (result.responseCode?.toInt() in 200..399) {
                    mutablePasswordValidLiveData.value =
                        result.response!!.valid
                } else {
                    setErrorLiveData(result)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // A failed HTTP call may still carry a response body. When that body parses,
                    // it gets the same confirmation and approval checks before falling back to
                    // handleError.
                    val result = e.toBaseResponse()
                    if (result != null) {
                        val hasConfirmation = checkForConfirmation(result)
                        val confirmationType = hasConfirmation.second
                        if (hasConfirmation.first) {
                            handleConfirmation(result.responseMessage, confirmationType)
                        } else if (checkForApproval(result)) {
                            approvalLiveData.value = result
                        } else {
                            handleError(result)
                        }
                    } else {
                        handleError(e)
                    }
                    // Returning here stops the generic handleError below from reporting the same
                    // HttpException twice.
                    return@launch
                }
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
