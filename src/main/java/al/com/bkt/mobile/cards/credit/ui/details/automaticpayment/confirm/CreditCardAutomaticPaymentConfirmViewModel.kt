/*
 * Sends a request to change a credit card's automatic payment limit and reports the outcome to the
 * screen and to analytics. modifyAutomaticCardPayment runs in the base class coroutineScope and
 * shows progress around the repository call. It stores a JSON copy of the request in requestJson
 * and, on a 200–399 response code, publishes the response flag through limitModifiedLiveData.
 * Other outcomes go through ErrorViewState and handleResponseErrorOrThrowable, each followed by a
 * failure result event, except that 401 and 412 go straight to errorLiveData and confirmation
 * errors go to handleConfirmation. sendAutomaticPaymentConfirmationEvent records the earlier
 * review step on its own.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.confirm

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.credit.data.model.detail.AutomaticPaymentReview
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.HttpException

class CreditCardAutomaticPaymentConfirmViewModel(
    creditCardLimitRepository: CreditCardLimitRepository,
    stringProvider: StringProvider,
    analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val limitRepository: CreditCardLimitRepository = creditCardLimitRepository
    private val stringProvider: StringProvider = stringProvider
    private val analyticsManager: AnalyticsManager = analyticsManager

    /**
     * Assigned only inside modifyAutomaticCardPayment, before the repository call, so reading it
     * before the first call throws UninitializedPropertyAccessException.
     */
    lateinit var requestJson: String
        private set

    /**
     * Kept private so only this ViewModel emits values, while observers get the read-only view
     * below.
     */
    private val mutableLimitModifiedLiveData = MutableLiveData<Boolean>()
    val limitModifiedLiveData: LiveData<Boolean>
        get() = mutableLimitModifiedLiveData


    /**
     * Builds a flat object with two string keys, e.g. ("1234", "A") gives
     * {"creditCardNumber":"1234","newAutomaticPaymentLimitCode":"A"}; the repository call receives
     * the raw arguments rather than this string.
     */
    internal fun buildRequestJson(creditCardNumber: String, newPaymentLimit: String): String {
        val gson = JSONObject()
        gson.put("creditCardNumber", creditCardNumber)
        gson.put("newAutomaticPaymentLimitCode", newPaymentLimit)
        return gson.toString()
    }

    /**
     * Shared by the success path and every failure path, so all result events reach
     * analyticsManager the same way.
     */
    internal fun recordResultEvent(resultEvent: Event.CreditCardAutomaticPaymentResultEvent) =
        analyticsManager.recordEvent(resultEvent)

    fun modifyAutomaticCardPayment(
        creditCardNumber: String,
        newPaymentLimit: String
    ) {
        // Both flags are fixed to true, so the progress toggles and the 401/412 branch below
        // always run.
        val showProgress = true
        val handleUnauthorized = true
        coroutineScope.launch {
            try {
                // Set before any work; the finally block clears it on every exit, including the
                // return@launch paths.
                if (showProgress) progressLiveData.value = true

                requestJson = buildRequestJson(creditCardNumber, newPaymentLimit)

                val data = limitRepository.modifyAutomaticPayment(creditCardNumber, newPaymentLimit)

                // A null response code gives null, which fails the range check and falls to the
                // error branch; e.g. 204 counts as success, 400 does not.
                if (data.responseCode?.toInt() in 200..399) {
                    // If response is null, !! throws before the success event is recorded, and the
                    // throwable is handled by the generic catch branch.
                    mutableLimitModifiedLiveData.value = data.response!!

                    recordResultEvent(
                        Event.CreditCardAutomaticPaymentResultEvent(
                            newPaymentLimit = newPaymentLimit
                        )
                    )

                    ErrorViewState(null, null).run {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, null)

                            recordResultEvent(
                                Event.CreditCardAutomaticPaymentResultEvent(
                                    newPaymentLimit = newPaymentLimit,
                                    failCode = errorCode,
                                    failReason = "Unknown error"
                                )
                            )
                        }
                    }

                } else {
                    // errorCode comes from this ErrorViewState; the failure reason falls back to
                    // "Unknown error" when the server sent no message.
                    ErrorViewState(data, null).run {
                        if (isError()) {
                            handleResponseErrorOrThrowable(data, null)

                            recordResultEvent(
                                Event.CreditCardAutomaticPaymentResultEvent(
                                    newPaymentLimit = newPaymentLimit,
                                    failCode = errorCode,
                                    failReason = data.responseMessage ?: "Unknown error"
                                )
                            )
                        }
                    }
                }
            } catch (t: Throwable) {
                // Only HTTP failures carry a status code and a possible error body, so they are
                // split from every other throwable.
                if (t is HttpException) {
                    // These codes skip ErrorViewState and the result event; the error is flagged
                    // as sensitive and the coroutine ends here.
                    if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                        errorLiveData.value = BaseError(
                            message = t.message(),
                            code = t.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    } else {
                        // When the error body cannot be turned into a response, the exception
                        // message alone becomes the failure reason.
                        val response = t.toBaseResponse()
                        if (response != null) {
                            // The error response may ask the user to confirm the operation instead
                            val (isConfirmation, confirmationType) = checkForConfirmation(response)
                            if (isConfirmation) {
                                // A confirmation request ends the call without recording any
                                // result event.
                                handleConfirmation(response.responseMessage, confirmationType)
                                return@launch
                            }

                            // The failure reason prefers the server message, then the exception
                            // message, then the literal fallback.
                            ErrorViewState(response, t).run {
                                if (isError()) {
                                    handleResponseErrorOrThrowable(response, t)

                                    recordResultEvent(
                                        Event.CreditCardAutomaticPaymentResultEvent(
                                            newPaymentLimit = newPaymentLimit,
                                            failCode = errorCode,
                                            failReason = response.responseMessage ?: t.message ?: "Unknown error"
                                        )
                                    )
                                }
                            }
                        } else {
                            ErrorViewState(null, t).run {
                                if (isError()) {
                                    handleResponseErrorOrThrowable(null, t)

                                    recordResultEvent(
                                        Event.CreditCardAutomaticPaymentResultEvent(
                                            newPaymentLimit = newPaymentLimit,
                                            failCode = errorCode,
                                            failReason = t.message ?: "Unknown error"
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    ErrorViewState(null, t).run {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, t)

                            recordResultEvent(
                                Event.CreditCardAutomaticPaymentResultEvent(
                                    newPaymentLimit = newPaymentLimit,
                                    failCode = errorCode,
                                    failReason = t.message ?: "Unknown error"
                                )
                            )
                        }
                    }
                }
            } finally {
                // Runs after every branch, so the progress indicator is never left showing.
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Records the review step before the change is sent; the limit is an empty string when
     * actualLimit or its value is null.
     */
    fun sendAutomaticPaymentConfirmationEvent(review: AutomaticPaymentReview) {
        analyticsManager.recordEvent(
            Event.CreditCardAutomaticPaymentConfirmationEvent(
                actualOnlineLimit = review.actualLimit?.value ?: ""
            )
        )
    }
}
