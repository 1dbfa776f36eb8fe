/*
 * Backs the review step of a transfer between the user's own accounts, keeping the reviewed item
 * plus its formatted fee and total for data binding. setReviewItem fills that shared state and
 * must run before sendTransferConfirmationEvent, which records nothing while the item is unset.
 * executeTransfer takes the item as an argument rather than reading the stored one. It builds a
 * request, calls the repository inside a coroutine with the progress flag raised, and publishes
 * the parsed response on success. On success, on a failed response code and on most exceptions it
 * records a transfer result event for analytics.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionRequest
import al.com.bkt.mobile.data.model.transfers.betweenaccounts.TransferExecutionResponse
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Uses the string provider only for money formatting, the repository only for execution and the
 * analytics manager for every recorded event.
 */
class TransferBetweenMyAccountsReviewViewModel(
    private val stringProvider: StringProvider,
    private val transferRepository: TransferBetweenAccountsRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Written only by setReviewItem and read back by sendTransferConfirmationEvent.
     */
    private val _reviewItem = ObservableField<TransferReviewItem>()
    val reviewItem: ObservableField<TransferReviewItem> = this._reviewItem

    private val _feeAmount = ObservableField<String>()
    val feeAmount: ObservableField<String> = this._feeAmount

    private val _totalAmount = ObservableField<String>()
    val totalAmount: ObservableField<String> = this._totalAmount

    /**
     * Emits only from the success branch of executeTransfer, so observers never receive a value
     * for a failed transfer.
     */
    private val _executeTransferLiveData = MutableLiveData<TransferExecutionResponse>()
    val executeTransferLiveData: LiveData<TransferExecutionResponse> = this._executeTransferLiveData

    /**
     * Single route for both the success and failure result events recorded by executeTransfer.
     */
    internal fun recordResultEvent(resultEvent: Event.TransferResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Null account numbers or branch codes are sent as empty strings, and an empty transfer detail
     * is sent as a null description rather than as "".
     */
    fun executeTransfer(item: TransferReviewItem) {
        coroutineScope.launch {
            try {
                // Raised inside the try so the finally block lowers it on every outcome, including
                // a thrown exception.
                progressLiveData.value = true

                // Create the transfer request
                val transferRequest = TransferExecutionRequest(
                    fromAccountNumber = item.selectedFromAccount.number ?: "",
                    fromAccountBranchCode = item.selectedFromAccount.branch ?: "",
                    toAccountNumber = item.selectedToAccount.number ?: "",
                    toAccountBranchCode = item.selectedToAccount.branch ?: "",
                    transactionAmount = item.transferAmount,
                    transactionCurrency = item.selectedCurrency.code,
                    transactionType = "TRANSFER",
                    description = item.transferDetail.ifEmpty { null }
                )

                // Execute the transfer
                val response = transferRepository.executeTransfer(transferRequest)

                // Handle the response
                if (response.responseCode?.toInt() in 200..399) {
                    // A payload of another type or a null payload makes this cast throw, which
                    // sends control into the catch block with no HTTP response attached.
                    val successResponse = response.response as TransferExecutionResponse
                    // The success event is recorded before the response is published, and it has
                    // no fail code or fail reason.
                    recordResultEvent(
                        Event.TransferResultEvent(
                            amount = item.totalDebitAmount,
                            currency = item.selectedCurrency.code,
                            feeAmount = item.fee,
                            overdraftUsage = false,
                            fromAccountType = item.selectedFromAccount.type.accountTypeForEvents,
                            toAccountType = item.selectedToAccount.type.accountTypeForEvents,
                            transferType = "Between Accounts"
                        )
                    )
                    _executeTransferLiveData.value = successResponse
                    with(ErrorViewState(null, null)) {
                        if (isError()) {
                            handleResponseErrorOrThrowable(null, null)
                            recordResultEvent(
                                Event.TransferResultEvent(
                                    amount = item.totalDebitAmount,
                                    currency = item.selectedCurrency.code,
                                    feeAmount = item.fee,
                                    overdraftUsage = false,
                                    fromAccountType = item.selectedFromAccount.type.accountTypeForEvents,
                                    toAccountType = item.selectedToAccount.type.accountTypeForEvents,
                                    transferType = "Between Accounts",
                                    failCode = errorCode,
                                    failReason = "Unknown error happened"
                                )
                            )
                        }
                    }
                } else {
                    // Reached for any code outside 200..399 and also when the response code is
                    // null, since a null value is never in the range.
                    with(ErrorViewState(response, null)) {
                        if (isError()) {
                            // ErrorViewState and handleResponseErrorOrThrowable come from the
                            // framework, and the event is only recorded when isError() reports an
                            // error.
                            handleResponseErrorOrThrowable(response, null)
                            // failReason prefers the server's response message and falls back to
                            // the fixed text when that message is null.
                            recordResultEvent(
                                Event.TransferResultEvent(
                                    amount = item.totalDebitAmount,
                                    currency = item.selectedCurrency.code,
                                    feeAmount = item.fee,
                                    overdraftUsage = false,
                                    fromAccountType = item.selectedFromAccount.type.accountTypeForEvents,
                                    toAccountType = item.selectedToAccount.type.accountTypeForEvents,
                                    transferType = "Between Accounts",
                                    failCode = errorCode,
                                    failReason = response.responseMessage ?: "Unknown error happened"
                                )
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                // For 401 and 412 the error is posted directly with the sensitive flag set, and no
                // confirmation check or analytics event follows.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                } else {
                    // Only HTTP exceptions carry a parsable body. Any other throwable, such as the
                    // cast failure above, leaves errorResponse null.
                    val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                    // The first component of the result decides whether a confirmation is needed,
                    // and the second is handed on to handleConfirmation.
                    val confirmation = errorResponse?.let { checkForConfirmation(it) }
                    if (errorResponse != null && confirmation != null && confirmation.first) {
                        // The confirmation path skips the error handling and records no result
                        // event.
                        handleConfirmation(errorResponse.responseMessage, confirmation.second)
                    } else {
                        // Both the parsed body and the raw throwable are passed, so the error
                        // state can be built from either.
                        with(ErrorViewState(errorResponse, e)) {
                            if (isError()) {
                                handleResponseErrorOrThrowable(errorResponse, e)
                                // The fail reason is chosen in order: the server message, then the
                                // exception message, then the fixed text. For example, an
                                // IOException with message "timeout" yields "timeout".
                                recordResultEvent(
                                    Event.TransferResultEvent(
                                        amount = item.totalDebitAmount,
                                        currency = item.selectedCurrency.code,
                                        feeAmount = item.fee,
                                        overdraftUsage = false,
                                        fromAccountType = item.selectedFromAccount.type.accountTypeForEvents,
                                        toAccountType = item.selectedToAccount.type.accountTypeForEvents,
                                        transferType = "Between Accounts",
                                        failCode = errorCode,
                                        failReason = errorResponse?.responseMessage
                                            ?: e.message ?: "Unknown error happened"
                                    )
                                )
                            }
                        }
                    }
                }
            } finally {
                // Runs after success, after handled failures and after the catch block, so the
                // progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Reads the stored review item, so the event uses whatever setReviewItem last stored. The
     * first constructor argument is left null.
     */
    fun sendTransferConfirmationEvent() {
        reviewItem.get()?.let {
            analyticsManager.recordEvent(
                Event.TransferConfirmationEvent(
                    null,
                    amount = it.totalDebitAmount,
                    currency = it.selectedCurrency.code,
                    feeAmount = it.fee,
                    overdraftUsage = false,
                    fromAccountType = it.selectedFromAccount.type.accountTypeForEvents,
                    toAccountType = it.selectedToAccount.type.accountTypeForEvents,
                    type = "Between Accounts"
                )
            )
        }
    }

    /**
     * Stores the item and then derives both display strings from it. For example, fee 100 and
     * total 1100 are each formatted by the string provider using the selected currency code.
     */
    fun setReviewItem(item: TransferReviewItem) {
        _reviewItem.set(item)
        _feeAmount.set(stringProvider.getFormattedMoney(item.fee, item.selectedCurrency.code))
        _totalAmount.set(stringProvider.getFormattedMoney(item.totalDebitAmount, item.selectedCurrency.code))
    }
}
