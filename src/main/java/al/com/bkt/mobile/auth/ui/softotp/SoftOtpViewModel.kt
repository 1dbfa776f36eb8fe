/*
 * Backs a soft OTP screen. It checks through a public repository whether the customer's Smart FNP
 * registration is active, derives one-time passwords from the stored customer ID and a PIN,
 * remembers the customer from the JWT body, and validates an OTP against the server. Results leave
 * through LiveData as a Boolean status, a validate response or a Unit error signal, while
 * confirmations, approvals and errors use the channels inherited from BaseViewModel. Validation
 * builds its headers from the JWT body held by jwtUtil, and a successful validation replaces the
 * stored access and refresh tokens.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateResponse
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.HttpException
import java.io.IOException

class SoftOtpViewModel(private val headerProvider: HeaderProvider,
                                private val softOtpManager: SoftOtpManager,
                                private val softOtpRepository: SoftOtpRepository,
                                private val jwtUtil: JWTUtil,
                                private val tokenProvider: TokenProvider,
                                private val publicSmartFnpRepository: PublicSmartFnpRepository) : BaseViewModel() {

    /**
     * Receives the full validate response only on success, after the new tokens are stored.
     */
    private val softOtpValidateMutableLiveData = MutableLiveData<SoftOtpValidateResponse>()
    val softOtpValidateLiveData: LiveData<SoftOtpValidateResponse>
        get() = softOtpValidateMutableLiveData
    /**
     * Emits Unit for a rejected OTP or a failed validation, with no detail beyond the signal.
     */
    private val softOtpValidateErrorMutableLiveData = MutableLiveData<Unit>()
    val softOtpValidateErrorLiveData: LiveData<Unit>
        get() = softOtpValidateErrorMutableLiveData
    private val smartFnpStatusMutableLiveData = MutableLiveData<Boolean>()
    /**
     * True only when the registration reports both registered and status.
     */
    val smartFnpStatusLiveData: LiveData<Boolean> = smartFnpStatusMutableLiveData


    /**
     * Runs in the view model's coroutine scope, so the outcome arrives later through LiveData
     * rather than as a return value.
     */
    fun checkSmartFnpStatus(customerNumber: String) {
        val showProgress = false
        coroutineScope.launch {
            try {
                if (showProgress)
                    progressLiveData.value = true
                val baseResponse = publicSmartFnpRepository.check(customerNumber, "SMART_FNP_LOGIN", headerProvider.publicHeaders())
                // A confirmation request is handled first, then an approval, and only then does
                // the response code choose between status and error.
                baseResponse.checkForConfirmation().also { (checkForConfirmation, error) ->
                    if (checkForConfirmation)
                        handleConfirmation(baseResponse.responseMessage, error)
                    else
                        if (baseResponse.checkForApproval())
                            approvalLiveData.value = baseResponse
                        else {
                            // A null code, or one outside 200..399 such as 404, goes to
                            // setErrorLiveData.
                            val code = baseResponse.responseCode?.toInt()
                            if (code != null && code in 200..399) {
                                // A success code with a null response throws here, and the catch
                                // block passes that to handleError.
                                baseResponse.response!!.registrationStatus.also {
                                    // For example, registered true with status false publishes
                                    // false.
                                    smartFnpStatusMutableLiveData.value = it.registered && it.status
                                }
                            } else {
                                setErrorLiveData(baseResponse)
                            }
                        }
                }
            } catch (throwable: Throwable) {
                // An HttpException may still carry a body. When toBaseResponse yields one, it gets
                // the same confirmation and approval handling as a normal response; otherwise the
                // exception goes to handleError.
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.also { baseResponse ->
                        baseResponse.checkForConfirmation().also { (checkForConfirmation, errorType) ->
                            if (checkForConfirmation)
                                handleConfirmation(baseResponse.responseMessage, errorType)
                            else
                                if (baseResponse.checkForApproval())
                                    approvalLiveData.value = baseResponse
                                else
                                    handleError(baseResponse)
                        }
                    } ?: handleError(throwable)
                } else
                    handleError(throwable)
            } finally {
                if (showProgress)
                    progressLiveData.value = false
            }
        }
    }

    /**
     * Returns an empty string when the stored customer ID is null or empty, so callers must treat
     * that as no OTP generated.
     */
    fun generateSoftOtp(pin: String): String {
        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
        if (customerId.isNotEmpty())
            return softOtpManager.generateSoftOtp(customerId, pin)
        return ""
    }

    fun saveCustomer() {
        // Splits the token's name into first and last name, using an empty string when the token
        // or name is missing.
        val params = jwtUtil.getTokenBody()?.name.let { it ?: "" }.toFirstNameAndLastName()
        val customerNumber = jwtUtil.getTokenBody()?.customerNumber.let { it ?: "" }
        // With a company number the customer is remembered as customerNumber@companyNumber, so 123
        // and 45 give 123@45; otherwise the plain customer number is used.
        val company = jwtUtil.getTokenBody()?.companyNumber?.let { "$customerNumber@$it" } ?: customerNumber
        CustomerInfoProviderFactory.rememberCustomer(company, params.first, params.second)
    }

    fun storeSoftOtpPin(pin: String) {
        // The PIN goes to the instance data provider chosen by isRetail at call time.
        InstanceDataProviderFactory.getInstanceDataProvider(CustomerInfoProviderFactory.isRetail()).storeSoftOtpPin(pin)
    }

    fun validateSoftOtp(otp: String) {
        // Headers are built before launching, so they reflect the token body at call time.
        val headers = headerProvider.loginHeadersFromToken(jwtUtil.getTokenBody())
        val showProgress = false
        // showError is fixed at true, so 401 and 412 responses always reach errorLiveData.
        val showError = true
        coroutineScope.launch {
            try {
                if (showProgress)
                    progressLiveData.value = true
                // The request pairs this device's instance ID with the entered OTP.
                val baseResponse = softOtpRepository.validate(headers, SoftOtpValidateRequest(InstanceDataProviderFactory.instanceDataProvider.getInstanceId(), otp))
                // A null code is not in the range, so it takes the failure branch and clears the
                // local soft OTP state.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    baseResponse.response!!.also { response ->
                        if (response.blocked) {
                            if (response.unblockable) {

                            }
                        }
                        // Tokens are stored before the response is published, so observers reading
                        // tokenProvider see the new ones.
                        if (response.validated) {
                            tokenProvider.putAccessToken(response.access_token)
                            tokenProvider.putRefreshToken(response.refresh_token)
                            softOtpValidateMutableLiveData.value = response
                        } else {
                            // A successful call with an unvalidated OTP only signals an error and,
                            // unlike the failure branches, leaves the soft OTP active.
                            softOtpValidateErrorMutableLiveData.value = Unit
                        }
                    }
                } else{
                    // Deactivates the soft OTP for the stored customer ID, using an empty ID if
                    // none is stored, and removes the active token. The PIN is removed only if one
                    // is stored.
                    softOtpManager.deactivate(CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId().let { it ?: "" })
                    InstanceDataProviderFactory.instanceDataProvider.removeSoftOtpActiveToken()
                    if (InstanceDataProviderFactory.instanceDataProvider.getSoftOtpPin().isNotEmpty())
                        InstanceDataProviderFactory.instanceDataProvider.removeSoftOtpPin()
                    softOtpValidateErrorMutableLiveData.value = Unit
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that cancelling the coroutine is not reported as an
                // error.
                if (throwable is CancellationException)
                    throw throwable
                // Network failures are reported without touching the stored soft OTP state.
                if (throwable is IOException) {
                    handleError(throwable)
                    return@launch
                }
                // A 401 or 412 produces a BaseError with the HTTP message and code and also keeps
                // the soft OTP state.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    if (showError)
                        errorLiveData.value = BaseError(null, throwable.message(), throwable.code(), true)
                    else
                        return@launch
                } else {
                    if (throwable is HttpException) {
                        // A confirmation request in the error body goes to handleConfirmation and
                        // returns before deactivation.
                        throwable.toBaseResponse()?.also {
                            val (checkForConfirmation, errorType) = it.checkForConfirmation()
                            if (checkForConfirmation) {
                                handleConfirmation(it.responseMessage, errorType)
                                return@launch
                            }
                        }
                    }
                    // Every other failure, including HTTP errors without a confirmation and other
                    // exceptions, clears the soft OTP the same way as the non-success branch.
                    softOtpManager.deactivate(CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId().let { it ?: "" })
                    InstanceDataProviderFactory.instanceDataProvider.removeSoftOtpActiveToken()
                    if (InstanceDataProviderFactory.instanceDataProvider.getSoftOtpPin().isNotEmpty())
                        InstanceDataProviderFactory.instanceDataProvider.removeSoftOtpPin()
                    softOtpValidateErrorMutableLiveData.value = Unit
                }
            } finally {
                // progressLiveData is reset in finally only when it was set, which keeps showing
                // and hiding paired.
                if (showProgress)
                    progressLiveData.value = false
            }
        }
    }
}
