/*
 * Loads the incoming QR transfers for one client identifier from the repository and publishes them
 * to the screen. The raw list is cached and mapped into display items, and an empty-state flag is
 * set alongside. Failures are sent either to the shared error stream or to the transaction error
 * state. createDataSource points the inherited data source at the loader, and setClientIdentifier
 * must run first so the request carries the right identifier. Searching filters the cached list
 * locally, with no new request.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.transaction

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrTransferToDoubleLineTransactionItemMapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SmartPosTransactionViewModel(
    stringProvider: StringProvider,
    private val repository: SmartPayRepository,
    private val qrTransferToMyFinanceTransactionMapper: QrTransferToDoubleLineTransactionItemMapper
) : BaseTransactionsViewModel(stringProvider) {
    /**
     * Holds the last successfully loaded list and stays empty until a load succeeds.
     * searchTransaction filters only this cache.
     */
    private var transfers: List<QrTransfer> = emptyList()

    private val emptyStateLiveData = MutableLiveData(false)
    val incomingTransactionAreEmpty: LiveData<Boolean> = emptyStateLiveData

    override fun createDataSource() {
        dataSource = { getTransactionsList() }
    }

    /**
     * Passed unchanged to getIncomingTransfers, so it is an empty string until setClientIdentifier
     * is called.
     */
    var identifier: String? = ""
        private set

    fun setClientIdentifier(value: String) {
        // Assigned before getTransactions so that the load started from the base class reads the
        // new value.
        identifier = value
        getTransactions()
    }

    private fun getTransactionsList() {
        coroutineScope.launch {
            try {
                // The finally block clears this flag on every exit, including the early
                // return@launch paths.
                progressLiveData.value = true
                val response: BaseResponse<QrTransfersResponse> =
                    repository.getIncomingTransfers(identifier)
                when {
                    // Codes from 200 through 399 count as success, so "204" is accepted and 400 is
                    // not. A null code becomes null here, fails the range check and takes the else
                    // branch.
                    response.responseCode?.toInt() in 200 until 400 -> {
                        transfers = response.response!!.transfers
                        val transferIsEmpty = transfers.isEmpty()
                        emptyStateLiveData.value = transferIsEmpty
                        mapAndPublishTransactions(transfers)
                        // A view state with neither a response nor a throwable clears any earlier
                        // transaction error.
                        setTransactionsErrorLiveData(ErrorViewState(null, null))
                    }
                    else -> {
                        setTransactionsErrorLiveData(ErrorViewState(response, null))
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // A 401 or 412 goes to errorLiveData, marked sensitive, and skips the
                    // transaction error state entirely.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val confirmation = checkForConfirmation(response)
                        // When the first value of the pair is true, a confirmation prompt is shown
                        // in place of an error, using the second value.
                        if (confirmation.first) {
                            handleConfirmation(response.responseMessage, confirmation.second)
                            return@launch
                        }
                        setTransactionsErrorLiveData(ErrorViewState(response, e))
                    } else {
                        setTransactionsErrorLiveData(ErrorViewState(null, e))
                    }
                } else {
                    setTransactionsErrorLiveData(ErrorViewState(null, e))
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Every publish goes through the mapper, whether it comes from a full load or from a search.
     */
    fun mapAndPublishTransactions(list: List<QrTransfer>) = setTransactionsLiveData(
        qrTransferToMyFinanceTransactionMapper.listMap(list)
    )

    override fun getFilteredTransactionList() {
        // not needed
    }

    fun searchTransaction(query: String) {
        // Matches the amount's text, the consumer name or the IBAN, ignoring case. For example,
        // "50" matches an amount of 150.0 because its text is "150.0".
        val filteredList = transfers.filter { transaction ->
            transaction.amount.toString().containsIgnoreCase(query)
                    || transaction.consumerFullname.containsIgnoreCase(query)
                    || transaction.consumerIban.containsIgnoreCase(query)
        }

        // Follows the filtered result, so a search with no matches shows the empty state even when
        // transfers is not empty.
        emptyStateLiveData.value = filteredList.isEmpty()

        mapAndPublishTransactions(
            list = filteredList
        )
    }
}
