/*
 * Loads a card's unstated credit transactions into the details view model, raising the base
 * progress flag around the call when asked. A successful reply is split by status and fed to the
 * list builders. Every outcome that does not return early posts an error view state, and that
 * state is empty on success. Some HTTP failures go instead to the base view model's unauthorized
 * or confirmation handling.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.cards.credit.data.model.detail.mapToTransaction
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun loadUnstatedTransactions(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleUnauthorized: Boolean,
    viewModel: CreditCardDetailsViewModel,
    cardNumber: String,
    customerId: String,
) {
    try {
        // The finally block lowers this flag again, even after the early returns in the catch
        // branch.
        if (showProgress) baseViewModel.progressLiveData.value = true

        val response = viewModel.transactionRepository.getUnstatedCreditTransactions(cardNumber, customerId)

        // A null code fails this range test and takes the error branch. Codes 200 to 399 count as
        // success, so 302 passes and 400 does not.
        if (response.responseCode?.toInt() in 200 until 400) {
            // A null body throws here, and the catch turns that into an error state holding only
            // the throwable.
            val unstatedTransactions = response.response!!

            // Cleared before refilling so that repeated loads replace the old items instead of
            // adding to them.
            viewModel.unstatedTransactionItems.clear()

            // Split into authorized vs posting transactions
            val (authorized, posting) = unstatedTransactions.partition {
                // Matching ignores case, so "AUTHORIZED" lands in the first list; any other
                // status, including an empty one, goes to the second.
                it.status.equals("Authorized", ignoreCase = true)
            }

            // Keep the posting transactions as mapped transaction items
            viewModel.unstatedTransactionItems.addAll(posting.map { it.mapToTransaction() })

            viewModel.buildPendingTransactions(posting)

            viewModel.buildTransactionList(authorized)

            // Both fields null means no error, which replaces any failure state left from an
            // earlier load.
            val error = ErrorViewState(null, null)
            viewModel.setTransactionsErrorLiveData(error)

        } else {
            val error =
                ErrorViewState(response, null)
            viewModel.setTransactionsErrorLiveData(error)
        }

    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                // A 401 or 412 goes to the shared handler only when the caller opts in; otherwise
                // it follows the normal error path below.
                if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                    baseViewModel.errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    return
                }
                e.toBaseResponse()?.let {
                    // The pair's first value says whether a confirmation is needed, and its second
                    // is passed on to the handler.
                    val confirmation = baseViewModel.checkForConfirmation(it)
                    if (confirmation.first) {
                        baseViewModel.handleConfirmation(it.responseMessage, confirmation.second)
                        return
                    }
                    val error = ErrorViewState(it, e)
                    viewModel.setTransactionsErrorLiveData(error)

                } ?: run {
                    // Used when no response body can be read from the HTTP exception.
                    val error =
                        ErrorViewState(null, e)
                    viewModel.setTransactionsErrorLiveData(error)
                }
            }
            else -> {
                val error =
                    ErrorViewState(null, e)
                viewModel.setTransactionsErrorLiveData(error)
            }
        }

    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
