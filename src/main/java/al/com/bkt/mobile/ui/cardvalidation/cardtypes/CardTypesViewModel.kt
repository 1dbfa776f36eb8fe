/*
 * Loads a customer's card types and publishes them as one list, with debit cards first and each
 * non-empty group under a header. getCardTypes runs on the base view model's coroutine scope and
 * shows progress for the length of the call. Success goes to cards through updateCards. Failures
 * go to errorCardTypesLiveData, to the shared errorLiveData, or to the confirmation handler.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.dashboard.CardTypesResponse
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

    val cards = MutableLiveData<List<Card>>()

    val errorCardTypesLiveData = MutableLiveData<ErrorViewState>()

    /**
     * The partition keeps the server order within each group, and any type other than DEBIT,
     * including null, lands in the credit group. Example: types D, C, D give debit header, D, D,
     * credit header, C. A null response posts an empty list.
     */
    private fun updateCards(response: List<CardItem>?) {
        val cards = mutableListOf<Card>()
        response?.let {
            val (debitCards, creditCards) = response.partition { it.type == DEBIT }
            if (debitCards.isNotEmpty()) {
                cards.add(CardHeader(stringProvider.debitCards))
                cards.addAll(debitCards)
            }

            if (creditCards.isNotEmpty()) {
                cards.add(CardHeader(stringProvider.creditCards))
                cards.addAll(creditCards)
            }
        }
        // postValue replaces the whole list, so observers always receive a complete, regrouped
        // snapshot.
        this.cards.postValue(cards)
    }

    fun getCardTypes(
        customerNumber: String
    ) {
        coroutineScope.launch(
            block = {
                try {
                    progressLiveData.value = true
                    val headers = headerProvider.loginHeaders(customerNumber)
                    publicCardRepository.getCardTypes(headers)
                        .let { baseResponse ->
                            val responseCode = baseResponse.responseCode?.toInt()
                            // A null code fails the range check and goes to the error branch. A
                            // code that isn't numeric makes toInt throw, and the catch below
                            // reports it.
                            if (responseCode in 200..399) {
                                (baseResponse.response as CardTypesResponse).cardTypes
                                    .map { cardType ->
                                        CardItem(
                                            cardType.code,
                                            cardType.name,
                                            cardType.type,
                                            cardType.smallImagePath,
                                            cardType.bigImagePath
                                        )
                                    }
                                    .apply { updateCards(this) }
                                // A state with both fields null marks success and replaces any
                                // earlier error state.
                                errorCardTypesLiveData.value = ErrorViewState(null, null)
                            } else
                                errorCardTypesLiveData.value = ErrorViewState(baseResponse, null)
                        }
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is HttpException -> when (throwable.code()) {
                            // Only 401 and 412 are sent to the base class's errorLiveData, flagged
                            // as sensitive, rather than to this screen's error state.
                            401, 412 -> {
                                errorLiveData.value =
                                    BaseError(
                                        message = throwable.message(),
                                        code = throwable.code(),
                                        sensitiveErrorMessage = true
                                    )
                            }
                            else -> (throwable.toBaseResponse()?.let {
                                // When the pair's first value is true, handleConfirmation takes
                                // over with the message and the pair's second value, and no error
                                // state is posted.
                                val confirmationCheck = it.checkForConfirmation()
                                if (confirmationCheck.first)
                                    handleConfirmation(
                                        it.responseMessage,
                                        confirmationCheck.second
                                    )
                                else
                                    errorCardTypesLiveData.value =
                                        ErrorViewState(it, throwable)
                            } ?: run {
                                // Reached when the HTTP error body can't be turned into a base
                                // response.
                                errorCardTypesLiveData.value = ErrorViewState(null, throwable)
                            })
                        }
                        else -> errorCardTypesLiveData.value = ErrorViewState(null, throwable)
                    }
                } finally {
                    // Runs on success and on every caught failure, so the progress indicator is
                    // always cleared.
                    progressLiveData.value = false
                }
            }
        )
    }

    companion object {
        private const val DEBIT = "D"
    }

}
