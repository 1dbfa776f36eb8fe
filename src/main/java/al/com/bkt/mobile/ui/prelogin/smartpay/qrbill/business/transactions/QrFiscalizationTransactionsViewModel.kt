/*
 * Loads incoming QR transfers for the logged-in business customer's company and exposes them as
 * display items. getTransactions keeps the raw QrTransfer list in allTransactions and publishes a
 * mapped copy. searchTransactions filters that cached list, so it depends on a successful earlier
 * load and otherwise emits an empty list. loadingState and transactionErrorLiveData drive the
 * screen's loading and error views, and an ErrorViewState with two nulls means no error. 401 and
 * 412 HTTP errors go to the shared errorLiveData instead of the local error state.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrTransferToDoubleLineTransactionItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class QrFiscalizationTransactionsViewModel(
    private val repository: SmartPayRepository,
    private val mapper: QrTransferToDoubleLineTransactionItemMapper
) : BaseViewModel() {

    /**
     * Starts as true so the loading view shows before the first fetch completes.
     */
    val loadingState = ObservableBoolean(true)
    private val transactionListMutable: MutableLiveData<List<MyFinanceTransaction>> = MutableLiveData()
    val transactionListLiveData: LiveData<List<MyFinanceTransaction>> = transactionListMutable

    private val transactionErrorMutable = MutableLiveData<ErrorViewState>()
    val transactionErrorLiveData: LiveData<ErrorViewState> get() = transactionErrorMutable

    /**
     * Stays null until a response in the 200..399 range arrives, and is replaced on each such
     * response.
     */
    private var allTransactions: List<QrTransfer>? = null

    fun getTransactions() {
        // These local flags are fixed. The shared progressLiveData is never toggled, and 401/412
        // errors always go to errorLiveData.
        val showProgress = false
        val showError = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                loadingState.set(true)
                // The old error is cleared before the request, so a retry hides the previous error
                // view.
                transactionErrorMutable.value = ErrorViewState(null, null)

                val customer = CustomerInfoProviderFactory.businessCustomerInfoProvider
                val myProfile = customer.profileInformation

                // A missing profile or company record leads to a request with an empty identity
                // number rather than no request.
                val identityNumber = myProfile?.companyInformation?.identityNumber ?: ""
                val response = repository.getIncomingTransfers(identityNumber)
                // A responseCode of "204" passes and "404" does not. A null code fails the range
                // test and falls through to the error branch. A non-numeric code throws inside
                // toInt and is handled by the catch as a generic error.
                if (response.responseCode?.toInt() in 200..399) {
                    // A null body throws here and ends in the generic error branch below.
                    val someMessages = response.response!!
                    allTransactions = someMessages.transfers
                    val transactions = mapper.listMap(someMessages.transfers)
                    transactionListMutable.value = transactions

                    loadingState.set(false)
                    transactionErrorMutable.value = ErrorViewState(null, null)

                } else {
                    loadingState.set(false)
                    transactionErrorMutable.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // loadingState is left unchanged on this path, and the local error state stays
                    // cleared.
                    if ((e.code() == 401 || e.code() == 412) && showError) {
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    } else {
                        // The result is null when the error body cannot be read as a base
                        // response, which leads to the error state with only the exception.
                        val errorResponseRequest = e.toBaseResponse()
                        if (errorResponseRequest != null) {
                            // A confirmation response goes to handleConfirmation and returns
                            // early, again leaving loadingState unchanged.
                            val (isConfirmation, updateType) = errorResponseRequest.checkForConfirmation()
                            if (isConfirmation) {
                                handleConfirmation(errorResponseRequest.responseMessage, updateType)
                                return@launch
                            }
                            loadingState.set(false)
                            transactionErrorMutable.value = ErrorViewState(errorResponseRequest, e)
                        } else {
                            loadingState.set(false)
                            transactionErrorMutable.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    loadingState.set(false)
                    transactionErrorMutable.value = ErrorViewState(null, e)
                }
            } finally {
                // The finally block also runs after the return@launch exits above.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun searchTransactions(query: String) {
        // When nothing has loaded yet the filter is skipped, and orEmpty below turns the null into
        // an empty list. An empty query matches every transfer, because any string contains "".
        // The amount is matched case-sensitively against its string form. For example, if that
        // form is "1500.0", the query "50" matches.
        allTransactions?.filter {
            (it.consumerFullname.containsIgnoreCase(query))
                    || (it.consumerIban.containsIgnoreCase(query))
                    || ("${it.amount}".contains(query))
        }.let { list ->
            loadingState.set(false)
            // The filtered list is built locally, so any earlier error is cleared.
            transactionErrorMutable.value = ErrorViewState(null, null)
            transactionListMutable.value = mapper.listMap(list.orEmpty())
        }
    }
}
