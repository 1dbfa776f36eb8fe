/*
 * Submits an instant payment built from a confirmation model and reports the outcome to the screen
 * and to analytics. The order of calls matters: initialize stores the model in a lateinit property
 * and records a confirmation event, and executeTransfer, recordResultEvent and
 * sendConfirmationEvent all read that property, so calling them first throws
 * UninitializedPropertyAccessException. executeTransfer builds a TransferRequest, calls the
 * repository inside the base class coroutine scope, and sends the result to paymentSuccessEvent.
 * Error responses and thrown exceptions go instead to the base class error handlers, with failure
 * result events recorded along the way. The shared progress flag is raised at the start of the
 * call and cleared when it ends.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.confirmation

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.data.model.TransferResult
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.PhoneNumberDto
import al.com.bkt.mobile.network.model.ips.TransferRequest

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InstantPaymentTransferConfirmationViewModel(
    private val ipsRepository: IpsRepository,
    private val localInfoProvider: LocalInfoProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Kept private so only this class can emit; the screen sees it through the read-only
     * paymentSuccessEvent below.
     */
    private val resultLiveEvent = SingleLiveEvent<TransferResult>()
    val paymentSuccessEvent: LiveData<TransferResult> = resultLiveEvent

    /**
     * Assigned only through initialize; the private setter stops outside code from swapping the
     * model after the confirmation event was sent.
     */
    lateinit var confirmationModel: IPSTransferConfirmationModel
        private set

    /**
     * At most one recipient field is filled, chosen by receiverType: MAIL fills email, SSN fills
     * nationalID, and PHONE fills phoneNumber only when registrationValue carries a phone number.
     * Any other type leaves all three null. The currency comes from localInfoProvider, not from
     * model.amount.second.
     */
    private fun buildTransferRequest(model: IPSTransferConfirmationModel): TransferRequest {
        return TransferRequest(
            senderAccountNumber = model.accountNumber,
            amount = model.amount.first.toDouble(),
            currencyType = localInfoProvider.localCurrency,
            receiverType = model.receiverType.code,
            description = model.details,
            email = if (model.receiverType == InstantPaymentAccountType.MAIL)
                model.registrationValue.toString() else null,
            nationalID = if (model.receiverType == InstantPaymentAccountType.SSN)
                model.registrationValue.toString() else null,
            phoneNumber = if (model.receiverType == InstantPaymentAccountType.PHONE &&
                model.registrationValue.phoneNumber != null
            ) PhoneNumberDto(
                phoneCountryCode = model.registrationValue.phoneNumber.phoneCountryCode,
                phoneNumber = model.registrationValue.phoneNumber.phoneNumber
            ) else null
        )
    }

    /**
     * Rebuilds the request only to reuse its amount, local currency and receiver code. The null
     * defaults mark a successful result.
     */
    private fun recordResultEvent(failCode: Int? = null, failReason: String? = null) {
        val transferrequest = buildTransferRequest(confirmationModel)
        analyticsManager.recordEvent(
            Event.NewInstantPaymentResultEvent(
                amount = transferrequest.amount,
                currency = transferrequest.currencyType,
                receiverType = transferrequest.receiverType,
                failCode = failCode,
                failReason = failReason
            )
        )
    }

    /**
     * Unlike the result event, this takes the currency from model.amount.second rather than the
     * local currency.
     */
    private fun sendConfirmationEvent() {
        confirmationModel.let { model ->
            analyticsManager
                .recordEvent(
                    Event.NewInstantPaymentConfirmationEvent(
                        amount = model.amount.first.toDouble(),
                        currency = model.amount.second,
                        transferDate = model.transferDateString
                    )
                )
        }
    }

    fun executeTransfer() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val transferRequest = buildTransferRequest(confirmationModel)
                val response = ipsRepository.makeTransfer(transferRequest)

                // A null responseCode yields null, which matches no range, so it falls to the
                // error branch.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // postValue hands the value to the main thread instead of setting it in
                        // place.
                        resultLiveEvent.postValue(response.response as TransferResult)
                        recordResultEvent(
                            null, null
                        )
                        val state = ErrorViewState(null, null)
                        if (state.isError()) {
                            handleResponseErrorOrThrowable(null, null)
                            recordResultEvent(state.errorCode, state.failReason)
                        }
                    }
                    else -> {
                        // The handler is called and the failure event recorded only when the state
                        // reports an error, using its errorCode and failReason.
                        val state = ErrorViewState(response, null)
                        if (state.isError()) {
                            handleResponseErrorOrThrowable(response, null)
                            recordResultEvent(state.errorCode, state.failReason)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // The 401 and 412 codes skip response parsing and go straight to errorLiveData
                // with the message marked sensitive. No result event is recorded for them.
                when {
                    throwable is HttpException &&
                            (throwable.code() == 401 || throwable.code() == 412) -> {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    }
                    throwable is HttpException -> {
                        // A null result here, meaning no parsed body, is handled by the branch at
                        // 141.
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            // When the pair's first value is true, the response is passed to
                            // handleConfirmation with the pair's second value, and no result event
                            // is recorded.
                            checkForConfirmation(baseResponse).let {
                                if (it.first) {
                                    handleConfirmation(
                                        baseResponse.responseMessage,
                                        it.second
                                    )
                                } else {
                                    val state = ErrorViewState(baseResponse, throwable)
                                    if (state.isError()) {
                                        handleResponseErrorOrThrowable(
                                            baseResponse,
                                            throwable
                                        )
                                        recordResultEvent(state.errorCode, state.failReason)
                                    }
                                }
                            }
                        } else {
                            val state = ErrorViewState(null, throwable)
                            if (state.isError()) {
                                handleResponseErrorOrThrowable(
                                    null,
                                    throwable
                                )
                                recordResultEvent(state.errorCode, state.failReason)
                            }
                        }
                    }
                    else -> {
                        // Any exception that is not an HttpException takes the same error path,
                        // with no response attached.
                        val state = ErrorViewState(null, throwable)
                        if (state.isError()) {
                            handleResponseErrorOrThrowable(
                                null,
                                throwable
                            )
                            recordResultEvent(state.errorCode, state.failReason)
                        }
                    }
                }
            } finally {
                // Runs after success, failure or cancellation, so the progress indicator is
                // cleared on every path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Must be called before executeTransfer. Each call replaces the model and records another
     * confirmation event.
     */
    fun initialize(model: IPSTransferConfirmationModel) {
        this.confirmationModel = model
        //send analytics event for payment confirmation
        sendConfirmationEvent()
    }
}
