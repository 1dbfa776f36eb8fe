package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The account and order requests publish their results and errors on separate LiveData streams.
 */
class RiaOrderDetailViewModel(
    private val accountRepository: AccountRepository,
    private val riaRepository: RiaMoneyTransferRepository,
    private val orderDetailMapper: RiaOrderDetailMapper
) : BaseViewModel() {

    //region Variables
    private val accountDetailData = MutableLiveData<AccountDetailResponse>()
    val accountDetailLiveData: LiveData<AccountDetailResponse> = accountDetailData

    private val errorAccountDetailData = MutableLiveData<ErrorViewState>()
    val errorAccountDetailLiveData: LiveData<ErrorViewState> = errorAccountDetailData

    private val riaOrderDetailData = MutableLiveData<RiaOrderDetailDomain>()
    val riaOrderDetailLiveData: LiveData<RiaOrderDetailDomain> = riaOrderDetailData
    //endregion

    internal fun getOrderDomain(order: Order): RiaOrderDetailDomain {
        // The mapper alone decides how an Order becomes a RiaOrderDetailDomain.
        return orderDetailMapper.map(order)
    }

    //region Account
    /**
     * Requests the account detail from [AccountRepository]. If the request is successful then
     * [accountDetailData] is updated with the fresh data. Otherwise the error is published as an
     * [ErrorViewState] through [errorAccountDetailLiveData].
     */
    fun getAccountDetail(
        number: String,
        branch: String
    ) {
        coroutineScope.launch {
            try {
                // Make the request to get the account detail
                val response = accountRepository.getAccountDetail(number, branch)

                // If the response is success then complete successfully the livedata
                if (response.responseCode?.toInt() in 200..399) {
                    // A 2xx/3xx code is treated as carrying a body; a null body here throws
                    // NullPointerException, which the catch below publishes as an ErrorViewState.
                    accountDetailData.value = response.response!!
                    // An ErrorViewState with no response and no throwable is published on success
                    // so observers can clear any earlier error.
                    errorAccountDetailData.value = ErrorViewState(null, null)
                } else errorAccountDetailData.value = ErrorViewState(response, null)
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 go to the shared errorLiveData instead of the account-specific
                    // error stream, so the base screen handles them rather than this view.
                    if (e.code() == 401 || e.code() == 412) {
                        // Report the failure through the shared error live data
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    } else {
                        val response = e.toBaseResponse()
                        if (response != null) {
                            // A server error body can still ask for a confirmation; that is
                            // handled before the error is shown to the user.
                            val (bNeedsConfirmation, confirmationType) = checkForConfirmation(response)
                            if (bNeedsConfirmation) handleConfirmation(
                                // Pass the error message from the server response here
                                response.responseMessage,
                                confirmationType
                            ) else errorAccountDetailData.value = ErrorViewState(response, e)
                        } else errorAccountDetailData.value = ErrorViewState(null, e)
                    }
                } else errorAccountDetailData.value = ErrorViewState(null, e)
            }
        }
    }
    //endregion

    /**
     * @param id is the id of the order to load
     * Requests the order from [RiaMoneyTransferRepository], maps the first returned order through
     * [getOrderDomain] and publishes the result through [riaOrderDetailLiveData].
     */
    fun getOrderDetails(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The progress flag is set before this call so the finally block can always reset
                // it, whether the request succeeds, fails or throws.
                val response = riaRepository.getOrder(id)

                // Confirmation is checked before approval and before the status code, so a
                // response needing confirmation is never shown as data or as an error.
                val (bNeedsConfirmation, confirmationType) = checkForConfirmation(response)
                if (bNeedsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else {
                    // A response needing approval is forwarded whole through approvalLiveData and
                    // no order is published.
                    if (checkForApproval(response)) approvalLiveData.value = response
                    else if (response.responseCode?.toInt() in 200..399) {
                        // Only the first returned order is shown
                        response.response!!.orders.firstOrNull()?.let { order ->
                            riaOrderDetailData.value = getOrderDomain(order)
                        }
                    } else setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // When an HttpException has no parseable body, the exception itself goes to
                    // handleError instead of a response.
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val (bNeedsConfirmation, confirmationType) = checkForConfirmation(response)
                        if (bNeedsConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (checkForApproval(response)) approvalLiveData.value = response
                        else handleError(response)
                    } else handleError(e)
                } else handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
