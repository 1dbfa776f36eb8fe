/*
 * Loads the incoming QR transfers from the smart pay repository, keeps both the raw list and a
 * mapped detail-model list, and publishes the raw list, mapped to finance transactions, through
 * the base class's transaction LiveData. createDataSource points the base class's dataSource at
 * fetchTransactions, and init calls the base class's getTransactions. Local search filters the
 * cached raw list and republishes it without a new request.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrTransferMapper
import al.com.bkt.mobile.mapper.QrTransferToMyFinanceTransaction
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class IncomingViewModel(
    stringProvider: StringProvider,
    private val smartPayRepository: SmartPayRepository,
    private val qrTransferToMyFinanceTransactionMapper: QrTransferToMyFinanceTransaction,
    private val qrTransferMapper: QrTransferMapper
) : BaseTransactionsViewModel(stringProvider) {

    /**
     * Holds the transfers from the last successful fetch. Search and publishing work from this
     * list.
     */
    private var transfers = listOf<QrTransfer>()
    /**
     * Replaced together with transfers on each successful fetch, so lookups by id see the same
     * transfers.
     */
    private var transferModels = listOf<QrTransferModel>()

    private val emptyState = MutableLiveData<Boolean>(false)
    val incomingTransactionAreEmpty: LiveData<Boolean> = emptyState

    init {
        getTransactions()
    }

    private fun fetchTransactions() {
        val handleProgress = true
        val handleUnauthorized = true
        coroutineScope.launch {
            try {
                if (handleProgress) progressLiveData.value = true
                val response = smartPayRepository.getIncomingTransfers(null)

                // A null responseCode gives null, which is not in the range, so it takes the error
                // branch. For example, "204" is treated as success and "400" is not.
                if (response.responseCode?.toInt() in 200..399) {
                    // If the body is not a QrTransfersResponse, the cast throws and the catch
                    // block's general branch reports it.
                    val qrTransferResponse = response.response as QrTransfersResponse

                    transfers = qrTransferResponse.transfers
                    transferModels = qrTransferMapper.listMap(transfers)

                    emptyState.value = transfers.isEmpty()
                    publishTransactions(transfers)
                    // Posts an empty error state so an earlier error is cleared after a successful
                    // load.
                    setTransactionsErrorLiveData(ErrorViewState(null, null))

                } else {
                    setTransactionsErrorLiveData(ErrorViewState(response, null))
                }
            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        // handleUnauthorized is always true here, so every 401 or 412 goes to
                        // errorLiveData with the flag set instead of the transactions error state.
                        if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                            errorLiveData.value =
                                BaseError(
                                    null,
                                    t.message(),
                                    t.code(),
                                    true
                                )
                        } else {
                            val baseResponse = t.toBaseResponse()
                            if (baseResponse != null) {
                                // The first value of the pair decides whether confirmation
                                // handling replaces the error display. The second value is passed
                                // on to handleConfirmation.
                                val check = checkForConfirmation(baseResponse)
                                if (check.first) {
                                    handleConfirmation(baseResponse.responseMessage, check.second)
                                } else {
                                    setTransactionsErrorLiveData(ErrorViewState(baseResponse, t))
                                }
                            } else setTransactionsErrorLiveData(ErrorViewState(null, t))
                        }
                    }

                    else -> {
                        setTransactionsErrorLiveData(ErrorViewState(null, t))
                    }
                }
            } finally {
                // Runs on success and on every caught failure, so the progress indicator is always
                // cleared.
                if (handleProgress) progressLiveData.value = false
            }
        }
    }

    private fun publishTransactions(trans: List<QrTransfer>) {
        setTransactionsLiveData(qrTransferToMyFinanceTransactionMapper.listMap(trans))
    }

    override fun createDataSource() {
        dataSource = {
            fetchTransactions()
        }
    }

    fun getQrTransferModelById(id: String): QrTransferModel? {
        // Returns null when the id is not among the transfers from the last successful fetch.
        return transferModels.find { it.id == id }
    }

    fun searchQueryOnLocal(query: String) {
        // A blank query restores the full list. Matching is case-insensitive, and transfers with a
        // null consumer name never match. For example, "ana" matches "Ana K".
        val filteredList = if (query.isBlank()) {
            transfers
        } else {
            transfers.filter {
                it.consumerFullname?.lowercase()
                    ?.contains(query.lowercase()) == true
            }
        }
        publishTransactions(filteredList)
    }

    override fun getFilteredTransactionList() {
        // Intentionally empty
    }
}
