/*
 * Backs a screen where the user types a new password twice, checks it with the server, and then
 * submits it by one of three repository calls: changing an expired password, changing the
 * password, or registering the user. The two input setters keep the match flag and the Next button
 * state current, and validatePassword fills passwordValidLiveData, which validateFieldRequirements
 * then reads. Each submit call runs in coroutineScope and shows progress while it runs. It checks
 * the response for confirmation, then approval, then a 200–399 code, and treats anything else as
 * an error. On success it sets the customer type from the JWT before emitting a one-shot
 * navigation event, because the fingerprint check depends on that type.
 */
package al.com.bkt.mobile.auth.ui.newpassword

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordResponse
import al.com.bkt.mobile.data.model.login.ChangePasswordResponse
import al.com.bkt.mobile.data.model.login.RegisterUserResponse
import al.com.bkt.mobile.data.model.pushnotification.Medium
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class NewPasswordViewModel(
    private val userRepository: UserRepository,
    private val jwtUtil: JWTUtil
) : BaseViewModel() {

    /**
     * Must be assigned before changePassword runs, or reading it throws; changePassword is the
     * only method that reads it.
     */
    lateinit var flowMode: FlowMode
    /**
     * Assigning either input recomputes passwordMatch and the button state, so both stay in step
     * with the latest text.
     */
    var passwordInputValue: String = ""
        set(value) {
            field = value
            updateNextButtonState()
        }
    var repeatPasswordInputValue: String = ""
        set(value) {
            field = value
            updateNextButtonState()
        }
    /**
     * Changed only by updateNextButtonState, so it reflects the two inputs after their most recent
     * assignment.
     */
    var passwordMatch: Boolean = false
        private set
    /**
     * Computed only when validateFieldRequirements is called; later input changes do not refresh
     * it.
     */
    var fieldRequirementsCompleted: Boolean = false
        private set

    /**
     * Set to true on server validation success and false on the NO_BIRTHDAY_PASSWORD response;
     * other failures leave any earlier value in place.
     */
    private val _passwordValidLiveData = MutableLiveData<Boolean>()
    val passwordValidLiveData: LiveData<Boolean>
        get() = _passwordValidLiveData

    /**
     * SingleLiveEvent, so a navigation is delivered once rather than replayed to a new observer.
     */
    private val _goDashboardLiveAction = SingleLiveEvent<Unit>()
    val goDashboardLiveAction: LiveData<Unit>
        get() = _goDashboardLiveAction

    private val _goLinkFingerprintLiveAction = SingleLiveEvent<Unit>()
    val goLinkFingerprintLiveAction: LiveData<Unit>
        get() = _goLinkFingerprintLiveAction

    /**
     * Depends only on both inputs being non-empty, not on their match: "abc" and "abd" enable it
     * while passwordMatch stays false.
     */
    val isNextButtonEnabled = ObservableBoolean(false)

    private val _changeExpiredPasswordLiveData = MutableLiveData<ChangeExpiredPasswordResponse>()
    val changeExpiredPasswordLiveData: LiveData<ChangeExpiredPasswordResponse>
        get() = _changeExpiredPasswordLiveData

    private fun updateNextButtonState() {
        passwordMatch = passwordInputValue == repeatPasswordInputValue
        isNextButtonEnabled.set(passwordInputValue.isNotEmpty() && repeatPasswordInputValue.isNotEmpty())
    }

    /**
     * Copies the token's medium onto all three provider factories so they agree; a null token body
     * or a medium that is neither RETAIL nor CORP leaves the factories unchanged.
     */
    internal fun setCustomerTypeAccordingToToken() {
        val medium = jwtUtil.getTokenBody()?.medium
        if (medium == Medium.RETAIL.medium) {
            CustomerInfoProviderFactory.customerType = CustomerType.RETAIL
            BiometricProviderFactory.customerType = CustomerType.RETAIL
            InstanceDataProviderFactory.setCustomerType(CustomerType.RETAIL)
        } else if (medium == Medium.CORP.medium) {
            CustomerInfoProviderFactory.customerType = CustomerType.BUSINESS
            BiometricProviderFactory.customerType = CustomerType.BUSINESS
            InstanceDataProviderFactory.setCustomerType(CustomerType.BUSINESS)
        }
    }

    /**
     * Success either offers fingerprint linking or hands the whole response to the screen through
     * changeExpiredPasswordLiveData.
     */
    fun changeExpiredPassword(
        currentPassword: String,
        newPassword: String,
        passwordConfirmation: String
    ) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response =
                    userRepository.changeExpiredPassword(
                        currentPassword,
                        newPassword,
                        passwordConfirmation
                    )
                // Confirmation is checked before approval, and both before the status code, so a
                // confirmation or approval response never reaches the success branch.
                val (confirmation, type) = response.checkForConfirmation()
                when {
                    confirmation -> {
                        handleConfirmation(response.responseMessage, type)
                    }
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }
                    // A null responseCode makes this `null in 200..399`, which is false, so that
                    // response goes to setErrorLiveData.
                    response.responseCode?.toInt() in 200..399 -> {
                        val res = response.response as ChangeExpiredPasswordResponse
                        // Runs before isFingerprintActive because that check reads the retail flag
                        // this sets.
                        setCustomerTypeAccordingToToken()
                        // When passwordChanged is false, or fingerprint is not active, the screen
                        // receives the response and decides what to show.
                        if (res.passwordChanged && isFingerprintActive()) {
                            _goLinkFingerprintLiveAction.value = Unit
                        } else {
                            _changeExpiredPasswordLiveData.value = res
                        }
                    }
                    else -> setErrorLiveData(response)
                }

            } catch (ex: Throwable) {
                // An HTTP error body that parses into a BaseResponse gets the same confirmation
                // and approval checks as a normal response. If it does not parse, or the failure
                // is not HTTP, handleError receives the raw exception.
                if (ex is HttpException) {
                    val errorResponse: BaseResponse<*>? = ex.toBaseResponse()
                    errorResponse?.let {
                        val (confirmation, type) = it.checkForConfirmation()
                        when {
                            confirmation -> {
                                handleConfirmation(it.responseMessage, type)
                            }
                            it.checkForApproval() -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)
                            }
                        }

                    } ?: run {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                // Runs on every exit from the try, so the progress indicator is cleared after
                // success, error or exception.
                progressLiveData.value = false
            }
        }
    }

    fun changePassword(password: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // The second argument is "FORGOT_PASSWORD" only in RECOVER_PASSWORD mode and null
                // in every other mode.
                val response = userRepository.changePassword(
                    password,
                    if (flowMode == FlowMode.RECOVER_PASSWORD) "FORGOT_PASSWORD" else null
                )
                val (confirmation, type) = response.checkForConfirmation()
                when {
                    confirmation -> {
                        handleConfirmation(response.responseMessage, type)
                    }
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }
                    response.responseCode?.toInt() in 200..399 -> {
                        val res: ChangePasswordResponse = response.response as ChangePasswordResponse
                        // A null or false `changed` produces no navigation and no error; only the
                        // progress indicator is cleared.
                        res.changed?.let {
                            if (it) {
                                setCustomerTypeAccordingToToken()
                                // After a successful change, the user is offered fingerprint
                                // linking if it is active and otherwise goes to the dashboard.
                                if (isFingerprintActive()) {
                                    _goLinkFingerprintLiveAction.value = Unit
                                } else {
                                    _goDashboardLiveAction.value = Unit
                                }

                            }
                        }
                    }
                    else -> setErrorLiveData(response)
                }

            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    val errorResponse: BaseResponse<*>? = ex.toBaseResponse()
                    errorResponse?.let {
                        val (confirmation, type) = it.checkForConfirmation()
                        when {
                            confirmation -> {
                                handleConfirmation(it.responseMessage, type)
                            }
                            it.checkForApproval() -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: run {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Chooses the biometric provider by the retail flag in CustomerInfoProviderFactory, so the
     * result follows the customer type set last.
     */
    fun isFingerprintActive(): Boolean {
        val isRetail = CustomerInfoProviderFactory.isRetail()
        val biometricProvider = BiometricProviderFactory.getBiometricProvider(isRetail)
        return biometricProvider.isFingerprintActive
    }

    /**
     * Unlike the other two submit calls, success here always goes to the dashboard and never
     * offers fingerprint linking.
     */
    fun registerUser(password: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = userRepository.registerUser(password)
                val (confirmation, type) = response.checkForConfirmation()
                when {
                    confirmation -> {
                        handleConfirmation(response.responseMessage, type)
                    }
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }
                    response.responseCode?.toInt() in 200..399 -> {
                        val res: RegisterUserResponse =
                            response.response as RegisterUserResponse
                        // A null or false `registered` leaves the screen where it is, with no
                        // error emitted.
                        res.registered?.let {
                            if (it) {
                                setCustomerTypeAccordingToToken()
                                _goDashboardLiveAction.value = Unit
                            }
                        }
                    }
                    else -> setErrorLiveData(response)
                }

            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    val errorResponse: BaseResponse<*>? = ex.toBaseResponse()
                    errorResponse?.let {
                        val (confirmation, type) = it.checkForConfirmation()
                        when {
                            confirmation -> {
                                handleConfirmation(it.responseMessage, type)
                            }
                            it.checkForApproval() -> {
                                approvalLiveData.value = it
                            }
                            else -> {
                                handleError(it)
                            }
                        }
                    } ?: run {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * All three must hold. If the server check has not answered yet, passwordValidLiveData is null
     * and the result is false even when the passwords match and the caller's check passes.
     */
    fun validateFieldRequirements(validateFunctionValue: Boolean) {
        fieldRequirementsCompleted = passwordMatch &&
                validateFunctionValue &&
                passwordValidLiveData.value == true
    }

    /**
     * The inner catch turns failures directly into errorLiveData instead of calling handleError.
     * The outer catch covers anything thrown while that inner handling runs.
     */
    fun validatePassword(password: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                try {
                    val response = userRepository.validatePassword(password)
                    // Success needs both the SUCCESS code and `valid == true`. A SUCCESS code with
                    // `valid` false or null is still reported as an error, carrying the response
                    // message or an empty string.
                    if (response.responseCode?.toInt() == ResponseMatrix.SUCCESS.code &&
                        response.response?.valid == true
                    ) {
                        _passwordValidLiveData.value = true
                    } else {
                        errorLiveData.value =
                            BaseError(message = response.responseMessage ?: "")

                    }
                } catch (ex: Throwable) {
                    if (ex is HttpException) {
                        val errorResponse: BaseResponse<*>? = ex.toBaseResponse()
                        errorResponse?.let {
                            // This code marks the password as invalid rather than as an error, so
                            // it sets the flag to false and leaves errorLiveData alone.
                            if (it.responseCode?.toInt() == ResponseMatrix.NO_BIRTHDAY_PASSWORD.code) {
                                _passwordValidLiveData.value = false
                            } else errorLiveData.value =
                                BaseError(message = it.responseMessage ?: ex.message ?: "")
                        } ?: run {
                            errorLiveData.value =
                                BaseError(message = ex.message ?: "")
                        }
                    } else {
                        errorLiveData.value = BaseError(message = ex.message ?: "")
                    }
                }
            } catch (ex: Throwable) {
                handleError(ex)
            } finally {
                // Cleared here rather than inside the inner try, so it is also reset when the
                // outer catch runs.
                progressLiveData.value = false
            }
        }
    }

    companion object
}
