/*
 * Runs a step-up authentication flow: it fetches the server's ordered list of elevation methods,
 * lets the UI switch between them, and submits an OTP or card PIN for an elevated access token.
 * The fallback and lookup methods read the list that getTokenElevationStatus publishes, and do
 * nothing or return null until it has loaded. A successful elevation stores the new access token
 * and then emits true. A failure emits false and hands the error to the base class. Each coroutine
 * shows progress around its network call, turns HTTP 401/412 into a sensitive BaseError, and
 * checks other HTTP error bodies for a confirmation request.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.data.model.tokenelevation.TokenElevationStatusResponse
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class TokenElevationViewModel(
    internal val tokenElevationRepository: TokenElevationRepository,
    internal val softOtpManager: SoftOtpManager,
    private val tokenProvider: TokenProvider
) : BaseViewModel() {

    /**
     * Index of the scenario in use; it only advances in fallbackToNextScenario. The two
     * fallbackToAnotherScenario overloads do not update it, so stepping to the next scenario
     * carries on from here, not from the last jump.
     */
    private var currentScenarioIndex = 0

    /**
     * Each cancellation posts a new Any() instance, so every cancel is a distinct value for
     * observers.
     */
    internal val cancelFlowSignal = MutableLiveData<Any?>()
    val cancelFlowLiveData: LiveData<Any?>
        get() = cancelFlowSignal

    /**
     * Entries are nullable because they come straight from TokenElevationType.getTypeByCode. They
     * are sorted by the server's order field.
     */
    internal val elevationTypesSignal = MutableLiveData<List<TokenElevationType?>>()
    val tokenElevationTypesLiveData: LiveData<List<TokenElevationType?>>
        get() = elevationTypesSignal

    private val validatedSignal = MutableLiveData<Boolean>()
    val validatedLiveData: LiveData<Boolean>
        get() = validatedSignal

    private val fallbackSignal = MutableLiveData<Int?>()
    val fallbackLiveData: LiveData<Int?>
        get() = fallbackSignal

    /**
     * The token is stored before true is emitted, so observers reacting to the success already see
     * the new access token.
     */
    private val onValidated = { response: OtpValidateResponse ->
        tokenProvider.putAccessToken(response.accessToken)
        validatedSignal.value = true
    }

    // Invoked with both arguments null after a successful validation, which is ignored
    private val onFailure = fun(response: BaseResponse<*>?, ex: Throwable?) {
        if (response == null && ex == null) return

        // False is emitted before the error is handled, so the UI leaves its validated state even
        // when handleError shows nothing.
        validatedSignal.value = false
        when {
            // A response takes precedence. When elevateToken passes both an error body and its
            // exception, only the body reaches handleError.
            response != null -> handleError(response)
            ex != null -> handleError(ex, null)
        }
    }

    /**
     * Emits the given position as is, with no bounds check, and leaves currentScenarioIndex
     * unchanged.
     */
    fun fallbackToAnotherScenario(position: Int) {
        fallbackSignal.value = position
    }

    fun fallbackToNextScenario() {
        tokenElevationTypesLiveData.value?.let {
            // With three types and the index at 0, successive calls emit 1 and then 2. After that
            // nothing is emitted, because 2 < 2 is false.
            if (currentScenarioIndex < it.size - 1) {
                // The pre-increment stores the new index before it is emitted.
                fallbackSignal.value = ++currentScenarioIndex
            }
        }
    }

    /**
     * Returns null if the list has not loaded, if the position is at or past its size, or if the
     * entry there is null.
     */
    fun getElevationType(position: Int): TokenElevationType? {
        tokenElevationTypesLiveData.value?.let {
            if (position < it.size) {
                return it[position]
            }
        }
        return null
    }

    fun elevateToken(otp: String, type: TokenElevationType) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // An instance id is only sent for SOFT_OTP; the other types send null.
                val instanceId: String? = if (type == TokenElevationType.SOFT_OTP) {
                    InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
                } else {
                    null
                }
                val response = tokenElevationRepository.elevateToken(
                    ElevateTokenRequest(
                        type.code,
                        instanceId,
                        otp,
                        null,
                        null,
                        null
                    )
                )
                // A null responseCode gives null, which is not in the range, so it counts as
                // failure. For example, 200 or 302 succeed and 400 fails.
                if (response.responseCode?.toInt() in 200..399) {
                    // A body is required on success, so a null response here throws and ends up in
                    // the catch below.
                    onValidated(response.response!!)
                    onFailure(null, null)
                } else {
                    onFailure(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    when (e.code()) {
                        // Session expired or no longer valid
                        401, 412 -> errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )

                        else -> {
                            // Any other HTTP status has its error body converted. If
                            // checkForConfirmation flags it, a confirmation is shown instead of a
                            // failure. If the body cannot be converted, only the exception is
                            // reported.
                            e.toBaseResponse()?.let {
                                val result = checkForConfirmation(it)
                                if (result.first) {
                                    handleConfirmation(it.responseMessage, result.second)
                                } else {
                                    onFailure(it, e)
                                }
                            } ?: onFailure(null, e)
                        }
                    }
                } else {
                    onFailure(null, e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The when covers all three types, so adding a type breaks compilation until it has a graph.
     */
    fun getGraphDependOnType(type: TokenElevationType) = when (type) {
        TokenElevationType.SOFT_OTP -> R.navigation.graph_validation_soft_otp
        TokenElevationType.CARD_PIN -> R.navigation.graph_validation_card_pin
        TokenElevationType.SMS_OTP -> R.navigation.graph_validation_sms_otp
    }

    fun getTokenElevationStatus() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""

                // An instance id is sent only if soft OTP is activated for the current customer;
                // otherwise the server is queried without one.
                val instanceId = softOtpManager.isActivated(customerId).let {
                    if (it) {
                        InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
                    } else {
                        null
                    }
                }

                val response = tokenElevationRepository.getTokenElevationStatus(instanceId)

                // The types are sorted by ascending order, so index 0 is the first scenario
                // offered. For example, server orders 2 and 1 come back reversed.
                if (response.responseCode?.toInt() in 200..399) {
                    (response.response as TokenElevationStatusResponse)
                        .tokenElevationOrders
                        .sortedBy { it.order }
                        .map { item -> TokenElevationType.getTypeByCode(item.tokenElevationType) }
                        .also {
                            elevationTypesSignal.value = it
                        }
                } else {
                    // Unlike elevation, a failed status lookup cancels the whole flow instead of
                    // emitting false.
                    cancelFlowSignal.value = Any()
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    when (e.code()) {
                        // Session expired or no longer valid
                        401, 412 -> errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )

                        else -> {
                            e.toBaseResponse()?.let {
                                val result = checkForConfirmation(it)
                                if (result.first) {
                                    handleConfirmation(it.responseMessage, result.second)
                                } else {
                                    // Any error that is not a confirmation, including a body that
                                    // cannot be converted, cancels the flow.
                                    cancelFlowSignal.value = Any()
                                }
                            } ?: run {
                                cancelFlowSignal.value = Any()
                            }
                        }
                    }
                } else {
                    cancelFlowSignal.value = Any()
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * indexOf finds the first matching entry. A type that is absent gives -1 and emits nothing,
     * and so does a list that has not loaded.
     */
    fun fallbackToAnotherScenario(type: TokenElevationType) {
        tokenElevationTypesLiveData.value?.indexOf(type)?.let {
            if (it == -1) return@let
            fallbackSignal.value = it
        }
    }

    /**
     * The card PIN variant sends the card type, number and PIN, and leaves the instance id and OTP
     * null.
     */
    fun elevateToken(cardType: String, cardNumber: String, pin: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = tokenElevationRepository.elevateToken(
                    ElevateTokenRequest(
                        TokenElevationType.CARD_PIN.code,
                        null,
                        null,
                        cardType,
                        cardNumber,
                        pin
                    )
                )
                // The success and failure handling is the same as in the OTP elevateToken: a
                // 2xx–3xx code stores the token, and anything else emits false and reports the
                // error body.
                if (response.responseCode?.toInt() in 200..399) {
                    onValidated(response.response!!)
                    onFailure(null, null)
                } else {
                    onFailure(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    when (e.code()) {
                        // Session expired or no longer valid
                        401, 412 -> errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )

                        else -> e.toBaseResponse()?.let {
                            val result = checkForConfirmation(it)
                            if (result.first) {
                                handleConfirmation(it.responseMessage, result.second)
                            } else {
                                onFailure(it, e)
                            }
                        } ?: run {
                            onFailure(null, e)
                        }
                    }
                } else {
                    onFailure(null, e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
