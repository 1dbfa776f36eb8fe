/*
 * Lets the user choose which Visa Plus card the phone-number alias should point to. The caller
 * sets the current alias card number and then calls getCards. A successful load refills cards,
 * publishes the list and, if nothing is chosen yet, preselects the alias card through
 * selectedCardChanged. selectedCardChanged also updates isNextButtonActive. Errors go to
 * errorCardsLiveData, except 401/412 and confirmation-required responses, which use the base
 * class's error and confirmation handling.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.home

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard
import al.com.bkt.mobile.feature.transfers.visaplus.data.repo.VisaPlusRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class VisaPlusModifyAliasViewModel(
    jwtUtil: JWTUtil,
    private val repository: VisaPlusRepository
) : BaseViewModel() {


    private val mutableCardsLiveData = MutableLiveData<List<VisaPlusCard>>()

    val cardsLiveData: LiveData<List<VisaPlusCard>> = mutableCardsLiveData

    private val mutableErrorCardsLiveData = MutableLiveData<ErrorViewState>()
    val errorCardsLiveData: LiveData<ErrorViewState> = mutableErrorCardsLiveData

    /**
     * Starts as an empty string and stays empty if the token body or its phone number is null.
     */
    private val mutablePhoneNumber: MutableLiveData<String> = MutableLiveData("")
    val phoneNumber: LiveData<String> = mutablePhoneNumber

    /**
     * -1 means no card is chosen. The setter is private, so changes must go through
     * selectedCardChanged, which keeps the Next button state in step.
     */
    var selectedCardIndex: Int = -1
        private set

    private val mutableNextButtonActive = MutableLiveData(false)
    val isNextButtonActive: LiveData<Boolean> = mutableNextButtonActive

    /**
     * Backing list that getSelectedCard indexes into. It is cleared and refilled on every
     * successful load.
     */
    private val cards = mutableListOf<VisaPlusCard>()
    var currentAliasCardNumber = ""
        private set

    init {
        jwtUtil.getTokenBody()?.phoneNumber?.let {
            mutablePhoneNumber.postValue(it)
        }
    }

    private fun updateNextButtonState() {
        // The button is active for any index other than -1, e.g. 0 enables it and -1 disables it.
        mutableNextButtonActive.value = selectedCardIndex != -1
    }


    fun getCards() {
        coroutineScope.launch {
            try {
                // Clears any earlier error before the request, so a stale error is not shown while
                // loading.
                mutableErrorCardsLiveData.value = ErrorViewState(null, null)

                val cardsResponse = repository.getCards()

                val responseCode = cardsResponse.responseCode
                // Only codes from 200 up to 399 count as success. A null code, or one such as 404,
                // takes the else branch with the response itself as the error.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // A null response list throws here. The catch below is not an HttpException
                    // branch, so it reports the error as ErrorViewState(null, throwable).
                    val cardList = cardsResponse.response!!

                    cards.clear()
                    cards.addAll(cardList)

                    // Preselect the card that currently holds the alias
                    if (selectedCardIndex == -1 && cards.isNotEmpty()) {
                        // Runs only while nothing is selected, so a reload keeps the user's
                        // earlier choice. setCurrentAliasCardNumber must be called before getCards
                        // for this match to find the alias card.
                        val selectedIndex =
                            cards.indexOfFirst { it.cardNumber == currentAliasCardNumber }.orZero()
                        selectedCardChanged(selectedIndex)
                    }

                    mutableCardsLiveData.value = cards

                    mutableErrorCardsLiveData.value = ErrorViewState(null, null)
                } else {
                    mutableErrorCardsLiveData.value = ErrorViewState(cardsResponse, null)
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    when {
                        // 401 and 412 bypass the card error state and go to the base
                        // errorLiveData, marked as sensitive.
                        throwable.code() == 401 || throwable.code() == 412 ->
                            errorLiveData.value = BaseError(
                                code = throwable.code(),
                                message = throwable.message(),
                                sensitiveErrorMessage = true
                            )

                        else -> {
                            val errorResponse = throwable.toBaseResponse()
                            if (errorResponse != null) {
                                // The parsed error body decides whether the server asks for
                                // further verification. If it does, handleConfirmation takes over
                                // and no card error is shown.
                                val (isVerifyNeeded, verificationResponse) = checkForConfirmation(
                                    errorResponse
                                )
                                if (isVerifyNeeded) {
                                    handleConfirmation(
                                        errorResponse.responseMessage,
                                        verificationResponse
                                    )
                                } else {
                                    mutableErrorCardsLiveData.value = ErrorViewState(
                                        errorResponse,
                                        throwable
                                    )
                                }

                            } else {
                                // The HTTP error body could not be turned into a response, so only
                                // the exception is reported.
                                mutableErrorCardsLiveData.value = ErrorViewState(
                                    null,
                                    throwable
                                )
                            }
                        }
                    }
                } else {
                    mutableErrorCardsLiveData.value = ErrorViewState(
                        null,
                        throwable
                    )
                }
            }
        }
    }

    /**
     * getOrNull yields null both for -1 and for an index past the end, e.g. after a reload that
     * returned fewer cards.
     */
    fun getSelectedCard(): VisaPlusCard? = cards.getOrNull(selectedCardIndex)

    fun selectedCardChanged(index: Int) {
        selectedCardIndex = index
        updateNextButtonState()
    }

    /**
     * This value is the match key for the preselection in getCards.
     */
    fun setCurrentAliasCardNumber(cardNumber: String) {
        currentAliasCardNumber = cardNumber
    }
}
