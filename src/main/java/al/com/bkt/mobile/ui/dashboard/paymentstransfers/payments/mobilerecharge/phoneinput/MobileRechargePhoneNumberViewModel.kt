/*
 * Backs the phone-number step of a mobile recharge. It loads the numbers previously recharged for
 * the selected provider, and it verifies a typed or chosen number with the repository before the
 * flow continues. Both network calls run in coroutineScope and keep progressLiveData true while
 * they are in flight. Failures from the list load go to errorLastRecharges, while verification
 * uses the base error, confirmation and approval channels. selectedProvider should be set before
 * either call, because its institutionId is sent and an empty string is sent when it is null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.mobile.LastRechargedResponse
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.mobile.mapIntoPreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.mobilerecharge.VerifyMobileNumberResponse
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MobileRechargePhoneNumberViewModel(
    private val repository: MobileRechargeRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModel() {

    /**
     * Read by both network calls; while it is null, requests carry an empty institution id.
     */
    var selectedProvider: MobileRechargeInstitution? = null

    val strProvider: StringProvider = stringProvider

    private val previouslyUsedRecharges = MutableLiveData<List<PreviouslyUsedRecharge>>()

    val previouslyUsedRechargesLiveData: LiveData<List<PreviouslyUsedRecharge>> =
        previouslyUsedRecharges

    /**
     * Starts true, so the previously-used section stays visible until a load returns an empty list
     * or an error state reports isError.
     */
    val hasPreviouslyUsedNumbers = ObservableBoolean(true)

    private val errorLastRecharges = MutableLiveData<ErrorViewState>()
    val errorLastRechargesLiveData: LiveData<ErrorViewState> = errorLastRecharges

    /**
     * A SingleLiveEvent delivers each successful verification once. It is used when
     * verifyPhoneNumber gets no recharge entry.
     */
    private val phoneVerifiedEvent = SingleLiveEvent<String>()
    fun getPhoneVerifiedEvent(): LiveData<String> = phoneVerifiedEvent

    /**
     * Used instead of phoneVerifiedEvent when the number being verified came from a previously
     * used recharge.
     */
    private val previouslyRechargeVerifiedEvent = SingleLiveEvent<PreviouslyUsedRecharge>()
    fun getPreviouslyRechargeVerifiedEvent(): LiveData<PreviouslyUsedRecharge> =
        previouslyRechargeVerifiedEvent

    /**
     * A fixed value of 8, exposed for the screen; nothing in this class checks input against it.
     */
    val mobileNumberOfChars: Int
        get() = 8

    /**
     * Fills previouslyUsedRecharges and the hasPreviouslyUsedNumbers flag, and always posts to
     * errorLastRecharges so the observer can show or clear an error.
     */
    fun getLastRecharges() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // The second argument is always an empty string here.
                val response = repository.getMobileLastRecharged(selectedProvider?.institutionId ?: "","")

                // responseCode is a string parsed to Int. "200" is in range; "404" and a null code
                // both go to the else branch; a non-numeric code throws and ends up in the generic
                // catch branch.
                if (response.responseCode?.toInt() in 200..399) {

                    // A successful code with a null body throws here and is reported through the
                    // catch as a non-HTTP failure.
                    val mRechargeResponse = response.response!!

                    hasPreviouslyUsedNumbers.set(!mRechargeResponse.mobileNumberList.isEmpty())

                    previouslyUsedRecharges.value =
                        mRechargeResponse.mobileNumberList.map { it.mapIntoPreviouslyUsedRecharge() }

                    when {
                        // This checks an error state built with no response and no throwable, so
                        // whether the flag is cleared depends entirely on isError for that empty
                        // state.
                        ErrorViewState(null, null).isError() -> hasPreviouslyUsedNumbers.set(false)
                    }

                    // Posting an empty error state on success lets the observer replace any error
                    // left by an earlier attempt.
                    errorLastRecharges.value = ErrorViewState(null, null)


                } else {
                    when {
                        ErrorViewState(response, null).isError() -> hasPreviouslyUsedNumbers.set(false)
                    }
                    errorLastRecharges.value = ErrorViewState(response, null)
                }


            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized or precondition failed: reported as an expired session
                    if (e.code() == 401 || e.code() == 412) {
                        // Session-type failures go to the shared errorLiveData instead of
                        // errorLastRecharges, so the base error handling deals with them.
                        errorLiveData.value =
                            BaseError(
                                message = e.message(),
                                code = e.code(),
                                sensitiveErrorMessage = true
                            )
                    } else {
                        // Tries to read a structured body from the HTTP error; when none is
                        // produced, the throwable alone becomes the error state.
                        val response = e.toBaseResponse()
                        if (response != null) {
                            // A confirmation request in the error body takes precedence over
                            // showing it as a list-load error.
                            val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                            if (needsConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else {
                                when {
                                    ErrorViewState(
                                        response = response,
                                        throwable = e
                                    ).isError() -> hasPreviouslyUsedNumbers.set(false)
                                }
                                errorLastRecharges.value =
                                    ErrorViewState(response = response, throwable = e)
                            }
                        } else {
                            when {
                                ErrorViewState(response = null, throwable = e).isError() -> hasPreviouslyUsedNumbers.set(
                                    false
                                )
                            }
                            errorLastRecharges.value = ErrorViewState(response = null, throwable = e)
                        }

                    }
                } else {
                    when {
                        ErrorViewState(response = null, throwable = e).isError() -> hasPreviouslyUsedNumbers.set(
                            false
                        )
                    }
                    errorLastRecharges.value = ErrorViewState(response = null, throwable = e)
                }
            } finally {
                // Clearing progress in finally keeps the spinner from staying on after any
                // exception.
                progressLiveData.value = false
            }
        }
    }

    /**
     * These three methods only record analytics events, one for each way a number can be chosen.
     */
    fun sendPhoneNumberEvent() {
        analyticsManager.recordEvent(Event.MobileRechargePhoneNumberEvent)
    }

    fun sendPhoneNumberFromMyContactSelectionEvent() {
        analyticsManager.recordEvent(Event.MobileRechargePhoneNumberFromMyContactsSelectionEvent)
    }

    fun sendPhoneNumberFromMyPreviouslyUsedSelectionEvent() {
        analyticsManager.recordEvent(Event.MobileRechargePhoneNumberFromPreviouslyUsedSelectEvent)
    }

    /**
     * Checks the number with the provider's repository and emits exactly one outcome. The outcomes
     * are a confirmation, an approval, a verified event, or an error.
     */
    fun verifyPhoneNumber(
        phoneNumber: String,
        recharge: PreviouslyUsedRecharge? = null
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = repository.verifyPhoneNumber(
                    selectedProvider?.institutionId ?: "",
                    phoneNumber
                )

                // The checks run in a fixed order: confirmation first, then approval, then the
                // response code. A response that needs confirmation is therefore never treated as
                // verified.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)

                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else {
                    if (checkForApproval(response))
                        approvalLiveData.value = response
                    else {
                        if (response.responseCode?.toInt() in 200..399) {

                            val mResponse = response.response!!

                            // A well-formed response can still reject the number; that case shows
                            // the localized numberNotVerified message instead of the server text.
                            if (mResponse.isValidMobileNumber) {
                                // Passing a recharge entry selects which event fires, so the
                                // screen can continue with the stored entry instead of the raw
                                // number.
                                if (recharge != null) {
                                    previouslyRechargeVerifiedEvent.value = recharge
                                } else {
                                    phoneVerifiedEvent.value = phoneNumber
                                }
                            } else {
                                errorLiveData.value =
                                    BaseError(
                                        message = stringProvider.numberNotVerified
                                    )
                            }
                        } else {
                            // Codes outside 200..399, including a null code, are handed to the
                            // base class error handling with the full response.
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {

                    // The HTTP error body goes through the same confirmation-then-approval order
                    // as a normal response.
                    val response = e.toBaseResponse()

                    if (response != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                        if (needsConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else {
                            if (checkForApproval(response))
                                approvalLiveData.value = response
                            else {
                                handleError(response)
                            }
                        }
                    } else {
                        // When no structured body can be read, the raw exception is passed to the
                        // base handler.
                        handleError(e)
                    }


                } else {
                    handleError(e)
                }

            } finally {
                // Runs on every path, including confirmation and approval, so progress is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

}
