/*
 * Loads the card types available to a customer and publishes them as one list in which debit cards
 * and all other cards are grouped under header rows. getCardTypes builds login headers from the
 * customer number and calls the repository inside the view model's coroutine scope. A response
 * code from 200 to 399 has each card type mapped to a CardItem and passed to postGroupedCards, and
 * the card error state is cleared. Other codes and failures go to errorCardTypesLiveData, except
 * 401 and 412, which go to the base errorLiveData; progress is switched on before the request and
 * off afterwards.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardTypesViewModel(
        private val publicCardRepository: PublicCardRepository,
        private val stringProvider: AuthStringProvider,
        private val headerProvider: HeaderProvider
) : BaseViewModel() {

    companion object {
        /**
         * Type code that puts a card in the debit group; a card with any other type, including
         * null, lands in the credit group.
         */
        private const val DEBIT_CARD = "D"
    }

    val cards = MutableLiveData<List<Card>>()


    val errorCardTypesLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()







    /**
     * partition keeps the original order inside each group and drops a header for an empty group,
     * so types [D, C, D] become [debit header, D, D, credit header, C]. A null response posts an
     * empty list.
     */
    private fun postGroupedCards(response: List<CardItem>?) {
        val cards = mutableListOf<Card>()

        response?.partition {
            it.type == DEBIT_CARD

        }?.apply {
            if (first.isNotEmpty()) {
                cards.add(CardHeader(stringProvider.debitCards))
                cards.addAll(first)
            }

            if (second.isNotEmpty()) {
                cards.add(CardHeader(stringProvider.creditCards))
                cards.addAll(second)
            }
        }

        // postValue hands the list to the main thread asynchronously.
        this.cards.postValue(cards)
    }


    fun getCardTypes(customerNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                headerProvider.loginHeaders(customerNumber).let { headers ->
                    publicCardRepository.getCardTypes(headers).run {
                        // A null responseCode gives null, which is not in the range, so it falls
                        // to the else branch that reports the whole response as the error state. A
                        // non-numeric code throws and is handled by the catch below.
                        if (responseCode?.toInt() in 200..399) {
                            postGroupedCards(response!!.cardTypes.map { cardType ->
                                CardItem(
                                        cardType.code,
                                        cardType.name,
                                        cardType.type,
                                        cardType.smallImagePath,
                                        cardType.bigImagePath
                                )
                            })

                            // An ErrorViewState with two nulls is posted on success so observers
                            // can clear any earlier card error.
                            errorCardTypesLiveData.value = ErrorViewState(null, null)
                        } else errorCardTypesLiveData.value = ErrorViewState(this, null)
                    }
                }
            } catch (th: Throwable) {
                // 401 and 412 are reported through the shared error stream
                if (th is HttpException && (th.code() == 401 || th.code() == 412)) {
                    // Returning here keeps these codes out of the confirmation and card-error
                    // handling; the finally block still runs.
                    errorLiveData.value = BaseError(sensitiveErrorMessage = true, code = th.code(), message = th.message())
                    return@launch
                }

                (th as? HttpException)?.toBaseResponse()?.let { response ->
                    response.checkForConfirmation().let { (shouldConfirm, confirmationType) ->
                        if (shouldConfirm) handleConfirmation(response.responseMessage, confirmationType)
                        else errorCardTypesLiveData.value = ErrorViewState(
                                response,
                                th
                        )
                    }
                } ?: run {
                    // Reached when the throwable is not an HttpException or toBaseResponse gives
                    // null, so only the throwable is reported.
                    errorCardTypesLiveData.value = ErrorViewState(
                            null,
                            th
                    )
                }
            } finally {
                // Runs on every path, including the early return, so the progress indicator is
                // always turned off.
                progressLiveData.value = false
            }

        }
    }
}
