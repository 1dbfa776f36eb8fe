/*
 * Keeps the card choice, amount and note that the user enters for a Visa Plus transfer, and loads
 * the cards to choose from. getTransferCards fetches the cards in a coroutine, copies them into a
 * private list that selectedCard indexes, and publishes either the list or an error state.
 * Responses of 401 and 412 go to the shared errorLiveData instead. Every setter of
 * selectedCardIndex, amount and details calls validate, which posts whether a card is chosen and
 * the amount is positive.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusTransferDomain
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

class VisaPlusTransferDetailsViewModel(
  private val repository: VisaPlusRepository,
  private val localInfoProvider: LocalInfoProvider,
) : BaseViewModel() {
  private val _cardsLiveData = MutableLiveData<List<VisaPlusCard>>()
  val cardsLiveData: LiveData<List<VisaPlusCard>> = _cardsLiveData

  private val _errorCardsLiveData = MutableLiveData<ErrorViewState>()
  val errorCardsLiveData: LiveData<ErrorViewState> = _errorCardsLiveData

  private val _validateEvent = SingleLiveEvent<Boolean>()
  val validateEvent: LiveData<Boolean> = _validateEvent

  private val cards = ArrayList<VisaPlusCard>()
  /**
   * -1 means that no card is chosen. Reading selectedCard while this index is -1 or beyond the
   * card list throws IndexOutOfBoundsException.
   */
  var selectedCardIndex = -1
    set(value) {
      field = value
      validate()
    }
  var amount = 0.0
    set(value) {
      field = value
      validate()
    }
  var details: String? = null
    set(value) {
      field = value
      validate()
    }

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var transferDomain: VisaPlusTransferDomain

  val amountPair: Pair<Double, String>
    get() = Pair(amount, localInfoProvider.localCurrency)
  val selectedCard: VisaPlusCard
    get() = cards[selectedCardIndex]

  fun getTransferCards() {
    coroutineScope.launch {
      try {
        // The previous card error is cleared before the request starts.
        _errorCardsLiveData.value = ErrorViewState(null, null)

        val response = repository.getTransferCards()

        // A code of 200 or 302 counts as success, while 404 does not. A null code is not in the
        // range, so it falls to the else branch.
        if (response.responseCode?.toInt() in 200..399) {
          // A null body throws here, and the catch block below turns it into a card error state.
          val list = response.response!!

          // The list is replaced rather than appended to, so that indexes match the list being
          // posted.
          cards.clear()
          cards.addAll(list)

          // The first card is chosen only when none is chosen yet. Because the assignment goes
          // through the setter, validate runs as well.
          if (selectedCardIndex < 0 && list.isNotEmpty()) {
            selectedCardIndex = 0
          }

          _cardsLiveData.postValue(list)
          ErrorViewState(null, null).apply {
            if (isError()) {
              _errorCardsLiveData.postValue(this)
            }
          }
        } else {
          ErrorViewState(response, null).apply {
            if (isError()) {
              _errorCardsLiveData.postValue(this)
            }
          }
        }
      } catch (error: Throwable) {
        // These two codes skip the card error state and post a flagged BaseError to the shared
        // error stream.
        if (error is HttpException && (error.code() == 401 || error.code() == 412)) {
          errorLiveData.value = BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
          return@launch
        }

        // Errors that are not HttpException give null here and take the generic branch.
        val errorResponse = (error as? HttpException)?.toBaseResponse()

        if (errorResponse != null) {
          val (shouldPerformAction, action) = checkForConfirmation(errorResponse)

          if (shouldPerformAction) {
            // When a confirmation action is reported, that handling replaces posting a card error.
            handleConfirmation(errorResponse.responseMessage, action)
            return@launch
          }

          ErrorViewState(errorResponse, error).apply {
            if (isError()) {
              _errorCardsLiveData.postValue(this)
            }
          }
        } else {
          ErrorViewState(null, error).apply {
            if (isError()) {
              _errorCardsLiveData.postValue(this)
            }
          }
        }
      }
    }
  }

  fun validate() {
    // For example, index 0 with amount 25.0 posts true, and index -1 or amount 0.0 posts false.
    // details does not affect the result.
    _validateEvent.postValue(selectedCardIndex >= 0 && amount > 0)
  }
}
