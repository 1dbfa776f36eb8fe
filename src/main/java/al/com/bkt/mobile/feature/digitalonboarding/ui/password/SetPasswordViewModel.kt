/*
 * Drives the set-password step of onboarding. It tracks the two password inputs to set a match
 * flag and the next-button state, asks the server to check a candidate password, and then creates
 * the user through one of two registration calls. Both registration methods run in coroutineScope
 * and keep progressLiveData on for the call. They send confirmation and approval responses to the
 * base class before reading the response code. On a 200..399 code they store tokens, clear saved
 * onboarding data and emit a one-shot navigation event. HTTP errors are parsed back into a
 * response and go through the same confirmation and approval checks.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.password

import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.feature.digitalonboarding.data.model.UserCreatedResult
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.digitalonboarding.nondigital.RegisterNonDigitalUserRequest
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SetPasswordViewModel(
    private val digitalOnboardingRepository: DigitalOnboardingRepository,
    private val userRepository: UserRepository,
    private val tokenProvider: TokenProvider,
    private val digitalOnboardingDataProvider: DigitalOnboardingDataProvider,
    private val jwtUtil: JWTUtil
) : BaseViewModel() {

    /**
     * Gets true when the server reports the password valid, and false only for an HttpException
     * carrying the NO_BIRTHDAY_PASSWORD code; every other failure goes to errorLiveData instead.
     */
    private val _passwordValidLiveData = MutableLiveData<Boolean>()
    /**
     * One-shot event fired after registerUser succeeds, once both the access and refresh tokens
     * are stored.
     */
    private val _goDashboardLiveAction = SingleLiveEvent<Unit>()
    /**
     * One-shot event fired after registerNonDigitalUser succeeds; that path stores only an access
     * token.
     */
    private val _goDashboardDirectlyLiveAction = SingleLiveEvent<Unit>()

    /**
     * Depends only on both inputs being non-empty, not on them matching: "abc" and "abd" enable
     * the button while passwordMatch stays false.
     */
    val isNextButtonEnabled = ObservableBoolean(false)
    /**
     * Recomputed by updatePasswordState whenever either input setter runs.
     */
    var passwordMatch = false
        private set
    /**
     * Written only by validateFieldRequirements, so it stays false until that method is called.
     */
    var fieldRequirementsCompleted = false
        private set
    var passwordInputValue: String = ""
        set(value) {
            // The field must be stored before updatePasswordState runs, because that method reads
            // both backing fields.
            field = value
            updatePasswordState()
        }
    var repeatPasswordInputValue: String = ""
        set(value) {
            field = value
            updatePasswordState()
        }

    /**
     * Read again from the token body on every access; it is null when getTokenBody returns null.
     */
    val customerNumber
        get() = jwtUtil.getTokenBody()?.customerNumber

    val goDashboardDirectlyLiveAction: LiveData<Unit> get() = _goDashboardDirectlyLiveAction

    val goDashboardLiveAction: LiveData<Unit> get() = _goDashboardLiveAction

    val passwordValidLiveData: LiveData<Boolean> get() = _passwordValidLiveData

    /**
     * Registers a user through the non-digital flow. The outcome reaches the UI only through
     * LiveData: confirmation, approval, error, or the direct-dashboard event.
     */
    fun registerNonDigitalUser(
        password: String,
        passwordConfirmation: String,
        customerNumber: String,
        referenceId: String,
        referenceType: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = RegisterNonDigitalUserRequest(
                    password = password,
                    passwordConfirmation = passwordConfirmation,
                    customerNumber = customerNumber,
                    referenceId = referenceId,
                    referenceType = referenceType
                )
                val response = digitalOnboardingRepository.createUserFromNonDigitalFlow(request)

                // Check for confirmation flow first
                val (isConfirmationResp, confirmationType) = response.checkForConfirmation()
                if (isConfirmationResp) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }

                // Check for approval flow - directly handle it
                if (response.checkForApproval()) {
                    approvalLiveData.value = response
                    return@launch
                }

                // A null code reports the response as an error and ends the coroutine. A
                // non-numeric code makes toInt throw, and the catch below passes that to
                // handleError.
                val responseCode = response.responseCode?.toInt() ?: run {
                    setErrorLiveData(response)
                    return@launch
                }

                // The range is inclusive, so any 3xx code is treated as success as well as 2xx.
                if (responseCode in 200..399) {
                    // If the body is null, the !! throws. The catch below then sends it to
                    // handleError, and no token is stored.
                    val data = response.response!!
                    tokenProvider.putAccessToken(data.accessToken)
                    // The ongoing application and lookup data are cleared only after the token is
                    // stored, so a failure before this point leaves them in place.
                    digitalOnboardingDataProvider.removeOngoingApplication()
                    digitalOnboardingDataProvider.removeLookupData()
                    _goDashboardDirectlyLiveAction.value = Unit
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // An error body is parsed and checked for confirmation first, then approval, just
                // like a normal response. If the body cannot be parsed, or the error is not HTTP,
                // the throwable goes straight to handleError.
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    if (response != null) {
                        val (isConfirmationResp, confirmationType) = response.checkForConfirmation()
                        if (isConfirmationResp) {
                            handleConfirmation(
                                response.responseMessage,
                                confirmationType
                            )
                        } else if (response.checkForApproval()) {
                            // Handle approval directly for HttpException
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // Also runs after each return@launch above, so the progress indicator is turned
                // off on every exit path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Creates the user for a digital application identified by applicationId. Its branching
     * matches registerNonDigitalUser, but success stores a refresh token too and fires
     * goDashboardLiveAction.
     */
    fun registerUser(password: String, passwordConfirmation: String, applicationId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = digitalOnboardingRepository.createUser(
                    password = password,
                    passwordConfirmation = passwordConfirmation,
                    applicationId = applicationId
                )

                // Check for confirmation flow first
                val (isConfirmationResp, confirmationType) = response.checkForConfirmation()
                if (isConfirmationResp) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }

                // Check for approval flow - directly handle it
                if (response.checkForApproval()) {
                    approvalLiveData.value = response
                    return@launch
                }

                val responseCode = response.responseCode?.toInt() ?: run {
                    setErrorLiveData(response)
                    return@launch
                }

                if (responseCode in 200..399) {
                    val result: UserCreatedResult =
                        response.response!!
                    tokenProvider.putAccessToken(result.accessToken)
                    tokenProvider.putRefreshToken(result.refreshToken)
                    digitalOnboardingDataProvider.removeOngoingApplication()
                    digitalOnboardingDataProvider.removeLookupData()
                    _goDashboardLiveAction.value = Unit
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    if (response != null) {
                        val (isConfirmationResp, confirmationType) = response.checkForConfirmation()
                        if (isConfirmationResp) {
                            handleConfirmation(
                                response.responseMessage,
                                confirmationType
                            )
                        } else if (response.checkForApproval()) {
                            // Handle approval directly for HttpException
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Combines the current match flag with the caller's rule check. For example, if the inputs
     * differ, the result is false even when validateFunctionValue is true. The result is current
     * only if both inputs were set before this call.
     */
    fun validateFieldRequirements(validateFunctionValue: Boolean) {
        fieldRequirementsCompleted = passwordMatch && validateFunctionValue
    }

    /**
     * The inner try turns every call failure into either errorLiveData or a false validity value.
     * The outer catch only sees exceptions thrown while those results are being posted.
     */
    fun validatePassword(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                try {
                    val response = userRepository.validatePassword(password)
                    // A non-numeric code makes toInt throw. The inner catch then treats it as a
                    // non-HTTP error and reports the exception message.
                    if (response.responseCode?.toInt() == ResponseMatrix.SUCCESS.code) {
                        val data = response.response

                        // A success code with a missing body, or with valid set to false, is
                        // reported as an error using the server message. The message is empty if
                        // the server sent none.
                        if (data != null && data.valid) {
                            _passwordValidLiveData.value = true
                        } else {
                            errorLiveData.value =
                                BaseError(message = response.responseMessage ?: "")
                        }
                    } else {
                        errorLiveData.value =
                            BaseError(message = response.responseMessage ?: "")
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        val response = t.toBaseResponse()
                        // If the error body cannot be parsed, response is null. The comparison is
                        // then false, and the message falls back to the exception message, then to
                        // an empty string.
                        if (response?.responseCode?.toInt() == ResponseMatrix.NO_BIRTHDAY_PASSWORD.code) {
                            _passwordValidLiveData.value = false
                        } else {
                            errorLiveData.value =
                                BaseError(
                                    message = response?.responseMessage ?: t.message ?: ""
                                )
                        }
                    } else {
                        errorLiveData.value =
                            BaseError(message = t.message ?: "")
                    }
                }
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Called by both input setters. It keeps the match flag and the button state in sync with the
     * latest values.
     */
    private fun updatePasswordState() {
        passwordMatch = passwordInputValue == repeatPasswordInputValue
        isNextButtonEnabled.set(passwordInputValue.isNotEmpty() && repeatPasswordInputValue.isNotEmpty())
    }
}
