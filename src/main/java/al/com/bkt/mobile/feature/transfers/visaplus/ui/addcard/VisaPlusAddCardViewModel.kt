package al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard

import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCreateAliasResult
import al.com.bkt.mobile.feature.transfers.visaplus.data.repo.VisaPlusRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seldalia.core.extension.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds the card list, the selected card index and the phone number from the JWT for the add-card
 * screen, and sends the selected card to the repository to create an alias.
 */
class VisaPlusAddCardViewModel(
    jwtUtil: JWTUtil,
    private val repository: VisaPlusRepository
) : BaseViewModel() {

    /**
     * Set only after a successful load, and it publishes the same cardList object that this view
     * model later clears and refills.
     */
    private val mutableCards: MutableLiveData<List<VisaPlusCard>> = MutableLiveData()
    val cardsLiveData: LiveData<List<VisaPlusCard>> = mutableCards
    /**
     * ErrorViewState(null, null) is posted when a load starts and after it succeeds, which clears
     * any earlier card error on screen.
     */
    private val mutableErrorCards: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorCardsLiveData: LiveData<ErrorViewState> = mutableErrorCards

    private val mutablephoneNumber: MutableLiveData<String> = MutableLiveData("")
    val phoneNumber: LiveData<String> = mutablephoneNumber

    /**
     * -1 means no card is chosen. The setter is private, so every change goes through
     * selectedCardChanged, which also refreshes the Next button state.
     */
    var selectedCardIndex = -1
        private set
    private val mutableNextButtonActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val isNextButtonActive: LiveData<Boolean> = mutableNextButtonActive

    private val aliasCreatedEvent: SingleLiveEvent<VisaPlusCreateAliasResult> = SingleLiveEvent()
    val aliasCreatedLiveData: SingleLiveEvent<VisaPlusCreateAliasResult> = aliasCreatedEvent

    /**
     * Backing list for selectedCard. It is refilled in place on each successful load, so its
     * identity never changes.
     */
    private val cardList = mutableListOf<VisaPlusCard>()

    init {
        // If the token body or its phone number is null, nothing is posted and phoneNumber keeps
        // its initial value. postValue applies the value asynchronously.
        val phoneNumber: String? = jwtUtil.getTokenBody()?.phoneNumber
        phoneNumber?.let {
            mutablephoneNumber.postValue(it)
        }
    }

    private fun updateNextButtonActive() {
        // Next is active exactly when some index is set. It does not compare the index with the
        // size of cardList.
        mutableNextButtonActive.value = selectedCardIndex != -1
    }

    /**
     * Requires selectedCardIndex to be a valid position in cardList. With -1, the list lookup
     * throws, and inside createAlias that exception is caught and passed to handleError.
     */
    val selectedCard: VisaPlusCard
        get() = cardList[selectedCardIndex]

    fun createAlias() {
        coroutineScope.launch {
            try {
                // Progress stays on for the whole request. The finally block clears it on every
                // path, including the early returns for confirmation and approval.
                progressLiveData.value = true
                val card = selectedCard
                val response =
                    repository.createAlias("PHONE", card.cardNumber)
                // Confirmation is checked before approval. Either one ends the call without
                // emitting aliasCreatedEvent.
                val confirmation = checkForConfirmation(response)
                if (confirmation.first) {
                    handleConfirmation(response.responseMessage, confirmation.second)
                    return@launch
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                // responseCode is parsed as an integer, and 200..399 counts as success. For
                // example, "201" emits the result, while "404" or a null code goes to
                // setErrorLiveData. A non-numeric code throws and is handled in the catch block.
                response.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        // With a success code and a null payload, the !! throws, and that
                        // exception reaches handleError.
                        aliasCreatedEvent.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                    }
                } ?: setErrorLiveData(response)
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // An HTTP error body, when it parses, goes through the same confirmation and
                    // approval checks as a normal response before falling back to handleError.
                    val bkResponse = t.toBaseResponse()
                    if (bkResponse != null) {
                        val confirmation = checkForConfirmation(bkResponse)
                        if (confirmation.first) {
                            handleConfirmation(bkResponse.responseMessage, confirmation.second)
                            return@launch
                        } else if (checkForApproval(bkResponse)) {
                            approvalLiveData.value = bkResponse
                            return@launch
                        }
                        handleError(bkResponse)
                    } else {
                        handleError(t)
                    }
                } else handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    // Cards are loaded only once; later calls reuse the cached list.
    fun getCards() {
        // The guard only looks at the published list. After an empty result, or while a first load
        // is still running, another call starts a new request.
        if (mutableCards.value.isNullOrEmpty()) {
            coroutineScope.launch {
                try {
                    mutableErrorCards.value = ErrorViewState(null, null)
                    val resp = repository.getCards()
                    val confirmation = checkForConfirmation(resp)
                    if (confirmation.first) {
                        handleConfirmation(resp.responseMessage, confirmation.second)
                        return@launch
                    }
                    resp.responseCode?.toInt()?.let {
                        if (it in 200..399) {
                            val cards = resp.response!!
                            // Clearing and refilling keeps selectedCard reading the same list
                            // object that mutableCards holds.
                            cardList.clear()
                            cardList.addAll(cards)
                            // Picks the first card only when nothing is selected yet, so a reload
                            // keeps the user's choice. For example, with three cards and index -1,
                            // the index becomes 0 and Next turns active.
                            if (selectedCardIndex == -1 && cardList.isNotEmpty()) {
                                selectedCardChanged(0)
                            }
                            mutableCards.value = cardList
                            mutableErrorCards.value = ErrorViewState(null, null)
                        } else {
                            mutableErrorCards.value = ErrorViewState(resp, null)
                        }
                    } ?: run {
                        mutableErrorCards.value = ErrorViewState(resp, null)
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        // A 401 or 412 HTTP status skips body parsing. It is raised through the
                        // shared errorLiveData with the message marked sensitive, not through the
                        // card error state.
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        } else {
                            val bkResponse = t.toBaseResponse()
                            if (bkResponse != null) {
                                val confirmation = checkForConfirmation(bkResponse)
                                val code = bkResponse.responseCode?.toInt()
                                // A 401 code inside the error body goes to the general handleError
                                // rather than to the card error state.
                                if (code == 401 || t.code() == 412) {
                                    handleError(bkResponse)
                                    return@launch
                                }
                                if (confirmation.first) {
                                    handleConfirmation(bkResponse.responseMessage, confirmation.second)
                                    return@launch
                                }
                                // Other HTTP failures stay local to the card section, carrying
                                // both the parsed body and the exception.
                                mutableErrorCards.value = ErrorViewState(bkResponse, t)
                            } else {
                                mutableErrorCards.value = ErrorViewState(null, t)
                            }
                        }
                    } else {
                        // Non-HTTP failures, such as I/O or parsing exceptions, reach the card
                        // error state with no response body.
                        mutableErrorCards.value = ErrorViewState(null, t)
                    }
                }
            }
        }
    }

    /**
     * No range check is done here. selectedCard later depends on this index being a valid position
     * in cardList.
     */
    fun selectedCardChanged(selectedIndex: Int) {
        selectedCardIndex = selectedIndex
        updateNextButtonActive()
    }
}
