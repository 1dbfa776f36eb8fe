/*
 * Fetches the sent QR transfers when the base class runs its data source and caches them. It
 * publishes them as shared transaction rows. Raw transfers and their detail models are kept
 * together, so a local name search can republish a subset and a detail lookup by id needs no new
 * request. Progress is raised before the call and cleared at the end. Failures go to
 * errorLiveData, to a confirmation handler, or to the transactions error state.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.send

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.model.smartpay.QrTransfersResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.SentQrTransferMapper
import al.com.bkt.mobile.mapper.SentQrTransferToMyFinanceTransaction
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SendMoneyViewModel(
    private val stringProvider: StringProvider,
    private val smartPayRepository: SmartPayRepository,
    private val transactionMapper: SentQrTransferToMyFinanceTransaction,
    private val sentTransferMapper: SentQrTransferMapper,
) : BaseTransactionsViewModel(stringProvider) {
    /**
     * Unfiltered last fetch, so each search starts from the full list and not from the previous
     * result.
     */
    private var transfers = listOf<QrTransfer>()
    /**
     * Mapped once per fetch and never narrowed by searches, so lookups by id still find transfers
     * that a filter hides.
     */
    private var transferModels = listOf<QrTransferModel>()

    override fun getFilteredTransactionList() = Unit

    override fun createDataSource() {
        // Only stores the lambda; the request starts when the base class invokes dataSource.
        dataSource = {
            fetchTransactionList()
        }
    }

    private fun fetchTransactionList() = coroutineScope.launch {
        try {
            progressLiveData.value = true
            val baseResponse = smartPayRepository.getSentTransfers()
            baseResponse.responseCode?.let {
                // A missing code or one outside 200..399 counts as an error; for example, 304 is
                // treated as success and 404 is reported with the response.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val result = baseResponse.response!!
                    transfers = result.transfers
                    transferModels = sentTransferMapper.listMap(transfers)
                    publishTransactions(transfers)
                    // An empty error state clears any error left by an earlier failed fetch.
                    setTransactionsErrorLiveData(ErrorViewState(null, null))
                } else {
                    setTransactionsErrorLiveData(ErrorViewState(baseResponse, null))
                }
            } ?: setTransactionsErrorLiveData(ErrorViewState(baseResponse, null))
        } catch (throwable: Throwable) {
            when (throwable) {
                is HttpException -> {
                    // 401 and 412 are reported directly as expected http errors
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // Other http codes are parsed into a response body; if none can be read,
                        // only the throwable reaches the view state.
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                            if (isConfirmation) {
                                // Handles the case where errors have confirmation codes
                                handleConfirmation(errorResponse.responseMessage, confirmationType)
                            } else {
                                // Regular error response, passing errorResponse to viewState to be handled
                                setTransactionsErrorLiveData(ErrorViewState(errorResponse, throwable))
                            }
                        } else {
                            setTransactionsErrorLiveData(ErrorViewState(null, throwable))
                        }
                    }
                }

                else -> {
                    // Unknown errors, passing to viewState to be handled
                    setTransactionsErrorLiveData(ErrorViewState(null, throwable))
                }
            }
        } finally {
            // Runs after success, failure or cancellation, so the loader is hidden in each case.
            progressLiveData.value = false
        }
    }

    private fun publishTransactions(transfers: List<QrTransfer>) {
        setTransactionsLiveData(transactionMapper.listMap(transfers))
    }

    /**
     * Returns null before any fetch completes or when the id is unknown; with duplicate ids the
     * first match wins.
     */
    fun getQrTransferModelById(id: String): QrTransferModel? {
        return transferModels.firstOrNull { it.id == id }
    }

    fun searchQueryOnLocal(query: String) {
        // A blank query restores the full cache; otherwise matching is a case-insensitive
        // substring on the originator name, and transfers with a null name never match.
        val filteredList = if (query.isBlank()) {
            transfers
        } else {
            transfers.filter {
                it.originatorFullname?.containsIgnoreCase(query) == true
            }
        }
        publishTransactions(filteredList)
    }
}
