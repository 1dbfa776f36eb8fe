/*
 * Loads the user's debit cards through the repository and publishes them to the details view model
 * as card display items, along with a loading flag and an error state. load toggles the shared
 * progress indicator around the call, then sends the response to handleResponse and any throwable
 * to handleError. Both paths first check the base view model for confirmation prompts, and for
 * 401/412 when checkUnauthorized is set. Otherwise they clear the loading flag and post an error
 * state, which is empty on success.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.cards.common.data.DebitCard
import al.com.bkt.mobile.cards.debit.model.DebitCardStatus
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType

import retrofit2.HttpException

class DebitCardsLoader (
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val checkUnauthorized: Boolean,
    private val viewModel: DebitCardDetailsViewModel
){
    suspend fun load() {
        try {
            if(showProgress) {
                baseViewModel.progressLiveData.value = true
            }
            // Loading is marked and the previous error cleared before the request, so a stale
            // error is not shown during the reload.
            viewModel.cardsLoadingState.set(true)
            viewModel.errorCardsTrigger.value = ErrorViewState()
            handleResponse(viewModel.debitCardRepository.getDebitCards())
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            // Runs on success and on every failure path, so the progress indicator is hidden even
            // if handling throws.
            if(showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleResponse(response: BaseResponse<*>) {
        // A confirmation response takes priority over the status code, and the card list is not
        // touched here.
        val (isConfirmation, confirmationType) = baseViewModel.checkForConfirmation(response)
        if (isConfirmation) {
            baseViewModel.handleConfirmation(response.responseMessage, confirmationType)
        } else {
            // Codes 200 to 399 count as success, and the body is then expected to be a non-null
            // list of debit cards.
            if (response.responseCode in 200..399) {
                val cards = response.response!! as List<DebitCard>
                viewModel.cards = cards
                // The first card is selected only when at least one exists. An empty list leaves
                // the selection as it was.
                if (viewModel.cards.isNotEmpty()) {
                    viewModel.setSelectedCardIndex(0)
                }

                viewModel.cardsData.value = cards.map {
                    // Every status other than ACTIVE shows the card as blocked.
                    val isUnauthorized = DebitCardStatus.getDebitCardStatusByCode(it.cardStatus) != DebitCardStatus.ACTIVE
                    CardItem(
                        cardNumber = it.number,
                        holderName = it.cardHolderName,
                        validThru = it.expiryDate,
                        false,
                        isBlocked = isUnauthorized,
                        cardType = CardType.byType(it.type),
                        cardTypeCode = it.type,
                        cardTypeDescription = it.type,
                        0.0,
                        false,
                        0.0,
                        0.0,
                        0.0,
                        "",
                        "",
                        bigImagePath = it.imagePath.bigIconPath
                    )
                }
                viewModel.cardsLoadingState.set(false)
                viewModel.errorCardsTrigger.postValue(ErrorViewState())
            } else {
                viewModel.cardsLoadingState.set(false)
                viewModel.errorCardsTrigger.postValue(ErrorViewState(response = response))
            }
        }
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            // 401 and 412 go to the global error channel, flagged sensitive, only when
            // checkUnauthorized is set. Otherwise they fall through to body parsing.
            if ((e.code() == 401 || e.code() == 412) && checkUnauthorized) {
                baseViewModel.errorLiveData.value = BaseError(
                    sensitiveErrorMessage = true, message = e.message(),
                    code = e.code()
                )
            } else {
                val baseErrorResponse = e.toBaseResponse()
                if (baseErrorResponse != null) {
                    val (isConfirmation, confirmationType) = baseViewModel.checkForConfirmation(
                        baseErrorResponse
                    )
                    // HTTP 401 and 412 with the flag set were already handled above, so this
                    // branch fires only on a body code of 401. For example, HTTP 400 whose body
                    // carries 401 while checkUnauthorized is true.
                    val isUnauthorized: Boolean = baseErrorResponse.responseCode == 401 || e.code() == 412
                    if (isUnauthorized && checkUnauthorized) {
                        baseViewModel.handleError(baseErrorResponse)
                    } else if (isConfirmation) {
                        baseViewModel.handleConfirmation(
                            baseErrorResponse.responseMessage,
                            confirmationType
                        )
                    } else {
                        viewModel.cardsLoadingState.set(false)
                        viewModel.errorCardsTrigger.postValue(
                            ErrorViewState(
                                response = baseErrorResponse,
                                throwable = e
                            )
                        )
                    }
                } else {
                    // An HTTP error whose body cannot be parsed falls back to an error state
                    // holding only the throwable.
                    viewModel.cardsLoadingState.set(false)
                    viewModel.errorCardsTrigger.postValue(ErrorViewState(throwable = e))
                }
            }
        } else {
            // Any non-HTTP failure ends the same way, with only the throwable.
            viewModel.cardsLoadingState.set(false)
            viewModel.errorCardsTrigger.postValue(ErrorViewState(throwable = e))
        }
    }
}
