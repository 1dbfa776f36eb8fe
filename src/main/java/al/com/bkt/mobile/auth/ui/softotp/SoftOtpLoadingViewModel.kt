/*
 * Reads the customer identity from the JWT token body and stores it with the customer info
 * provider. It also sends a soft OTP with the device instance id for server validation. On success
 * it stores the returned access and refresh tokens and publishes the response through
 * softOtpValidateLiveData. Failures are published once through errorSoftOtpValidateLiveData,
 * except that 401/412 go to the base errorLiveData and confirmation replies go to
 * handleConfirmation. Every failure outside cancellation and network errors, and every reply
 * outside 200..399, removes the soft token through SoftOtpManager and clears the stored active
 * token and PIN.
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
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SoftOtpLoadingViewModel(
    private val headerProvider: HeaderProvider,
    private val jwtUtil: JWTUtil,
    private val softOtpRepository: SoftOtpRepository,
    private val tokenProvider: TokenProvider,
    private val softOtpManager: SoftOtpManager
) : BaseViewModel() {

    /**
     * Set only when the server reply is in range and marked validated, so observers never get an
     * unvalidated response here.
     */
    private val validateResult = MutableLiveData<SoftOtpValidateResponse>()
    /**
     * A SingleLiveEvent, so each error reaches an observer once and is not replayed when the
     * screen re-subscribes.
     */
    private val errorEvent = SingleLiveEvent<ErrorViewState>()

    val errorSoftOtpValidateLiveData: LiveData<ErrorViewState> = errorEvent
    val softOtpValidateLiveData: LiveData<SoftOtpValidateResponse> = validateResult

    fun saveCustomer() {
        // A missing token body or name becomes an empty string before being split into first and
        // last name.
        val name = jwtUtil.getTokenBody()?.name ?: ""
        val (firstName, lastName) = name.toFirstNameAndLastName()

        val customerNumber = jwtUtil.getTokenBody()?.customerNumber ?: ""
        // The company number is appended with "@" when present, so customer number 123 and company
        // number 45 give "123@45", and a missing company number leaves "123".
        var customerId = customerNumber

        val companyNumber = jwtUtil.getTokenBody()?.companyNumber

        if (companyNumber != null) {
            customerId += "@" + companyNumber
        }

        CustomerInfoProviderFactory.rememberCustomer(customerId, firstName, lastName)
    }

    fun validateSoftOtp(otp: String) {
        // The headers built from the token body are the receiver of this block and are passed to
        // the repository as this@with.
        with(headerProvider.loginHeadersFromToken(jwtUtil.getTokenBody())) {
            coroutineScope.launch {
                // With these fixed values the progress LiveData is never changed, and 401/412
                // replies always end at errorLiveData.
                val showProgress = false
                val handleErrors = true
                try {
                    if (showProgress) {
                        progressLiveData.value = true
                    }

                    val instanceId = InstanceDataProviderFactory.instanceDataProvider.getInstanceId()

                    val response = softOtpRepository.validate(this@with,
                        SoftOtpValidateRequest(
                            deviceId = instanceId,
                            otp = otp
                        )
                    )

                    // A null response code makes the range check false, so a missing code is
                    // handled like 403 and goes to the reset branch, while 204 goes to the success
                    // branch.
                    if (response.responseCode?.toInt() in 200..399) {
                        val data = response.response as SoftOtpValidateResponse

                        if (data.blocked && data.unblockable) { }

                        // A 2xx/3xx reply that is not validated is reported as an error, which
                        // sends the user to the OTP screen.
                        if (data.validated) {
                            // The tokens are stored before validateResult is set, so observers
                            // reacting to the result already find the new tokens in the provider.
                            tokenProvider.putAccessToken(data.access_token)
                            tokenProvider.putRefreshToken(data.refresh_token)

                            validateResult.value = data
                        } else {
                            errorEvent.value = ErrorViewState(response)
                        }
                    } else {
                        // With no customer id, deactivate gets an empty name, which only removes a
                        // token if one is activated under that name.
                        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
                        softOtpManager.deactivate(customerId ?: "")

                        val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider

                        instanceDataProvider.removeSoftOtpActiveToken()

                        // The PIN is removed only when one is stored, and the active token is
                        // always removed in this branch.
                        if(instanceDataProvider.getSoftOtpPin().isNotEmpty()) {
                            instanceDataProvider.removeSoftOtpPin()
                        }

                        errorEvent.value = ErrorViewState(response)
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        // These two codes return early, so the soft token is kept and no
                        // errorEvent is sent.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            if (handleErrors) {
                                errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                                return@launch
                            }
                        }

                        // A null result means the error body could not be turned into a base
                        // response, and the else branch then reports the bare throwable.
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            // The pair's first value says whether the reply asks for confirmation,
                            // and the second carries the confirmation type; confirmation returns
                            // before any local data is cleared.
                            val isConfirmation = checkForConfirmation(response)
                            val body = isConfirmation.second
                            if (isConfirmation.first) {
                                handleConfirmation(message = response.responseMessage, type = body)
                                return@launch
                            }

                            if(throwable is CancellationException || throwable is UnknownHostException || throwable is SocketTimeoutException) {
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                            } else {
                                val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
                                softOtpManager.deactivate(customerId ?: "")

                                val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider

                                instanceDataProvider.removeSoftOtpActiveToken()

                                if(instanceDataProvider.getSoftOtpPin().isNotEmpty()) {
                                    instanceDataProvider.removeSoftOtpPin()
                                }
                            }

                            // This error carries both the parsed server response and the
                            // exception.
                            errorEvent.value = ErrorViewState(response, throwable)
                        } else {
                            if(throwable is CancellationException || throwable is UnknownHostException || throwable is SocketTimeoutException) {
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                            } else {
                                val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
                                softOtpManager.deactivate(customerId ?: "")

                                val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider

                                instanceDataProvider.removeSoftOtpActiveToken()

                                if(instanceDataProvider.getSoftOtpPin().isNotEmpty()) {
                                    instanceDataProvider.removeSoftOtpPin()
                                }
                            }

                            errorEvent.value = ErrorViewState(throwable = throwable)
                        }
                    } else {
                        // Non-HTTP failures follow the same rule: cancellation and I/O errors are
                        // recorded, and all others clear the soft token.
                        if(throwable is CancellationException || throwable is IOException) {
                            FirebaseCrashlytics.getInstance().recordException(throwable)
                        } else {
                            val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
                            softOtpManager.deactivate(customerId ?: "")

                            val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider

                            instanceDataProvider.removeSoftOtpActiveToken()

                            if(instanceDataProvider.getSoftOtpPin().isNotEmpty()) {
                                instanceDataProvider.removeSoftOtpPin()
                            }
                        }

                        // Sent after either sub-branch, whether the token was kept or cleared.
                        errorEvent.value = ErrorViewState(throwable = throwable)
                    }
                } finally {
                    if (showProgress) {
                        progressLiveData.value = false
                    }
                }
            }
        }
    }
}
