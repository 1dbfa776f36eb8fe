/*
 * Closes an investment through the repository and also builds label/value rows for the close
 * screen. closeInvestment runs in a coroutine and shows progress while it works. It sends the
 * response to one of four outcomes, checked in this order: confirmation, approval, success event,
 * or error. An HttpException that converts to a response goes through the same confirmation and
 * approval checks. getInvestments and getTotalInfo turn their arguments into localized pairs and
 * publish them through LiveData that the getters expose. The cash balance fields start at 0.0 and
 * "EUR" and are never written in this class.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationResult
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvestmentCloseViewModel(private val stringProvider: StringProvider, private val investmentRepository: InvestmentRepository) : BaseViewModel() {

    private val totalInfoLiveData = MutableLiveData<List<Pair<String, String>>>()
    private val investmentsLiveData = MutableLiveData<List<Pair<String, String>>>()
    private val cashBalance = ObservableDouble(0.0)
    private val cashBalanceCurrency = ObservableField("EUR")
    private val successEvent: SingleLiveEvent<InvestmentOperationResult> = SingleLiveEvent()

    fun closeInvestment() {
        coroutineScope.launch {
            try {
                // Progress is set before the request. The finally block clears it on every path,
                // including the early return@launch exits.
                progressLiveData.value = true
                val response = investmentRepository.closeInvestment()
                val confirmationState = checkForConfirmation(response)
                // Confirmation is checked before approval and before the status code. A response
                // that asks for confirmation therefore never reaches the success event, even if
                // its code is 200.
                if (confirmationState.first) {
                    handleConfirmation(response.responseMessage, confirmationState.second)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                // A null responseCode makes the check "null in 200..399", which is false, so it
                // goes to setErrorLiveData. A code such as "302" counts as success and "400" as an
                // error. A non-numeric code throws inside toInt, and the catch block sends it to
                // handleError.
                if (response.responseCode?.toInt() in 200..399) {
                    val body = response.response!!
                    successEvent.value = body

                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // HTTP errors may still carry a response that asks for confirmation or approval
                val errorResponse = (e as? HttpException)?.toBaseResponse()
                // A throwable that is not an HttpException, or one whose conversion gives null,
                // goes to handleError unchanged.
                if (errorResponse == null) {
                    handleError(e)
                } else {
                    val errorConfirmationState = checkForConfirmation(errorResponse)
                    if (errorConfirmationState.first) {
                        handleConfirmation(errorResponse.responseMessage, errorConfirmationState.second)
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }

    }

    fun getCashBalance(): ObservableDouble = cashBalance
    fun getCashBalanceCurrency(): ObservableField<String> = cashBalanceCurrency
    fun getSuccessEvent(): SingleLiveEvent<InvestmentOperationResult> = successEvent
    /**
     * Builds a one-row list and replaces any earlier value, so observers only ever see the latest
     * row.
     */
    fun getInvestments(openPosition: Boolean) {
        val list = mutableListOf<Pair<String, String>>()
        list.add(Pair(stringProvider.investmentOpenPositions, stringProvider.getBooleanAsString(openPosition)))
        investmentsLiveData.value = list
    }

    /**
     * Two rows in a fixed order, equity first, both formatted with the same currency.
     */
    fun getTotalInfo(totalEquity: Double, transactionsNotBooked: Double, currency: String) {
        val list = mutableListOf<Pair<String, String>>()
        list.add(Pair(stringProvider.totalEquity, stringProvider.getFormattedMoney(totalEquity, currency)))
        list.add(Pair(stringProvider.transactionsNotBooked, stringProvider.getFormattedMoney(transactionsNotBooked, currency)))
        totalInfoLiveData.value = list
    }

    fun getTotalInfoLiveData(): LiveData<List<Pair<String, String>>> = totalInfoLiveData
    fun getInvestmentsLiveData(): LiveData<List<Pair<String, String>>> = investmentsLiveData
}
