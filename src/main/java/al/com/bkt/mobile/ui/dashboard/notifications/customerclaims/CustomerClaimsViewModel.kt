/*
 * Backs the customer-claims screens: it loads the claim list and turns it into a flat list of date
 * headers and claim rows, loads one claim's details, and submits a new claim. The last loaded list
 * is cached in lastResponse so that searchClaims can filter it without another network call. To
 * submit, call addRequestType and setClaimDescription before setCustomerClaim. A successful submit
 * sends CustomerClaimRefreshEvent on the event bus, and the subscriber started in init turns that
 * event into customerClaimRefreshEvent. Most failures go to per-screen ErrorViewState LiveData,
 * but HTTP 401 and 412 from the list and details loads go to the shared errorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.transactions.BaseTransactionsViewModel
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.customerclaims.Claim
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsResponse
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.bktutil.extensions.currentLocale
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The transaction-list hooks of the base class are left empty here, and its progress, approval and
 * error LiveData plus handleConfirmation and handleError are reused for network results.
 */
class CustomerClaimsViewModel(
    private val repository: CustomerClaimsRepository,
    private val stringProvider: StringProvider,
    private val tokenProvider: TokenProvider,
    private val profileImageProvider: ProfileImageProvider,
    private val eventBus: EventBus,
) : BaseTransactionsViewModel(stringProvider) {
    /**
     * Starts a subscription that lives as long as viewModelScope and reacts only to
     * CustomerClaimRefreshEvent, whether setCustomerClaim sent it or something else did.
     */
    init {
        viewModelScope.launch {
            eventBus.getEvent { event ->
                if (event == AppEvent.CustomerClaimRefreshEvent) {
                    // postValue can be called from any thread, so the bus callback does not need
                    // to run on the main thread.
                    customerClaimRefreshSource.postValue(Unit)
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// UI Elements
    ///////////////////////////////////////////////////////////////////////////
    var caseId: String = ""
    /**
     * Starts as true so the list shows as loading before the first getCustomerClaims call
     * finishes; only getCustomerClaims changes it.
     */
    val loadingState = ObservableBoolean(true)

    /**
     * Holds headers and claim rows together in display order; both getCustomerClaims and
     * searchClaims write it.
     */
    private val customerClaimsSource = MutableLiveData<List<ClaimObject>>()
    val customerClaims: LiveData<List<ClaimObject>>
        get() = customerClaimsSource
    /**
     * Filled only by a successful getCustomerClaimsDetails.
     */
    private val customerClaimsDetailsSource = MutableLiveData<CustomerClaimsDetailsResponse>()
    val customerClaimsDetails: LiveData<CustomerClaimsDetailsResponse>
        get() = customerClaimsDetailsSource
    /**
     * Filled only when setCustomerClaim gets a 200..399 code and no confirmation or approval step
     * is needed.
     */
    private val customerClaimSource = MutableLiveData<CreateCustomerClaimResponse>()
    val customerClaim: LiveData<CreateCustomerClaimResponse>
        get() = customerClaimSource

    ///////////////////////////////////////////////////////////////////////////
    /// Live Data
    ///////////////////////////////////////////////////////////////////////////
    private val errorCustomerClaimsSource = MutableLiveData<ErrorViewState>()
    /**
     * A success writes ErrorViewState(null, null), which lets observers clear an error shown
     * earlier.
     */
    val errorCustomerClaims: LiveData<ErrorViewState> = errorCustomerClaimsSource

    /**
     * Same pattern as errorCustomerClaims, but for the details request.
     */
    private val errorCustomerClaimsDetailSource = MutableLiveData<ErrorViewState>()
    val errorCustomerClaimsDetail: LiveData<ErrorViewState> =
        errorCustomerClaimsDetailSource

    /**
     * A single-event source, so a refresh is meant to reach observers as a one-off signal rather
     * than as stored state.
     */
    private val customerClaimRefreshSource = SingleLiveEvent<Unit>()
    val customerClaimRefreshEvent: LiveData<Unit> = customerClaimRefreshSource

    ///////////////////////////////////////////////////////////////////////////
    /// Local Variables
    ///////////////////////////////////////////////////////////////////////////
    private var requestType: String = ""
    /**
     * Stays null until the first successful list load; until then searchClaims shows an empty
     * list.
     */
    private var lastResponse: CustomerClaimsResponse? = null
    /**
     * Together with requestType, these are the only inputs for the request that setCustomerClaim
     * builds; each is an empty string if its setter was never called.
     */
    private var claimDescription: String = ""

    ///////////////////////////////////////////////////////////////////////////
    /// Override Methods
    ///////////////////////////////////////////////////////////////////////////

    override fun createDataSource() {
        // Not required
    }

    /**
     * Both overrides are left empty because the claims list is grouped by groupClaimsByDate
     * instead of using the base class's transaction list.
     */
    override fun getFilteredTransactionList() {
        // Not required
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Network Calls
    ///////////////////////////////////////////////////////////////////////////

    fun getProfileImagePath() = profileImageProvider.getProfileImagePath()

    /**
     * Returns an empty string instead of null when no access token is available.
     */
    fun getToken(): String {
        return tokenProvider.accessToken ?: ""
    }

    /**
     * Stores the request type for the next setCustomerClaim call; it is not checked here.
     */
    fun addRequestType(request: String) {
        requestType = request
    }

    /**
     * Stores the description for the next setCustomerClaim call; it is not checked here.
     */
    fun setClaimDescription(description: String) {
        claimDescription = description
    }

    /**
     * The checks run in order: a confirmation step comes first, then an approval step, then
     * success by code, and anything else is an error. A response that needs confirmation therefore
     * never reaches the success branch, even when its code is 200.
     */
    fun setCustomerClaim() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = CreateCustomerClaimRequest(requestType, claimDescription)
                val baseResponse = repository.createCustomerClaim(request)
                // The pair gives whether a confirmation is required and the threshold that is
                // passed to handleConfirmation as its type.
                val (hasConfirmation, confirmationThreshold) = baseResponse.checkForConfirmation()

                when {
                    hasConfirmation -> {
                        val confirmationMessage = baseResponse.responseMessage
                        handleConfirmation(confirmationMessage, confirmationThreshold)
                    }
                    baseResponse.checkForApproval() -> {
                        approvalLiveData.value = baseResponse
                    }
                    // A null responseCode makes the range check false, so the response goes to
                    // setErrorLiveData. For example, 201 counts as success and 400 as an error.
                    baseResponse.responseCode?.toInt() in 200..399 -> {
                        customerClaimSource.value = baseResponse.response!!
                        // After the result is published, the refresh event goes out on the bus so
                        // the list can reload; init's subscriber receives it.
                        viewModelScope.launch {
                            eventBus.invokeEvent(AppEvent.CustomerClaimRefreshEvent)
                        }
                    }
                    else -> {
                        setErrorLiveData(baseResponse)
                    }
                }
            } catch (throwable: Throwable) {
                // HTTP error bodies are parsed as well, so a confirmation or approval step can
                // also arrive with a non-2xx status.
                if (throwable is HttpException) {
                    val baseResponse: BaseResponse<*>? = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (hasConfirmation, confirmationThreshold) = baseResponse.checkForConfirmation()
                        when {
                            hasConfirmation -> {
                                val confirmationMessage = baseResponse.responseMessage
                                handleConfirmation(confirmationMessage, confirmationThreshold)
                            }
                            baseResponse.checkForApproval() -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        // The body could not be parsed into a BaseResponse, so the raw exception
                        // is passed on.
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on success, on error and on cancellation, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Uses loadingState rather than progressLiveData, and reports errors through
     * errorCustomerClaims so the list screen can show them in place.
     */
    fun getCustomerClaims() {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val baseResponse = repository.getCustomerClaims()
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val result = baseResponse.response!!
                    // Cached before grouping so that later searches filter the full server list,
                    // not an already filtered one.
                    lastResponse = result
                    customerClaimsSource.value = groupClaimsByDate(result.claims)
                    loadingState.set(false)
                    errorCustomerClaimsSource.value = ErrorViewState(null, null)
                } else {
                    errorCustomerClaimsSource.value = ErrorViewState(baseResponse, null)
                    loadingState.set(false)
                }
            } catch (throwable: Throwable) {
                // 401 and 412 go to the shared errorLiveData with sensitiveErrorMessage set,
                // instead of the list's own error state.
                if (throwable is HttpException &&
                    (throwable.code() == 401 || throwable.code() == 412)
                ) {
                    errorLiveData.value =
                        BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    // Returning here means the list error state is not updated for these codes.
                    return@launch
                }
                if (throwable is HttpException) {
                    val baseResponse: BaseResponse<*>? = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (hasConfirmation, confirmationThreshold) = baseResponse.checkForConfirmation()
                        when {
                            hasConfirmation -> {
                                val confirmationMessage = baseResponse.responseMessage
                                handleConfirmation(
                                    message = confirmationMessage,
                                    type = confirmationThreshold
                                )
                                // A confirmation found in an error body is passed to
                                // handleConfirmation, and no list error is posted.
                                return@launch
                            }
                            else -> {
                                errorCustomerClaimsSource.value =
                                    ErrorViewState(baseResponse, throwable)
                            }
                        }
                    } else {
                        errorCustomerClaimsSource.value =
                            ErrorViewState(null, throwable)
                    }
                } else {
                    errorCustomerClaimsSource.value =
                        ErrorViewState(null, throwable)
                }
                // Reached after every error path that does not return early.
                loadingState.set(false)
            }
        }
    }

    /**
     * The caseId parameter shadows the caseId property, and this method does not read or change
     * that property.
     */
    fun getCustomerClaimsDetails(caseId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val baseResponse = repository.getCustomerClaimsDetails(caseId)
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    customerClaimsDetailsSource.value = baseResponse.response!!
                    errorCustomerClaimsDetailSource.value = ErrorViewState(null, null)
                } else {
                    // A response without an exception is stored, so the view can build its message
                    // from the response body.
                    errorCustomerClaimsDetailSource.value = ErrorViewState(baseResponse, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException &&
                    (throwable.code() == 401 || throwable.code() == 412)
                ) {
                    errorLiveData.value =
                        BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    return@launch
                }
                // Same error routing as getCustomerClaims, but aimed at the details error state.
                if (throwable is HttpException) {
                    val baseResponse: BaseResponse<*>? = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (hasConfirmation, confirmationThreshold) = baseResponse.checkForConfirmation()
                        when {
                            hasConfirmation -> {
                                val confirmationMessage = baseResponse.responseMessage
                                handleConfirmation(
                                    message = confirmationMessage,
                                    type = confirmationThreshold
                                )
                                return@launch
                            }
                            else -> {
                                errorCustomerClaimsDetailSource.value =
                                    ErrorViewState(baseResponse, throwable)
                            }
                        }
                    } else {
                        errorCustomerClaimsDetailSource.value =
                            ErrorViewState(null, throwable)
                    }
                } else {
                    errorCustomerClaimsDetailSource.value =
                        ErrorViewState(null, throwable)
                }
            } finally {
                // Here the progress flag is cleared in finally, so it also resets after the early
                // returns above.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Filters only the cached lastResponse. An empty query restores the full grouped list;
     * otherwise a claim matches if its caseId or category contains the query, ignoring case. For
     * example, "abc" matches caseId "ABC-12".
     */
    fun searchClaims(query: String) {
        customerClaimsSource.value = if (query.isEmpty()) {
            groupClaimsByDate(lastResponse?.claims ?: emptyList())
        } else {
            val filteredClaims = lastResponse?.claims?.filter {
                it.caseId.contains(query, ignoreCase = true) ||
                    it.category.contains(query, ignoreCase = true)
            } ?: emptyList()
            groupClaimsByDate(filteredClaims)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// Grouping
    ///////////////////////////////////////////////////////////////////////////
    private fun groupClaimsByDate(claims: List<Claim>): List<ClaimObject> {
        // Builds a flat list in which each date group is a ClaimTitle followed by that date's
        // ClaimItem rows.
        val mutableList = mutableListOf<ClaimObject>()

        // today and yesterday use the same pattern as creationDate, because they are compared with
        // it as plain strings.
        val dateFormat =
            SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, Locale.getDefault())
        val calendar = Calendar.getInstance()
        val today = dateFormat.format(calendar.time)
        // Calendar rolls across month and year ends, so on 1 March, yesterday becomes the last day
        // of February.
        calendar.add(Calendar.DATE, -1)
        val yesterday = dateFormat.format(calendar.time)
        // groupBy keeps dates in the order they first appear and keeps the items' order within
        // each date, so groups follow the server's order without any sorting.
        claims.groupBy { it.creationDate }.forEach { (date, items) ->
            val title = when (date) {
                // A date equal to today or yesterday gets a localized word; any other date is
                // reformatted for display.
                today -> stringProvider.getLocalizedTextById(R.string.today)
                yesterday -> stringProvider.getLocalizedTextById(R.string.yesterday)
                else -> date.formatStringDate(
                    inputFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    outputFormat = DateFormats.DATE_FORMAT_CUSTOMER_CLAIM
                )
            }
            // The second argument is true only for the first header, because the list is empty
            // only before the first group is added.
            mutableList.add(
                ClaimTitle(
                    title,
                    mutableList.isEmpty()
                )
            )
            // Null status and category codes become empty strings before localization. index == 0
            // marks the first row under each header.
            mutableList.addAll(
                items.mapIndexed { index, it ->
                    ClaimItem(
                        it.allowFeedback,
                        it.caseId,
                        ClaimStatus.getLocalizedFromCode(
                            it.caseStatusCode ?: "",
                            stringProvider
                        ),
                        it.caseStatusCode ?: "",
                        ClaimType.getLocalizedFromCode(
                            it.categoryCode ?: "",
                            it.category,
                            stringProvider
                        ),
                        it.categoryCode ?: "",
                        it.creationDate,
                        it.creationDateTime.formatStringDate(
                            inputFormat = DateFormats.CUSTOMER_CLAIM_INPUT_FORMAT,
                            outputFormat = DateFormats.CUSTOMER_CLAIM_OUTPUT_FORMAT
                        ),
                        it.creationTime,
                        it.customerNumber,
                        it.description,
                        index == 0
                    )
                }
            )
        }
        return mutableList
    }
}
