/*
 * Links or unlinks a bank account to a debit card and reports the outcome through one-shot
 * LiveData events and analytics. setInitArguments must run first, because it fills the lateinit
 * card and account that every analytics call reads. linkAccount and unlinkAccount follow the same
 * path. They show progress, keep a JSON copy of the request and call the repository. On a 200–399
 * code they post the result and send a card refresh event on the event bus. Otherwise the response
 * or exception goes through ErrorViewState, which shows the error and records the failure.
 * Progress is cleared in finally on every path.
 */
package al.com.bkt.mobile.cards.debit.ui.link

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.common.data.DebitCard
import al.com.bkt.mobile.cards.debit.repo.DebitCardRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

class LinkAccountViewModel(
    private val repository: DebitCardRepository,
    private val eventBus: EventBus,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModel() {

    /**
     * Holds the body of the last link or unlink request. It is assigned before the repository
     * call, so it is set even when that call fails.
     */
    lateinit var requestJson: String
        private set

    /**
     * Assigned only in setInitArguments. Reading this or selectedAccount before that throws
     * UninitializedPropertyAccessException, and every record method reads selectedAccount.
     */
    lateinit var selectedCard: DebitCard
        private set
    lateinit var selectedAccount: AccountModel
        private set

    /**
     * Chooses which confirmation event recordConfirmation sends: true sends the link event, false
     * the unlink event.
     */
    private var isLinked: Boolean = false

    private val _linkEvent = SingleLiveEvent<Boolean>()
    val linkEvent: LiveData<Boolean>
        get() = _linkEvent

    private val _unlinkEvent = SingleLiveEvent<Boolean>()
    val unlinkEvent: LiveData<Boolean>
        get() = _unlinkEvent

    /**
     * Sends one confirmation event carrying the card type and the account branch. A null branch is
     * sent as an empty string.
     */
    private fun recordConfirmation() {
        if (isLinked)
            analyticsManager.recordEvent(
                Event.LinkNewAccountConfirmationEvent(
                    selectedCard.type,
                    selectedAccount.branch ?: ""
                )
            )
        else
            analyticsManager.recordEvent(
                Event.UnlinkNewAccountConfirmationEvent(
                    selectedCard.type,
                    selectedAccount.branch ?: ""
                )
            )
    }

    /**
     * Success calls pass no arguments, so failCode and failReason stay null. Failure calls pass
     * the error view state's code and a reason text.
     */
    private fun recordLinkResult(errorCode: Int? = null, errorReason: String? = null) {
        val accountBranch = selectedAccount.branch ?: ""
        analyticsManager.recordEvent(
            Event.LinkNewAccountResultEvent(
                accountBranch = accountBranch,
                failCode = errorCode,
                failReason = errorReason
            )
        )
    }

    private fun recordUnlinkResult(errorCode: Int? = null, errorReason: String? = null) {
        val accountBranch = selectedAccount.branch ?: ""
        analyticsManager.recordEvent(
            Event.UnlinkNewAccountResultEvent(
                accountBranch = accountBranch,
                failCode = errorCode,
                failReason = errorReason
            )
        )
    }

    fun linkAccount(cardNumber: String, accountNumber: String, branchCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val jsonObject = JSONObject()
                jsonObject.put("creditCardNumber", cardNumber)
                jsonObject.put("accountNumber", accountNumber)
                jsonObject.put("accountBranch", branchCode)

                requestJson = jsonObject.toJson()

                val response = repository.linkAccount(cardNumber, accountNumber, branchCode)
                // A null responseCode gives a null code, which fails the check below and takes the
                // error branch.
                val code = response.responseCode?.toInt()
                // Any code from 200 to 399 counts as success, for example 200 or 302. A code of
                // 400, or a null code, goes to the else branch.
                if (code != null && code in 200..399) {
                    // The cast throws if response is not a Boolean, and control then passes to the
                    // catch block below.
                    _linkEvent.postValue(response.response as Boolean)
                    // The card refresh is launched in its own coroutine on viewModelScope, apart
                    // from the coroutineScope this request runs in.
                    viewModelScope.launch {
                        eventBus.invokeEvent(AppEvent.DebitCardRefreshEvent)
                    }
                    recordLinkResult()
                    ErrorViewState(response = null, throwable = null).apply {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, null)
                            recordLinkResult(errorCode, "Unknown error")
                        }
                    }
                } else {
                    // When isError is true, handleResponseErrorOrThrowable shows the failure, and
                    // the server's responseMessage, or "Unknown error", is recorded as the reason.
                    ErrorViewState(response = response, throwable = null).apply {
                        if (isError()) {
                            handleResponseErrorOrThrowable(response, null)
                            recordLinkResult(errorCode, response.responseMessage ?: "Unknown error")
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // HTTP 401 and 412 go straight to errorLiveData, marked as a sensitive message,
                // with no confirmation check and no analytics. return@launch still runs the
                // finally block, so progress is cleared.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value =
                        BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    return@launch
                }

                // Only an HttpException can be turned into a BaseResponse. Other throwables, such
                // as a failed cast or a network error, take the else branch.
                val baseResponse =
                    if (throwable is HttpException) throwable.toBaseResponse() else null
                if (baseResponse != null) {
                    // If checkForConfirmation asks for confirmation, handleConfirmation is shown
                    // with the server message and no failure result is recorded.
                    val (shouldConfirm, confirmationType) = checkForConfirmation(baseResponse)
                    if (shouldConfirm) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                    } else {
                        ErrorViewState(response = baseResponse, throwable = throwable).apply {
                            if (isError()) {
                                handleResponseErrorOrThrowable(baseResponse, throwable)
                                // The reason is the server message first, then the exception
                                // message, then "Unknown error".
                                recordLinkResult(
                                    errorCode,
                                    baseResponse.responseMessage ?: throwable.message ?: "Unknown error"
                                )
                            }
                        }
                    }
                } else {
                    // Handles throwables that did not produce a BaseResponse, using only the
                    // exception message as the reason.
                    ErrorViewState(response = null, throwable = throwable).apply {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, throwable)
                            recordLinkResult(
                                errorCode,
                                throwable.message ?: "Unknown error"
                            )
                        }
                    }
                }
            } finally {
                // Runs after success, after any handled error and after the early return for 401
                // or 412.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Mirrors linkAccount step by step. It calls repository.unlinkAccount, posts to unlinkEvent
     * and records outcomes with recordUnlinkResult.
     */
    fun unlinkAccount(cardNumber: String, accountNumber: String, branchCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val jsonObject = JSONObject()
                jsonObject.put("creditCardNumber", cardNumber)
                jsonObject.put("accountNumber", accountNumber)
                jsonObject.put("accountBranch", branchCode)

                requestJson = jsonObject.toJson()

                val response = repository.unlinkAccount(cardNumber, accountNumber, branchCode)
                val code = response.responseCode?.toInt()
                // Uses the same 200–399 success range as linkAccount, for example 200 succeeds and
                // 404 goes to the error branch.
                if (code != null && code in 200..399) {
                    _unlinkEvent.postValue(response.response as Boolean)
                    viewModelScope.launch { eventBus.invokeEvent(AppEvent.DebitCardRefreshEvent) }
                    recordUnlinkResult()
                    ErrorViewState(response = null, throwable = null).apply {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, null)
                            recordUnlinkResult(errorCode, "Unknown error")

                        }
                    }
                } else {
                    ErrorViewState(response = response, throwable = null).apply {
                        if (isError()) {
                            handleResponseErrorOrThrowable(response, null)
                            recordUnlinkResult(errorCode, response.responseMessage ?: "Unknown error")
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // As in linkAccount, 401 and 412 bypass analytics and confirmation, and finally
                // still clears progress.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value =
                        BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    return@launch
                }

                val baseResponse =
                    if (throwable is HttpException) throwable.toBaseResponse() else null
                if (baseResponse != null) {
                    // A confirmation request from the server ends the flow without an unlink
                    // failure being recorded.
                    val (shouldConfirm, confirmationType) = checkForConfirmation(baseResponse)
                    if (shouldConfirm) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                    } else {
                        ErrorViewState(response = baseResponse, throwable = throwable).apply {
                            if (isError()) {
                                handleResponseErrorOrThrowable(baseResponse, throwable)
                                recordUnlinkResult(
                                    errorCode,
                                    baseResponse.responseMessage ?: throwable.message ?: "Unknown error"
                                )
                            }
                        }
                    }
                } else {
                    ErrorViewState(response = null, throwable = throwable).apply {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, throwable)
                            recordUnlinkResult(errorCode, throwable.message ?: "Unknown error")
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Must be called before linkAccount or unlinkAccount, since their analytics read the card and
     * account stored here. Each call also records a confirmation event at once, so calling it
     * twice records two events.
     */
    fun setInitArguments(isLinked: Boolean, card: DebitCard, account: AccountModel) {
        selectedCard = card
        selectedAccount = account

        // Assigned before recordConfirmation because that method reads it to choose between the
        // link and unlink events.
        this.isLinked = isLinked
        recordConfirmation()
    }
}
