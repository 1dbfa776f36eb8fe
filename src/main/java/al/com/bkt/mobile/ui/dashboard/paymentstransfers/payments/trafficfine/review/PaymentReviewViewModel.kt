/*
 * Holds one traffic fine and its source account, builds the payment request from them, submits it,
 * and reports progress, success, errors and analytics. setArgs must run first: it stores the fine,
 * account, amount and detail that getExecuteRequest reads, and it records the confirmation
 * analytics event. sendFinePayment launches a coroutine that shows progress and sends the request
 * through the repository. A 200–399 response code records a result event and emits the response on
 * paymentSuccessEvent. Other outcomes go to error handling or a confirmation prompt, and error
 * outcomes record a result event with a fail code and reason.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.dashboard.FinePaymentRequest
import al.com.bkt.mobile.data.model.dashboard.FinePaymentResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.util.DrawableProvider

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PaymentReviewViewModel constructor(
    private val repository: TrafficFinesRepository,
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Screen state filled only by setArgs; until then every request field drawn from it is null
     * and amount stays 0.0.
     */
    private var fineItem: TrafficFineItem? = null
    private var taxAccount: TaxAccount? = null
    private var detail: String? = null
    /**
     * Used only as totalCreditedAmount in the confirmation analytics event, not in the payment
     * request.
     */
    private var amount: Double = 0.0

    /**
     * Carries the server's payment response to the view after a success code; as a SingleLiveEvent
     * it is meant to be delivered once, not replayed.
     */
    val paymentSuccessEvent = SingleLiveEvent<FinePaymentResponse>()
    fun getAccountIcon() = drawableProvider.getTransferAccountIcon("U")
    /**
     * Rebuilt on every call from the current fields, so calling setArgs again changes what a later
     * payment sends. feeAmount is filled from the fine's penaltyAmount, the same value as
     * penaltyAmount.
     */
    fun getExecuteRequest(): FinePaymentRequest {
        return FinePaymentRequest(
            carPlate = fineItem?.carPlate,
            carOwner = fineItem?.carOwner,
            carType = fineItem?.carType,
            fineLocation = fineItem?.place,
            fineId = fineItem?.number,
            fineDate = fineItem?.date.formatStringDate(DateFormats.TRAFFIC_FINE_TEXT_FORMAT, DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT),
            fineAmount = fineItem?.amount,
            paymentAmount = fineItem?.totalAmount,
            penaltyAmount = fineItem?.penaltyAmount,
            paymentCurrency = fineItem?.currency,
            treasuryCode = fineItem?.treasuryCode,
            structureCode = fineItem?.structureCode,
            structureName = fineItem?.structureName,
            treasuryAccount = fineItem?.interestAccount,
            reportAccount = fineItem?.fineAccount,
            sourceAccountName = taxAccount?.description,
            sourceAccountBalance = taxAccount?.availableBalance,
            sourceAccountNumber = taxAccount?.number,
            sourceAccountCurrency = taxAccount?.currency,
            sourceAccountBranch = taxAccount?.branch,
            feeAmount = fineItem?.penaltyAmount,
            detail = detail
        )
    }

    /**
     * Picks the vehicle type from the plate's character count; a null fineItem, a null plate or no
     * matching type falls back to SUCCESS_CAR.
     */
    fun getSuccessAnimation() = fineItem?.carPlate
        ?.let { VehicleType.getVehicleTypeByPlateLength(it.length) }
        ?.run {
            when (this) {
                VehicleType.MOTORCYCLE -> Animation.SUCCESS_MOTORCYCLE
                VehicleType.CAR -> Animation.SUCCESS_CAR
            }
        } ?: Animation.SUCCESS_CAR

    /**
     * Missing values are replaced for analytics: strings become empty, numbers zero and the
     * account type NA, and paymentDate is today's date in day-first format.
     */
    fun sendConfirmationEvent() {
        val event = Event.TrafficFineConfirmationEvent(
            fineDate = fineItem?.date.orEmpty(),
            fromAccountType = taxAccount?.accountTypeForEvents.NAIfNullOrEmpty,
            fineAmount = fineItem?.amount.orZero(),
            fineDiscountAmount = fineItem?.savedAmountCalculated.orZero(),
            finePenaltyAmount = fineItem?.penaltyAmount.orZero(),
            fineCurrency = fineItem?.currency.orEmpty(),
            paymentDate = getTodayDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY),
            totalDebitAmount = fineItem?.totalAmount.orZero(),
            totalCreditedAmount = amount
        )
        analyticsManager.recordEvent(event)
    }

    /**
     * Both arguments null mark a successful payment; error paths pass the view state's errorCode
     * and a reason string.
     */
    private fun recordTrafficFineResult(failCode:Int? = null, failReason:String? = null){
        val data = getExecuteRequest()
        // Local snapshot of the field, read once for the account type.
        val taxAccount = taxAccount
        val event = Event.TrafficFineResultEvent(
            fineDate = data.fineDate.formatStringDate(DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT,
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY),
            fineAmount =data.fineAmount.orZero(),
            paymentAmount = data.paymentAmount.orZero(),
            penaltyAmount = data.penaltyAmount.orZero(),
            paymentCurrency = data.paymentCurrency.orEmpty(),
            treasuryCode = data.treasuryCode.orEmpty(),
            structureCode = data.structureCode.orEmpty(),
            structureName = data.structureName.orEmpty(),
            accountType = taxAccount?.accountTypeForEvents.NAIfNullOrEmpty,
            feeAmount = data.feeAmount.orZero(),
            failCode = failCode,
            failReason = failReason
        )
        analyticsManager.recordEvent(event)
    }

    /**
     * Accepts a boolean parameter that indicates if this function is called after a confirmation.
     */
    fun sendFinePayment(dateConfirmation: Boolean? = null) {
        // Runs on the BaseViewModel scope; the finally block clears progress on success, error and
        // confirmation alike.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A null dateConfirmation is passed through to the repository unchanged.
                val response = repository.sendFinePayment(getExecuteRequest(), dateConfirmation)
                // A null response code does not match the range and falls to the error branch.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // A null body makes !! throw, which lands in the catch block as a non-HTTP
                        // throwable.
                        val paymentResponse = response.response!!
                        recordTrafficFineResult()
                        paymentSuccessEvent.value = paymentResponse
                        // Built with no response and no throwable; the block runs only if this
                        // state still reports an error.
                        ErrorViewState(null, null).takeIf { it.isError() }?.apply {
                            handleResponseErrorOrThrowable(null, null)
                            recordTrafficFineResult(errorCode, "Unknown Error")
                        }
                    }
                    else -> {
                        // If the view state does not report an error, nothing is shown and no
                        // result event is recorded.
                        ErrorViewState(response, null).takeIf { it.isError() }?.apply {
                            handleResponseErrorOrThrowable(response, null)
                            recordTrafficFineResult(errorCode, response.responseMessage ?: "Unknown Error")
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Only HttpException gets the status-code and body handling below; any other
                // throwable goes to the last else branch.
                val httpException = throwable as? HttpException
                when {
                    // Status 401 or 412 skips result analytics and posts a BaseError flagged as a
                    // sensitive message.
                    httpException != null && httpException.code() in listOf<Int>(
                        401,
                        412
                    ) -> errorLiveData.value = BaseError(
                        message = httpException.message(),
                        code = httpException.code(),
                        sensitiveErrorMessage = true
                    )
                    else -> {
                        // Turns the HTTP error body into a response object; null when the
                        // exception is not an HttpException.
                        val baseResponse = httpException?.toBaseResponse()
                        if (baseResponse != null) {
                            // The returned pair holds whether a confirmation is needed and the
                            // value passed on to handleConfirmation.
                            val confirmation = checkForConfirmation(baseResponse)
                            when (confirmation.first) {
                                // A confirmation case records no result event; it hands the server
                                // message to handleConfirmation.
                                true -> handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmation.second
                                )
                                else -> ErrorViewState(baseResponse, throwable).takeIf { viewState -> viewState.isError() }
                                    ?.apply {
                                        handleResponseErrorOrThrowable(
                                            baseResponse,
                                            throwable
                                        )
                                        // Reason order: server message, then the exception
                                        // message, then "Unknown Error".
                                        recordTrafficFineResult(errorCode, (baseResponse.responseMessage?:throwable.message) ?: "Unknown Error")
                                    }
                            }
                        } else {
                            // Covers non-HTTP throwables and HTTP errors whose body could not be
                            // converted.
                            ErrorViewState(null, throwable).takeIf { it.isError() }
                                ?.apply {
                                    handleResponseErrorOrThrowable(null, throwable)
                                    recordTrafficFineResult(errorCode, throwable.message ?: "Unknown Error")
                                }
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Must be called before getExecuteRequest or sendFinePayment. Each call overwrites all four
     * fields and records another confirmation event.
     */
    fun setArgs(fineItem: TrafficFineItem, amount: Double, accountItem: TaxAccount?, detail: String) {
        this.amount = amount
        this.fineItem = fineItem
        this.taxAccount = accountItem
        this.detail = detail
        sendConfirmationEvent()
    }

}
