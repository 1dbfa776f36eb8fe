/*
 * Fetches pending transactions for the currently selected debit card and publishes a short preview
 * list of them to the details view model. Successful responses replace the stored pending items
 * and turn them into transaction rows. Errors surface only when they are 401/412 with
 * checkUnauthorized set, or a confirmation.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.cards.debit.model.PendingTransaction
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionShowMoreItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import java.util.UUID

import retrofit2.HttpException

class PendingTransactionsLoader (
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val checkUnauthorized: Boolean,
    private val viewModel: DebitCardDetailsViewModel
) {

    suspend fun load() {
        try {
            if(showProgress) {
                baseViewModel.progressLiveData.value = true
            }
            // With no selected card, the request is made with an empty card number.
            handleResponse(viewModel.debitCardRepository.getPendingTransactions(viewModel.selectedCardLiveData.value?.number ?: ""))
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            if(showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleResponse(response: BaseResponse<*>) {
        // Codes outside 200 to 399 change nothing, so the previously shown pending list stays.
        if (response.responseCode in 200..399) {
            // Clearing first makes each load replace the stored items instead of appending to
            // them.
            viewModel.pendingTransactionItems.clear()
            viewModel.pendingTransactionItems.addAll(response.response!! as List<PendingTransaction>)
            var pendingTransactions: List<TransactionListItem> = viewModel.pendingTransactionItems.map {
                // Each row gets a fresh random id on every load, and both amount fields carry the
                // issuer local amount paired with the local currency.
                TransactionItem(
                    id = UUID.randomUUID().toString(),
                    title = it.merchantName,
                    null,
                    "",
                    "",
                    imageType = TransactionImageType.NORMAL,
                    localAmount = it.issuerLocalAmount to viewModel.localInfoProvider.localCurrency,
                    amountInOtherCurrency = it.issuerLocalAmount to viewModel.localInfoProvider.localCurrency,
                    action = TransactionType.getTransactionTypeByCode(it.debitCreditFlag),
                    date = it.requestDate
                )
            }

            // Only the first two items are shown, followed by a "show more" entry
            if (pendingTransactions.size > 2) {
                // Example: five pending items become the first two plus the show-more entry, three
                // rows in all. Exactly two items are kept unchanged.
                val shortened = pendingTransactions.take(2).toMutableList()
                shortened.add(TransactionShowMoreItem)
                pendingTransactions = shortened
            }
            viewModel.debitPendingTransactionsData.value = pendingTransactions
        }
    }

    private fun handleError(e: Throwable) {
        if (e is HttpException) {
            // 401 or 412 with checkUnauthorized set goes to the global error channel, marked
            // sensitive.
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
                    // Any other HTTP error, an unparsable body or a non-HTTP failure sets no state
                    // here, so the pending list keeps its previous value.
                    if (isConfirmation) {
                        baseViewModel.handleConfirmation(
                            baseErrorResponse.responseMessage,
                            confirmationType
                        )
                    }
                }
            }
        }
    }
}
