/*
 * Checks a password against the server, reports whether it is valid to observers, and can switch
 * off stored biometric login. validatePassword runs in the base class's coroutine scope and raises
 * the shared progress flag while it works. It sends each result to exactly one output: the
 * confirmation handler, approvalLiveData, passwordValidLiveData, or the error handlers. HTTP
 * failures are converted back into a response and checked in the same order as a normal reply. The
 * biometric methods act on the provider that CustomerInfoProviderFactory.isRetail() selects.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CredentialValidationViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Private mutable source exposed read-only through passwordValidLiveData, so only
     * validatePassword writes it.
     */
    private val passwordValid = MutableLiveData<Boolean>()
    val passwordValidLiveData: LiveData<Boolean>
        get() = passwordValid

    fun validatePassword(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = userRepository.checkPassword(password)
                // Confirmation is checked before approval, and both before the status code, so a
                // response that needs confirmation never reaches the approval or validity paths.
                val (needsConfirmation, confirmationType) = response.checkForConfirmation()
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }
                if (response.checkForApproval()) {
                    approvalLiveData.value = response
                    return@launch
                }
                // Codes 200 to 399 count as success; a null code or any other value, for example
                // 400, goes to setErrorLiveData.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // The !! throws if a success response has no body; the catch block then
                        // passes that exception to handleError.
                        val validPassword = response.response!!
                        passwordValid.value = validPassword.valid
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val response = e.toBaseResponse()

                    if (response != null) {
                        val (needsConfirmation, confirmationType) = response.checkForConfirmation()
                        if (needsConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (response.checkForApproval()) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        // The error body could not be turned into a response, so the raw exception
                        // is reported instead.
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Also runs after each return@launch, so the progress flag is cleared on every
                // path.
                progressLiveData.value = false
            }
        }
    }

    fun disableBiometrics() {
        CryptoManager(true).clearBiometricsKey()
        BiometricProviderFactory.getBiometricProvider(CustomerInfoProviderFactory.isRetail())
            .isFingerprintActive = false
    }

    fun isFingerprintActive(): Boolean {
        return BiometricProviderFactory.getBiometricProvider(CustomerInfoProviderFactory.isRetail())
            .isFingerprintActive
    }

}
