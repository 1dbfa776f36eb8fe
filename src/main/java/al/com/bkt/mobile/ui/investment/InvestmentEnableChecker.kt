/*
 * Fetches the customer's investment user record and publishes whether the contract is signed and
 * trading is enabled, as a pair on investmentStatusLiveData. getInvestmentStatus runs the request
 * in a coroutine. A success code takes both flags from the response body, and most other outcomes
 * post false to false. HTTP 401 and 412 go to errorLiveData instead. HTTP errors that
 * checkForConfirmation accepts go to handleConfirmation.
 */
package al.com.bkt.mobile.ui.investment

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvestmentEnableChecker(private val repository: InvestmentRepository) :
    BaseViewModel() {
    val customerInfoProvider = CustomerInfoProviderFactory.getCustomerInfoProvider()
    private val statusEvent = SingleLiveEvent<Pair<Boolean, Boolean>>()//contractSigned, tradeEnabled
    val investmentStatusLiveData: LiveData<Pair<Boolean, Boolean>> = statusEvent

    fun getInvestmentStatus() {
        coroutineScope.launch {
            try {
                val customerId = customerInfoProvider.getCustomerId().orEmpty()
                val response = repository.getInvestmentUserAndVerify(customerId)
                // The code is parsed as an integer, so a null code falls outside the range and
                // reports false to false, while for example "302" counts as success.
                if (response.responseCode?.toInt() in 200..399) {
                    (response.response!!).apply {
                        statusEvent.postValue(contractSigned to tradeEnabled)
                    }
                } else {
                    statusEvent.postValue(false to false)
                }
            } catch (throwable: Throwable) {
                // For these two statuses no pair is posted, so observers of
                // investmentStatusLiveData get nothing and only errorLiveData receives the
                // BaseError.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value =
                        BaseError(null, throwable.message(), throwable.code(), true)
                } else {
                    // Only HTTP failures carry a body to parse, so any other throwable goes
                    // straight to false to false.
                    val errorResponse = if (throwable is HttpException) {
                        throwable.toBaseResponse()
                    } else null
                    if (errorResponse != null) {
                        val (isConfirmation, type) = checkForConfirmation(errorResponse)
                        if (isConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                        } else {
                            statusEvent.postValue(false to false)
                        }
                    } else {
                        statusEvent.postValue(false to false)
                    }
                }
            }
        }
    }

}
