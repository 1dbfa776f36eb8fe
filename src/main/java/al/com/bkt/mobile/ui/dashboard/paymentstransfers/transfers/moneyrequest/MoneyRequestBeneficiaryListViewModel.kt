/*
 * Loads the user's pending money requests from the repository, maps them to list items and
 * publishes the list, a count text, a formatted total and visibility flags for data binding. It
 * builds on the inherited mobile-beneficiary list view model, using its coroutineScope,
 * progressLiveData, errorLiveData and handleConfirmation. getMoneyRequests refills a private
 * backing list, which searchRequests filters, so a search before any successful load yields an
 * empty list. Failures go to a dedicated error LiveData, except 401/412 responses and confirmation
 * responses, which take the inherited paths.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestResponse
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MoneyRequestBeneficiaryListViewModel(
    contactRepository: ContactRepository,
    private val moneyRequestRepository: MoneyRequestRepository,
    private val stringProvider: StringProvider,
    mobileBeneficiaryPagingRepository: MobileBeneficiaryPagingRepository
) :
    TransferToMobileBeneficiaryListViewModel(
        contactRepository,
        stringProvider,
        mobileBeneficiaryPagingRepository
    ) {

    /**
     * Holds either the full list sorted newest first or the latest search result.
     */
    private val moneyRequestsResult = MutableLiveData<List<MoneyRequestItem>>()

    /**
     * Same instance as moneyRequestsResult, exposed with its mutable type.
     */
    val moneyRequestsLiveData : MutableLiveData<List<MoneyRequestItem>> = moneyRequestsResult


    private val moneyRequestErrorLiveData = MutableLiveData<ErrorViewState>()
    private val moneyRequestsCount = ObservableField<String>()
    val countOfMoneyRequests: ObservableField<String> get() = moneyRequestsCount
    val moneyRequestsAmount = ObservableField<String>()
    val requestsSize = ObservableField<Int>()

    val errorGetMoneyRequestLiveData : LiveData<ErrorViewState>
        get() = moneyRequestErrorLiveData

    val showRequests: ObservableField<Boolean> = ObservableField(false)

    /**
     * Unfiltered requests in mapped order; searchRequests filters this list, not the sorted one.
     */
    private val moneyRequests: MutableList<MoneyRequestItem> = mutableListOf()

    /**
     * Starts true, so the loading state shows before the first load finishes.
     */
    val loadingStateRequests : ObservableBoolean = ObservableBoolean(true)


    /**
     * forceRefresh picks the indicator: true drives progressLiveData, false drives
     * loadingStateRequests.
     */
    fun getMoneyRequests(forceRefresh: Boolean = false) {
        coroutineScope.launch {
            try {
                if(forceRefresh) progressLiveData.value = true
                if(!forceRefresh) loadingStateRequests.set(true)
                val result = moneyRequestRepository.pendingMoneyRequest()
                val responseCode = result.responseCode
                // Any code from 200 to 399 counts as success, so a 304 is handled like a 200.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    // If the response is not a MoneyRequestResponse, the cast throws and the catch
                    // block reports it as a plain error.
                    val result =
                        result.response as MoneyRequestResponse

                    val requestList = result.moneyRequests ?: emptyList()


                    // Items whose mapping returns null are dropped, so the count, size and list
                    // cover only mapped items.
                    val mappedRequestList = requestList.mapNotNull { it.mapToMoneyRequest() }

                    requestsSize.set(mappedRequestList.size)

                    val requestListCountText = stringProvider.getMoneyRequestListCount(mappedRequestList.size)

                    // A missing amount is formatted as zero and a missing currency as an empty
                    // string.
                    val requestTotalAmount =
                        stringProvider.moneyFormat(
                            result.totalAmount.orZero(),
                            result.currency.orEmpty()
                        )

                    moneyRequests.clear()
                    moneyRequests.addAll(mappedRequestList)
                    // Only the published list is sorted by registrationDate, newest first; the
                    // backing list keeps repository order.
                    moneyRequestsResult.value =
                        mappedRequestList.sortedByDescending { myRequestListItem -> myRequestListItem.registrationDate }

                    countOfMoneyRequests.set(requestListCountText)
                    moneyRequestsAmount.set(requestTotalAmount)
                    requestsSize.set(mappedRequestList.size)
                    showRequests.set(true)

                    // An ErrorViewState with both values null clears any error shown from an
                    // earlier attempt.
                    moneyRequestErrorLiveData.value = ErrorViewState(null, null)
                    if(!forceRefresh) loadingStateRequests.set(false)
                } else {
                    moneyRequestErrorLiveData.value = ErrorViewState(result, null)
                    if(!forceRefresh) loadingStateRequests.set(false)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 go to the inherited errorLiveData, flagged as sensitive. After
                    // the early return, the finally block still resets the indicator.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }
                    val serverError = throwable.toBaseResponse()
                    if (serverError != null) {

                        // When the server error asks for confirmation, handleConfirmation takes
                        // over and the error LiveData is not updated.
                        val (merchantConfig, reason) = serverError.checkForConfirmation()
                        if (merchantConfig) {
                            handleConfirmation( serverError.responseMessage , reason)
                            return@launch
                        }

                        moneyRequestErrorLiveData.value = ErrorViewState(serverError, throwable)
                        if(!forceRefresh) loadingStateRequests.set(false)
                    } else {
                        moneyRequestErrorLiveData.value = ErrorViewState(null, throwable)
                        if(!forceRefresh) loadingStateRequests.set(false)
                    }
                } else {
                    moneyRequestErrorLiveData.value = ErrorViewState(null, throwable)
                    if(!forceRefresh) loadingStateRequests.set(false)
                }
            } finally {
                // Runs on every path, including the early returns, so the indicator chosen by
                // forceRefresh is always cleared.
                if(forceRefresh) progressLiveData.value = false
                if(!forceRefresh) loadingStateRequests.set(false)
            }
        }
    }


    /**
     * Case-insensitive substring match on the user's name. An empty query matches every item but
     * gives them back in repository order, not the date-sorted order.
     */
    fun searchRequests(query: String) {
        moneyRequestsResult.value = moneyRequests.filter { myRequestListItem ->
            myRequestListItem.user.name.contains(query, ignoreCase = true)
        }

    }

    fun toggleRequests() {
        // A null value counts as hidden, so the first toggle shows the requests.
        if (showRequests.get() == true) {
            showRequests.set(false)
        } else {
            showRequests.set(true)

        }
    }

}
