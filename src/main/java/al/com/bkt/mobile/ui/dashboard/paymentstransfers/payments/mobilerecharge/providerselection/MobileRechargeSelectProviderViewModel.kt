/*
 * Drives the mobile recharge provider screen. It loads the recharge institutions together with the
 * user's last recharged numbers, verifies a chosen number before continuing, and fetches a
 * number's past recharge dates on demand. Each network action runs in coroutineScope, raises
 * progressLiveData for its duration and lowers it in finally. Results leave through LiveData for
 * lists, SingleLiveEvent fields for one-off openings and the ObservableBoolean hasRechargeHistory
 * for binding. getInstitutions must have filled lastRechargesData before showMoreRechargeList can
 * find or update any entry.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargeSearchFilter
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchRequest
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.SubscriptionRechargeToLastRechargedNumberMapper
import al.com.bkt.mobile.mapper.SubscriptionRechargeToRechargeDateItemMapper
import al.com.bkt.mobile.mapper.TopUpInstitutionToMobileRechargeInstitutionMapper

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The three mappers turn repository models into the screen's MobileRechargeInstitution,
 * LastRechargedNumber and RechargeDateItem types, and every network call goes through
 * mobileRechargeRepository.
 */
class MobileRechargeSelectProviderViewModel constructor(
    private val mobileRechargeRepository: MobileRechargeRepository,
    private val stringProvider: StringProvider,
    private val institutionMapper: TopUpInstitutionToMobileRechargeInstitutionMapper,
    private val lastRechargesMapper: SubscriptionRechargeToLastRechargedNumberMapper,
    private val rechargeDateMapper: SubscriptionRechargeToRechargeDateItemMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    //region providers data
    private val institutionsData: MutableLiveData<List<MobileRechargeInstitution>> =
        MutableLiveData()
    /**
     * Read-only view of institutionsData, so only this class can publish the provider list.
     */
    val institutionLiveData: LiveData<List<MobileRechargeInstitution>>
        get() {
            return institutionsData
        }

    /**
     * Searches the list last delivered to institutionsData. It returns null before the posted list
     * has arrived or when no id matches, and it returns the first match if ids repeat.
     */
    fun getInstitutionById(institutionId: String): MobileRechargeInstitution? {
        return institutionsData.value?.firstOrNull {
            it.institutionId == institutionId
        }
    }

    //endregion

    //region last recharges data
    private val lastRechargesData = MutableLiveData<List<LastRechargedNumber>>()
    val lastRechargesLiveData: LiveData<List<LastRechargedNumber>>
        get() {
            return lastRechargesData
        }
    //endregion

    //region show more recharge event
    private val openRechargeEvent = SingleLiveEvent<List<RechargeDateItem>>()
    /**
     * Carries the recharge dates to open for one number, filled both after a fresh search and from
     * stored data in showMoreRechargeList.
     */
    val openRechargeList: LiveData<List<RechargeDateItem>>
        get() {
            return openRechargeEvent
        }
    //endregion

    //region error data
    private val errorInstitutionsAndRechargesData = MutableLiveData<ErrorViewState>()
    /**
     * Receives an ErrorViewState on each finished getInstitutions attempt, success included,
     * except for 401/412 and confirmation cases.
     */
    val errorInstitutionsAndRechargesLiveData: LiveData<ErrorViewState>
        get() {
            return errorInstitutionsAndRechargesData
        }
    //endregion

    //region has recharge history data
    val hasRechargeHistory = ObservableBoolean(true)
    //endregion

    //region phone verification event
    private val phoneVerifiedData = SingleLiveEvent<LastRechargedNumber>()
    /**
     * Emits the same LastRechargedNumber that was passed to verifyPhoneNumber, once the backend
     * reports it as a valid mobile number.
     */
    val phoneVerifiedEvent: LiveData<LastRechargedNumber>
        get() {
            return phoneVerifiedData
        }
    //endregion

    //region get providers
    fun getInstitutions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // Requests institutions with the fixed code "KS"; the response also carries the
                // user's last subscription recharges.
                val response = mobileRechargeRepository.getInstitutions("KS")

                val responseCode = response.responseCode
                // Codes 200 through 399 count as success, so 204 passes while 400 goes to the else
                // branch.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // The body is asserted non-null; if it is null, the thrown exception is
                    // handled by the outer catch as a generic error.
                    response.response!!.run {
                        // Set synchronously, so the bound history section changes before the
                        // posted lists are dispatched.
                        hasRechargeHistory.set(lastSubscriptionsRecharges.isNotEmpty())

                        // sets institutions data
                        institutionsData.postValue(institutionMapper.listMap(this.institutions))

                        // sets last recharges and recharge dates data
                        lastRechargesData.postValue(lastRechargesMapper.listMap(lastSubscriptionsRecharges))

                        // A success still publishes an ErrorViewState built from no response and
                        // no exception, replacing any state left from an earlier attempt; the
                        // isError check below decides whether history is hidden.
                        val errorViewState = ErrorViewState(null, null)

                        if (errorViewState.isError()) {
                            hasRechargeHistory.set(false)
                        }

                        // Assigned with value rather than postValue, so observers receive this
                        // state before the institution and recharge lists posted above.
                        errorInstitutionsAndRechargesData.value = errorViewState
                    }
                } else {
                    // Non-success codes hand the whole response to ErrorViewState, and whenever it
                    // reports an error the history section is hidden.
                    val errorViewState = ErrorViewState(response, null)
                    if (errorViewState.isError()) {
                        hasRechargeHistory.set(false)
                    }
                    errorInstitutionsAndRechargesData.value = errorViewState
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // unauthorized and precondition failures are shown as auth errors
                    if (e.code() == 401 || e.code() == 412) {
                        // These go to the shared errorLiveData flagged as sensitive, instead of
                        // the screen's inline error state.
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // Other HTTP failures are parsed into a response body; a null result is
                        // handled below with only the exception.
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            // Confirmation responses take priority; unlike the other two calls,
                            // this path does not check for approval.
                            val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                            if (isConfirmation) {
                                handleConfirmation(errorResponse.responseMessage, confirmationType)
                            } else {
                                val errorViewState = ErrorViewState(errorResponse, e)
                                if (errorViewState.isError()) {
                                    hasRechargeHistory.set(false)
                                }
                                errorInstitutionsAndRechargesData.value = errorViewState
                            }
                        } else {
                            val errorViewState = ErrorViewState(null, e)
                            if (errorViewState.isError()) {
                                hasRechargeHistory.set(false)
                            }
                            errorInstitutionsAndRechargesData.value = errorViewState
                        }
                    }
                } else {
                    // Non-HTTP failures, including an exception from the asserted body, become an
                    // ErrorViewState holding only the exception.
                    val errorViewState = ErrorViewState(null, e)
                    if (errorViewState.isError()) {
                        hasRechargeHistory.set(false)
                    }
                    errorInstitutionsAndRechargesData.value = errorViewState
                }
            } finally {
                // Runs after every branch, including cancellation, so the progress indicator is
                // cleared.
                progressLiveData.value = false
            }
        }
    }
    //endregion

    //region verify mobile number
    fun verifyPhoneNumber(lastRechargedNumber: LastRechargedNumber) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // Verifies the institution and subscription number stored in a last-recharge
                // entry.
                val response = mobileRechargeRepository.verifyPhoneNumber(
                    institutionId = lastRechargedNumber.institutionId,
                    mobileNumber = lastRechargedNumber.subscriptionNumber
                )
                // Order matters: a confirmation wins over an approval, and the status code is
                // inspected only when neither applies.
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        // A success code with isValidMobileNumber false is reported as the
                        // localized numberNotVerified message rather than as a status error.
                        if (response.response!!.isValidMobileNumber) {
                            phoneVerifiedData.value = lastRechargedNumber
                        } else {
                            errorLiveData.value =
                                BaseError(message = stringProvider.numberNotVerified)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // HTTP errors can still carry confirmation or approval bodies, so the same
                    // order is applied to the parsed error response before falling back to
                    // handleError.
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (isConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
    //endregion

    //region search rechargers
    private fun searchRechargers(subscriptionNumber: String) {
        // Private, reached only from showMoreRechargeList when a number's dates have not been
        // fetched yet.
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val searchFilter = MobileRechargeSearchFilter(
                    subscriptionNumber = subscriptionNumber
                )

                // Filters the search to the single subscription number whose history is requested.
                val request = MobileRechargersSearchRequest(filters = searchFilter)

                val response = mobileRechargeRepository.searchRechargers(request)
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        val mobileRechargersSearchResponse = response.response!!

                        // creates a new list with changed data
                        val dataList = ArrayList<LastRechargedNumber>()
                        // Copies each current entry with copy(), so a new list is posted instead
                        // of the list instance already held by lastRechargesData being changed.
                        lastRechargesData.value?.run {
                            dataList.addAll(map { it.copy() })
                        }

                        // sets data for target object
                        dataList.firstOrNull {
                            // Only the first entry with this number is updated. If
                            // lastRechargesData is null or empty, nothing is flagged or opened,
                            // but an empty list is still posted below.
                            it.subscriptionNumber == subscriptionNumber
                        }?.apply {
                            // Marks the entry so later showMoreRechargeList calls reuse the stored
                            // dates instead of searching again.
                            this.showMoreOperationCompleted = true
                            this.rechargeDates.run {
                                // removes older list of recharge command dates if they exist
                                this.clear()

                                // added new list of recharge command dates
                                this.addAll(rechargeDateMapper.listMap(
                                    mobileRechargersSearchResponse.rechargePayments
                                ))
                                // Posts the entry's own rechargeDates list, the same instance kept
                                // inside dataList.
                                openRechargeEvent.postValue(this)
                            }
                        }
                        // Posted after the event, replacing the held entries with the updated
                        // copies.
                        lastRechargesData.postValue(dataList)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (isConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
    //endregion

    //region on show more
    fun showMoreRechargeList(data: LastRechargedNumber) {
        // checks if data has been fetch previously, if not fetch it
        if (!data.showMoreOperationCompleted) {
            // The flag is read from the passed item, so an item taken from a list posted before a
            // search finished still triggers a new search.
            searchRechargers(data.subscriptionNumber)
        } else {
            // The stored path looks the number up in the current lastRechargesData instead of
            // using the passed item's dates; if no entry matches, nothing is emitted.
            lastRechargesData.value?.run {
                this.firstOrNull { it.subscriptionNumber == data.subscriptionNumber }
                    ?.apply {
                        this.rechargeDates?.let {
                            openRechargeEvent.postValue(it)
                        }
                    }
            }
        }
    }
    //endregion

    fun sendProviderSelectionEvent() {
        // Each of these three methods records one fixed analytics event and changes no screen
        // state.
        analyticsManager.recordEvent(Event.MobileRechargeProviderSelectionEvent)
    }

    fun sendMobileRechargeMenuOpened() {
        analyticsManager.recordEvent(Event.MobileRechargeMenuOpenedEvent)
    }

    fun sendLastRechargedSelectionEvent() {
        analyticsManager.recordEvent(Event.MobileRechargeLastRechargesSelectionEvent)
    }
}
