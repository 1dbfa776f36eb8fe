/*
 * Backs a transfer conversation screen: it loads one conversation through the repository, turns
 * its messages into ConversationMessage items and publishes them with the other person's details
 * and the transfer amount, and it sends new messages while tracking their state. setConversationId
 * must run before getConversations or sendNewMessage, since both read the lateinit id. The typed
 * text and the send state together decide whether the send button is enabled. Analytics events are
 * recorded when the screen opens and after each send attempt.
 */
package al.com.bkt.mobile.common.transaction.ui.conversation

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.common.transaction.data.conversation.ConversationDetail
import al.com.bkt.mobile.common.transaction.data.conversation.CustomerInformation
import al.com.bkt.mobile.common.transaction.data.conversation.SendMessageState
import al.com.bkt.mobile.common.transaction.data.conversation.repo.TransactionConversationRepository
import al.com.bkt.mobile.common.transaction.ui.conversation.adapter.ConversationMessage
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TransferMessagesViewModel(
    private val repository: TransactionConversationRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * Lateinit, so calling either request method before setConversationId throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var conversationId: String
    private var message = ""

    val loadingState = ObservableBoolean(true)

    private val messages = MutableLiveData<List<ConversationMessage>>()
    val messagesLiveData: LiveData<List<ConversationMessage>>
        get() = messages

    private val errorState = MutableLiveData<ErrorViewState>()
    val conversationErrorLiveData: LiveData<ErrorViewState>
        get() = errorState

    val emptyMessagesState = ObservableBoolean(false)

    private val userInformation = MutableLiveData<CustomerInformation>()
    val userInformationLiveData: LiveData<CustomerInformation>
        get() = userInformation

    private val transactionAmount = MutableLiveData<Pair<Double, String>>()
    val transactionAmountLiveData: LiveData<Pair<Double, String>>
        get() = transactionAmount

    private val sendButtonEnabled = MutableLiveData(false)
    val isSendButtonEnabledLiveData: LiveData<Boolean> = sendButtonEnabled

    private val sendMessageState = MutableLiveData(SendMessageState.NONE)
    val sendMessageStateLiveData: LiveData<SendMessageState> = sendMessageState

    /**
     * Enabled only for non-blank text with no request in flight; for example "  " gives false, and
     * "hi" gives false while the state is SENDING.
     */
    private fun updateSendButtonState() {
        sendButtonEnabled.value = message.isNotBlank() && sendMessageState.value != SendMessageState.SENDING
    }

    private fun recordSendNewMessageResult(failReason: String? = null, failCode: Int? = null) {
        analyticsManager.recordEvent(
            Event.SendNewMessageResultEvent(
                failCode,
                failReason
            )
        )
    }

    private fun recordTransferMessagesOpened() {
        analyticsManager.recordEvent(Event.TransferMessagesOpenedEvent)
    }

    /**
     * With showLoading set to false the list refreshes without touching the spinner; the empty
     * flag and the error state are reset before each request so stale values don't show while
     * loading.
     */
    fun getConversations(showLoading: Boolean = true) {
        handleAsyncAndError(error = { response, throwable ->
            if (showLoading) {
                loadingState.set(false)
            }
            errorState.value = ErrorViewState(response, throwable)
        }, execute = {
            emptyMessagesState.set(false)
            if (showLoading) {
                loadingState.set(true)
            }
            errorState.value = ErrorViewState(null, null)
            val response = repository.getConversationsWithId(conversationId)
            val responseCode = response.responseCode
            // 2xx and 3xx responses are treated as success
            if (responseCode != null && responseCode in 200 until 400) {
                val conversation: ConversationDetail = response.response!!
                emptyMessagesState.set(conversation.messages.isEmpty())
                // For each message, the sender details come from comparing its customer number
                // with the signed-in customer id. The fifth argument is true when the sender
                // differs from the previous message's sender: for senders A, A, B it gives true,
                // false, true, and the first message compares against getOrNull(-1), which is
                // null. The last argument marks the signed-in customer's own messages.
                val conversationMessages = conversation.messages.mapIndexed { index, message ->
                    ConversationMessage(
                        message.conversationId,
                        if (CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() == message.customerNumber)
                            conversation.myInformation
                        else
                            conversation.otherPersonInformation,
                        message.message,
                        message.lastUpdated.formatStringDate(
                            DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS,
                            DateFormats.TRANSFER_MESSAGE_DATE_FORMAT,
                        ),
                        message.customerNumber != conversation.messages.getOrNull(index - 1)?.customerNumber,
                        CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() == message.customerNumber
                    )
                }
                messages.value = conversationMessages
                userInformation.value = conversation.otherPersonInformation
                // When the response has no amount, the previously published amount stays.
                conversation.transactionAmount?.let { it ->
                    transactionAmount.postValue(it)
                }
                if (showLoading) {
                    loadingState.set(false)
                }
                errorState.value = ErrorViewState(null, null)
            } else {
                if (showLoading) {
                    loadingState.set(false)
                }
                errorState.value = ErrorViewState(response, null)
            }
        })
    }

    /**
     * Sets SENDING before the request so the button turns off at once. A 2xx or 3xx code records a
     * success event with no fail values, other codes go to handleSendMessageResult as failures,
     * and thrown errors reach it through the error callback.
     */
    fun sendNewMessage() {
        handleAsyncAndError(error = { response, throwable ->
            handleSendMessageResult(response, throwable)
        }, execute = {
            sendMessageState.value = SendMessageState.SENDING
            updateSendButtonState()
            val response = repository.sendNewMessage(message, conversationId)
            val responseCode = response.responseCode
            if (responseCode != null && responseCode in 200 until 400) {
                response.response!!
                recordSendNewMessageResult()
                handleSendMessageResult(null, null)
            } else {
                handleSendMessageResult(response, null)
            }
        })
    }

    // Updates the send state, logs and records failures, then re-evaluates the send button.
    private fun handleSendMessageResult(response: BaseResponse<*>?, throwable: Throwable?) {
        val state = ErrorViewState(response, throwable)
        // Whether the result is an error is decided by ErrorViewState. On failure the recorded
        // reason falls back from the response message to the throwable message to "Unknown error".
        if (state.isError()) {
            sendMessageState.value = SendMessageState.FAILED
            if (throwable != null) {
                FirebaseNonFatalLogging().log(throwable)
            } else {
                FirebaseNonFatalLogging().log(Exception("Transaction send message failed, code:${response?.responseCode} message: ${response?.responseMessage}"))
            }
            recordSendNewMessageResult(response?.responseMessage ?: throwable?.message ?: "Unknown error", state.errorCode)
        } else {
            // The typed message is kept after a send, so the button comes back on if the text is
            // still non-blank.
            sendMessageState.value = SendMessageState.SENT
        }
        updateSendButtonState()
    }

    /**
     * Each call records another opened event, so calling it again for the same screen counts a
     * second open.
     */
    fun setConversationId(conversationId: String) {
        this.conversationId = conversationId
        recordTransferMessagesOpened()
    }

    /**
     * Meant to be called on each text change so the button state follows the input.
     */
    fun setMessage(message: String) {
        this.message = message
        updateSendButtonState()
    }
}
