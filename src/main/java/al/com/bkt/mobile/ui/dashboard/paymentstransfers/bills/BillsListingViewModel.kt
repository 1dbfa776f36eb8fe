/*
 * Loads a customer's unpaid bills and bill-payment authorizations from BillRepository and exposes
 * them to views through LiveData streams and data-binding observables. getUnpaidBills and
 * getAuthorizations each run in coroutineScope and treat a response code in 200..399 as success.
 * On failure, an HTTP 401 or 412 goes to the shared errorLiveData and a confirmation response goes
 * to handleConfirmation. Other failures go to that fetch's own ErrorViewState stream and clear its
 * loading flag. getAuthorizations also fills the private authorizations cache that
 * searchAuthorizations filters in memory, so search has data only after a successful load.
 * getUnpaidBillsByInstitution shows progress for its whole call, stores the mapped bills in
 * unpaidBillList and then emits the raw response once through qrBillsEvent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.bill.Authorization
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationStatus
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationType
import al.com.bkt.mobile.data.model.payment.bill.AuthorizationsResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BillsListingViewModel(
    private val billRepository: BillRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * Both loading flags start true so views show loading before the first response. Each fetch
     * clears only its own flag, and it leaves the flag set on the 401/412 and confirmation paths.
     */
    val billsLoadingState = ObservableBoolean(true)
    val authorizationsLoadingState = ObservableBoolean(true)
    /**
     * authorizationExists starts false and activeAuthorizationsExists starts true.
     * getAuthorizations sets both, and searchAuthorizations also sets authorizationExists from the
     * cached list.
     */
    val authorizationExists = ObservableBoolean(false)
    val activeAuthorizationsExists = ObservableBoolean(true)
    /**
     * init stores an empty string here, so bindings read "" rather than null before anything else
     * sets it.
     */
    val totalAmountOfBills = ObservableField<String?>()
    /**
     * billsExist and showBills both come from totalNumberOfBills > 0, while unpaidBillsExist comes
     * from whether the unpaidBills list is non-empty, so the two can disagree. showBills is then
     * flipped by toggleBills.
     */
    val billsExist = ObservableField(false)
    val showBills = ObservableField(false)
    val unpaidBillsExist = ObservableField(false)

    private val billsData = MutableLiveData<List<BillItem>>()
    /**
     * Raw authorizations from the last successful getAuthorizations, replaced as a whole each
     * time. searchAuthorizations reads it synchronously.
     */
    private val authorizations = mutableListOf<Authorization>()
    private val authorizationsData = MutableLiveData<List<Biller>>()
    private val searchAuthorizationsData = MutableLiveData<List<Biller>>()
    private val unpaidBillsData = MutableLiveData<UnpaidBillsResponse>()
    /**
     * A SingleLiveEvent, so each institution lookup result is delivered once rather than replayed
     * to a newly attached observer.
     */
    private val qrBillsEvent = SingleLiveEvent<UnpaidBillsByInstitutionResponse>()
    /**
     * On success each fetch posts ErrorViewState(null, null) here so views can clear a previously
     * shown error.
     */
    private val errorBillersData = MutableLiveData<ErrorViewState>()
    private val errorUnpaidBillsData = MutableLiveData<ErrorViewState>()

    /**
     * Written by getUnpaidBillsByInstitution just before qrBillsEvent fires, so an observer of
     * qrBillsLiveData can read the mapped list right away.
     */
    var unpaidBillList: List<UnpaidBill> = emptyList()

    init {
        totalAmountOfBills.set("")
    }

    /**
     * Read-only views of the private mutable streams above; only this class posts values into
     * them.
     */
    val billsLiveData: LiveData<List<BillItem>> = billsData
    val authorizationsLiveData: LiveData<List<Biller>> = authorizationsData
    val searchAuthorizationsLiveData: LiveData<List<Biller>> = searchAuthorizationsData
    val unpaidBillsLiveData: LiveData<UnpaidBillsResponse> = unpaidBillsData
    val qrBillsLiveData: LiveData<UnpaidBillsByInstitutionResponse> = qrBillsEvent
    val errorBillersLiveData: LiveData<ErrorViewState> = errorBillersData
    val errorUnPaidBillsLiveData: LiveData<ErrorViewState> = errorUnpaidBillsData

    @SuppressLint("SimpleDateFormat")
    fun getUnpaidBills() {
        coroutineScope.launch {
            try {
                val baseResponse = billRepository.getUnpaidBills()

                // A null response code fails the range test and takes the error branch. The cast
                // below throws if the payload is not UnpaidBillsResponse, and that sends control
                // to the catch block.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val billsResponse: UnpaidBillsResponse =
                        baseResponse.response as UnpaidBillsResponse
                    // The loading flag is cleared before the data is posted, so the list appears
                    // without a spinner over it.
                    billsLoadingState.set(false)
                    unpaidBillsData.value = billsResponse

                    val bills = billsResponse.unpaidBills
                    unpaidBillsExist.set(bills?.isNotEmpty() == true)
                    billsExist.set(billsResponse.totalNumberOfBills > 0)
                    showBills.set(billsResponse.totalNumberOfBills > 0)

                    // Each bill's end date pairs the bill's own payment day with the current month
                    // and year. For example, a payment day of 5 formats as "05" followed by the
                    // current month name, a comma and the year.
                    val calendar = Calendar.getInstance()

                    val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
                    val monthYearFormat =
                        SimpleDateFormat("MMMM, yyyy", LocalInfoProvider.getMonthsForDefaultLocale())

                    val monthYear = monthYearFormat.format(calendar.time)
                    // A null unpaidBills list gives an empty list through orEmpty, so billsData is
                    // always posted on success.
                    val formattedBills = bills?.map { billFromResponse ->
                        val endDate = "${dayFormat.format(billFromResponse.paymentDay)} $monthYear"
                        billFromResponse.mapToBill(stringProvider, endDate)
                    }.orEmpty()
                    billsData.value = formattedBills

                    errorUnpaidBillsData.value = ErrorViewState(null, null)
                } else {
                    errorUnpaidBillsData.value = ErrorViewState(baseResponse, null)
                    billsLoadingState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session-level codes 401 and 412 go to the base class's errorLiveData with
                    // sensitiveErrorMessage set, and no per-screen error or loading reset happens
                    // on this path.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(code = e.code(), sensitiveErrorMessage = true, message = e.message())
                    } else {
                        // The HTTP error body is parsed into a BaseResponse, so a confirmation
                        // request from the server is handled the same way as on a normal reply.
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse != null) {
                            val (isConfirmation, type) = checkForConfirmation(baseResponse)
                            if (isConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, type)
                            } else {
                                errorUnpaidBillsData.value = ErrorViewState(baseResponse, e)
                                billsLoadingState.set(false)
                            }
                        } else {
                            // An HTTP error whose body cannot be parsed still reaches the bills
                            // error stream, carrying only the exception.
                            errorUnpaidBillsData.value = ErrorViewState(null, e)
                            billsLoadingState.set(false)
                        }
                    }
                } else {
                    errorUnpaidBillsData.value = ErrorViewState(null, e)
                    billsLoadingState.set(false)
                }
            }
        }
    }

    fun toggleBills() {
        // get() can return null; comparing to true treats null as hidden, so the first toggle then
        // shows the bills.
        if (showBills.get() == true) {
            showBills.set(false)
        } else {
            showBills.set(true)
        }
    }

    /**
     * Records a single analytics event and has no effect on any state in this class.
     */
    fun sendBillMenuOpened() {
        analyticsManager.recordEvent(
            Event.BillPaymentMenuOpenedEvent
        )
    }

    fun getAuthorizations() {
        coroutineScope.launch {
            try {
                val baseResponse = billRepository.getAuthorizations()

                // A null repository result makes the !! throw, which the catch block handles as a
                // non-HTTP error through errorBillersData.
                if (baseResponse!!.responseCode?.toInt() in 200..399) {
                    val authorizations = baseResponse!!.response as AuthorizationsResponse

                    authorizationsLoadingState.set(false)

                    // The local val authorizations shadows the field, so the field is qualified
                    // here. clear then addAll replaces the cache rather than appending to it.
                    this@BillsListingViewModel.authorizations.clear()
                    this@BillsListingViewModel.authorizations.addAll(
                        authorizations.authorizations
                    )
                    // With no authorizations only the flags change, and authorizationsData is not
                    // posted in this branch.
                    if (authorizations.authorizations.isEmpty()) {
                        authorizationExists.set(false)
                        activeAuthorizationsExists.set(false)
                    } else {
                        authorizationExists.set(true)

                        // Map open authorizations
                        val openBillers = mutableListOf<Biller>()
                        // Builds one group per institution that has an OPEN authorization, in the
                        // order each institution first appears, with statuses compared
                        // case-insensitively. For example, open [A1, B1, A2] yields [A, A1, A2, B,
                        // B1].
                        authorizations.authorizations.filter { authorization ->
                            authorization.statusCode.equals(
                                AuthorizationStatus.OPEN.code,
                                true
                            )
                        }.distinctBy { authorization ->
                            authorization.institutionId
                        }.map { item ->
                            BillerInstitution(item.institutionId, item.institutionName, item.institutionImagePath)
                        }.forEach { institution ->
                            openBillers.add(institution)
                            // Every authorization is rescanned for each institution, so group
                            // order follows the response order. A BillerItem is marked automatic
                            // when typeCode equals AUTOMATIC or AUTOMATIC_LIMITED, ignoring case.
                            authorizations.authorizations.filter { authorization ->
                                authorization.institutionId == institution.institutionID &&
                                    (authorization.statusCode.equals(AuthorizationStatus.OPEN.code, true))
                            }.map { authorization ->
                                BillerItem(
                                    authorization.institutionImagePath,
                                    authorization.customerName,
                                    authorization.id,
                                    authorization.customerId,
                                    "",
                                    1,
                                    authorization.typeCode.equals(AuthorizationType.AUTOMATIC.code, true) ||
                                        authorization.typeCode.equals(AuthorizationType.AUTOMATIC_LIMITED.code, true),
                                    "",
                                    authorization.instMinPaymentDay,
                                    authorization.instMaxPaymentDay
                                )
                            }.let { billerItems ->
                                openBillers.addAll(billerItems)
                            }
                        }
                        // A non-empty response with no OPEN entries sets this false while
                        // authorizationExists stays true.
                        activeAuthorizationsExists.set(openBillers.isNotEmpty())

                        // Map closed and expired authorizations
                        val closedBillers = mutableListOf<Biller>()
                        // CLOSED and EXPIRED authorizations are grouped together by the same
                        // per-institution scheme as the open ones. An institution with both open
                        // and closed entries gets a header in each section.
                        authorizations.authorizations.filter { authorization ->
                            authorization.statusCode.equals(
                                AuthorizationStatus.CLOSED.code,
                                true
                            ) ||
                                authorization.statusCode.equals(
                                    AuthorizationStatus.EXPIRED.code,
                                    true
                                )
                        }.distinctBy { authorization ->
                            authorization.institutionId
                        }.map { item ->
                            BillerInstitution(item.institutionId, item.institutionName, item.institutionImagePath)
                        }.forEach { institution ->
                            closedBillers.add(institution)
                            authorizations.authorizations.filter { authorization ->
                                authorization.institutionId == institution.institutionID &&
                                    (authorization.statusCode.equals(AuthorizationStatus.CLOSED.code, true) ||
                                        authorization.statusCode.equals(AuthorizationStatus.EXPIRED.code, true))
                            }.map { authorization ->
                                BillerItem(
                                    authorization.institutionImagePath,
                                    authorization.customerName,
                                    authorization.id,
                                    authorization.customerId,
                                    "",
                                    1,
                                    authorization.typeCode.equals(AuthorizationType.AUTOMATIC.code, true) ||
                                        authorization.typeCode.equals(AuthorizationType.AUTOMATIC_LIMITED.code, true),
                                    "",
                                    authorization.instMinPaymentDay,
                                    authorization.instMaxPaymentDay
                                )
                            }.let { billerItems ->
                                closedBillers.addAll(billerItems)
                            }
                        }

                        // The cancelled-authorizations header is inserted only when closed or
                        // expired entries exist. The posted list is therefore open groups, then
                        // the header, then closed groups, and it starts with the header when
                        // nothing is open.
                        val header = BillerHeader(stringProvider.cancelledAuthorizations)
                        if (closedBillers.isNotEmpty()) {
                            openBillers.add(header)
                        }
                        openBillers.addAll(closedBillers)
                        authorizationsData.value = openBillers
                    }
                    errorBillersData.value = ErrorViewState(null, null)
                } else {
                    errorBillersData.value = ErrorViewState(baseResponse, null)
                    authorizationsLoadingState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(code = e.code(), sensitiveErrorMessage = true, message = e.message())
                    } else {
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse != null) {
                            val (isConfirmation, type) = checkForConfirmation(baseResponse)
                            if (isConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, type)
                            } else {
                                errorBillersData.value = ErrorViewState(baseResponse, e)
                                authorizationsLoadingState.set(false)
                            }
                        } else {
                            errorBillersData.value = ErrorViewState(null, e)
                            authorizationsLoadingState.set(false)
                        }
                    }
                } else {
                    errorBillersData.value = ErrorViewState(null, e)
                    authorizationsLoadingState.set(false)
                }
            }
        }
    }

    /**
     * The repository receives institutionId first, null second and identifyTypeValue third, so the
     * argument order differs from this method's own parameters.
     */
    fun getUnpaidBillsByInstitution(identifyTypeValue: String, institutionId: String) {
        coroutineScope.launch {
            // Progress is shown before the call, and the finally block hides it on every path,
            // including confirmation, approval and thrown errors.
            progressLiveData.value = true
            try {
                val baseResponse = billRepository.getUnpaidBillsByInstitution(institutionId, null, identifyTypeValue)

                // The checks run in a fixed order: a confirmation wins over an approval, and both
                // win over the response code. A response needing approval is posted to
                // approvalLiveData whatever its code.
                val (isConfirmation, type) = checkForConfirmation(baseResponse)
                if (isConfirmation) {
                    handleConfirmation(baseResponse.responseMessage, type)
                } else if (checkForApproval(baseResponse)) {
                    approvalLiveData.value = baseResponse
                } else {
                    if (baseResponse.responseCode?.toInt() in 200..399) {
                        val billsResponse: UnpaidBillsByInstitutionResponse =
                            baseResponse.response as UnpaidBillsByInstitutionResponse
                        // unpaidBillList is updated before the event fires, so an observer
                        // reacting to qrBillsLiveData sees the matching list.
                        unpaidBillList = billsResponse.bills.mapUnpaidBillList()
                        qrBillsEvent.value = billsResponse
                    } else {
                        // Unlike the other two fetches, failures here use the base class's
                        // setErrorLiveData and handleError rather than a screen-specific
                        // ErrorViewState stream.
                        setErrorLiveData(baseResponse)
                    }
                }
            } catch (e: Throwable) {
                // HTTP errors here get no special handling for 401 or 412. Each one is parsed and
                // checked for confirmation and approval like a normal response.
                if (e is HttpException) {
                    val errorBody = e.toBaseResponse()
                    if (errorBody != null) {
                        val (isConfirmation, type) = checkForConfirmation(errorBody)
                        if (isConfirmation) {
                            handleConfirmation(errorBody.responseMessage, type)
                        } else if (checkForApproval(errorBody)) {
                            approvalLiveData.value = errorBody
                        } else {
                            handleError(errorBody)
                        }
                    } else handleError(e)
                } else handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Filters the cached authorizations synchronously by a case-insensitive substring match on
     * institutionName, across all statuses. An empty query matches every entry, and the items omit
     * the two payment-day values that getAuthorizations passes.
     */
    fun searchAuthorizations(query: String) {

        if (authorizations.isNotEmpty()) {
            authorizationExists.set(true)

            val returnedList = mutableListOf<Biller>()

            for (authorization in authorizations) {
                if (authorization.institutionName.contains(query, true)) {
                    val institution = BillerInstitution(authorization.institutionId,
                        authorization.institutionName, authorization.institutionImagePath)
                    val item = BillerItem(
                        authorization.institutionImagePath,
                        authorization.customerName,
                        authorization.id,
                        authorization.customerId,
                        "",
                        1,
                        authorization.typeCode.equals(AuthorizationType.AUTOMATIC.code, true) ||
                            authorization.typeCode.equals(AuthorizationType.AUTOMATIC_LIMITED.code, true),
                        ""
                    )
                    // De-duplication depends on BillerInstitution equality. The header sits before
                    // the first match of that institution, and later matches are placed at the end
                    // of that institution's group. For example, [A1, B1, A2] gives [A, a1, a2, B, b1].
                    val headerIndex = returnedList.indexOf(institution)
                    // The first match for an institution appends its header and its item at the
                    // end of the list.
                    if (headerIndex == -1) {
                        returnedList.add(institution)
                        returnedList.add(item)
                    } else {
                        // Finds where the next institution header starts after this one; with no
                        // later header, the item is appended. For [A, a1, B, b1] and a new a2,
                        // headerIndex is 0 and the sublist is [a1, B, b1], so nextHeader is 1 and
                        // a2 is inserted at 0 + 1 + 1 = 2.
                        val nextHeader = returnedList.subList(headerIndex + 1, returnedList.size)
                            .indexOfFirst { it is BillerInstitution }
                        returnedList.add(
                            if (nextHeader == -1) returnedList.size else headerIndex + 1 + nextHeader,
                            item
                        )
                    }
                }
            }
            // A list with no matches is still posted, which lets the view show an empty result.
            // When the cache itself is empty nothing is posted and only authorizationExists
            // changes.
            searchAuthorizationsData.value = returnedList
        } else {
            authorizationExists.set(false)
        }
    }
}
