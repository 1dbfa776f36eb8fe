/*
 * Runs a credit card payment from the confirmation screen and reports the outcome to the UI and to
 * analytics. creditCardExecutePayment stores a JSON copy of the request, then calls the repository
 * inside the base coroutine scope. A response code from 200 to 399 publishes the response body and
 * records a success event. Other codes and thrown errors go through ErrorViewState and the base
 * error handlers, which post errors or confirmation prompts, and a fail event is recorded when an
 * error is reported. progressLiveData is raised at the start and cleared in finally on every path,
 * while sendCreditCardConfirmationEvent separately logs the summary the user confirms.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.confirmation

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.cards.credit.data.model.payment.CreditCardPaymentSummaryModel
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

class CardPaymentConfirmationViewModel(
    private val creditCardPaymentRepository: CreditCardPaymentRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    private val cardPaymentResponse = SingleLiveEvent<String>()
    val cardPaymentResponseLiveData: SingleLiveEvent<String> = cardPaymentResponse

    /**
     * Reassigned on each call before the repository request, so it keeps the last attempted
     * request even when that request fails; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestJson: String
        private set

    private fun buildRequestJson(
        creditCardNumber: String,
        accountNumber: String,
        accountBranch: String,
        amount: Double,
        currency: String?,
        isOtherCard: Boolean
    ): String {
        // With org.json, putting a null currency removes that key, so the stored JSON has no
        // currency field when the caller passes null.
        val json = JSONObject().apply {
            put("creditCardNumber", creditCardNumber)
            put("accountNumber", accountNumber)
            put("accountBranch", accountBranch)
            put("amount", amount)
            put("currency", currency)
            put("isOtherCard", isOtherCard)
        }
        return json.toJson()
    }

    private fun recordResultEvent(resultEvent: Event.CreditCardPaymentResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Result flows out only through side effects: progressLiveData, cardPaymentResponse,
     * errorLiveData, the base error and confirmation handlers, and analytics events.
     */
    fun creditCardExecutePayment(
        creditCardNumber: String,
        accountNumber: String,
        accountBranch: String,
        amount: Double,
        currency: String?,
        isOtherCard: Boolean,
    ) {
        coroutineScope.launch {
            try {
                // Set inside the try so the finally block always pairs it with false, including on
                // the early returns in the catch.
                progressLiveData.value = true
                requestJson =
                    buildRequestJson(
                        creditCardNumber,
                        accountNumber,
                        accountBranch,
                        amount,
                        currency,
                        isOtherCard
                    )
                val response =
                    creditCardPaymentRepository.creditCardPaymentExecute(
                        creditCardNumber,
                        accountNumber,
                        accountBranch,
                        amount,
                        currency,
                        isOtherCard
                    )
                val responseCode = response.responseCode
                // Both bounds matter: 200 and 399 take the success branch, 400 goes to the error
                // branch, and a null code also goes to the error branch.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // A null body throws here, which the catch then treats as a generic throwable
                    // with no HTTP code.
                    cardPaymentResponse.value = response.response!!
                    recordResultEvent(
                        Event.CreditCardPaymentResultEvent(
                            accountBranch = accountBranch,
                            amount = amount,
                            currency = currency.orEmpty(),
                            isOtherCard = isOtherCard
                        )
                    )
                    ErrorViewState(response = null, throwable = null).run {
                        if (isError()) {
                            handleResponseErrorOrThrowable(baseResponse = null, throwable = null)
                            recordResultEvent(
                                Event.CreditCardPaymentResultEvent(
                                    accountBranch = accountBranch,
                                    amount = amount,
                                    currency = currency.orEmpty(),
                                    isOtherCard = isOtherCard,
                                    failCode = errorCode,
                                    failReason = "Unknown error"
                                )
                            )
                        }
                    }
                } else {
                    // The fail event is recorded only when isError() is true; its reason falls
                    // back to "Unknown error" when the response has no message.
                    ErrorViewState(response = response).run {
                        if (isError()) {
                            handleResponseErrorOrThrowable(baseResponse = response, throwable = null)
                            recordResultEvent(
                                Event.CreditCardPaymentResultEvent(
                                    accountBranch = accountBranch,
                                    amount = amount,
                                    currency = currency.orEmpty(),
                                    isOtherCard = isOtherCard,
                                    failCode = errorCode,
                                    failReason = response.responseMessage ?: "Unknown error"
                                )
                            )
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    when (throwable.code()) {
                        // These two codes post an error flagged as sensitive and return without
                        // recording a result event; finally still clears the progress flag.
                        401, 412 -> {
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                            return@launch
                        }
                    }
                    // When the error body cannot be converted, this is null and control falls
                    // through to the generic throwable handling below.
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        // A response asking for confirmation is handed to the base confirmation
                        // flow, and no fail event is recorded for it.
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        // Reason precedence is the response message, then the exception message,
                        // then "Unknown error".
                        ErrorViewState(response = baseResponse, throwable = throwable).run {
                            if (isError()) {
                                handleResponseErrorOrThrowable(
                                    baseResponse = baseResponse, throwable = throwable
                                )
                                recordResultEvent(
                                    Event.CreditCardPaymentResultEvent(
                                        accountBranch = accountBranch,
                                        amount = amount,
                                        currency = currency.orEmpty(),
                                        isOtherCard = isOtherCard,
                                        failCode = errorCode,
                                        failReason = baseResponse.responseMessage ?:
                                                throwable.message ?: "Unknown error"
                                    )
                                )
                            }
                        }
                        // Needed so the generic handler below does not handle the same HTTP error
                        // a second time.
                        return@launch
                    }
                }
                // Reached for non-HTTP throwables, including the null body case above, and for
                // HTTP errors whose body could not be converted.
                ErrorViewState(throwable = throwable).run {
                    if (isError()) {
                        handleResponseErrorOrThrowable(baseResponse = null, throwable = throwable)
                        recordResultEvent(
                            Event.CreditCardPaymentResultEvent(
                                accountBranch = accountBranch,
                                amount = amount,
                                currency = currency.orEmpty(),
                                isOtherCard = isOtherCard,
                                failCode = errorCode,
                                failReason = throwable.message ?: "Unknown error"
                            )
                        )
                    }
                }
            } finally {
                // Runs after every path, including the return@launch exits, so the loader is
                // cleared in each case.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Amount and currency come from the first and second parts of paymentSummary.amount. The
     * branch passes through NAIfNullOrEmpty, and the timestamp is today's date in a day-first
     * format without time.
     */
    fun sendCreditCardConfirmationEvent(paymentSummary: CreditCardPaymentSummaryModel) {
        analyticsManager.recordEvent(
            Event.CreditCardPaymentConfirmationEvent(
                accountType = paymentSummary.account.type.accountTypeForEvents,
                accountBranch = paymentSummary.account.branch.NAIfNullOrEmpty,
                amount = paymentSummary.amount.first,
                currency = paymentSummary.amount.second,
                timestamp = getTodayDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY)
            )
        )
    }
}
