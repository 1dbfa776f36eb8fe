package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.CalendarType
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.addTimeToDate
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.payment.custom.CustomerSSNResponse
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentOrdersResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.EAlbaniaPaymentOrderToOrderModelMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.util.Date

/**
 * Keeps two order lists for one customer, unpaid orders with status NEW and paid history with
 * status PAID, each with its own loading, error and empty LiveData. Both lists are requested for
 * the past year with the SSN that this class stores after looking it up.
 */
class EAlbaniaOrderPaymentsViewModel(
    private val repository: EAlbaniaPaymentRepository,
    private val mapper: EAlbaniaPaymentOrderToOrderModelMapper,
    private val customsRepository: CustomsRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Written only in getSSNAndOrders after a successful lookup; checkSSNAndGetOrders reads it to
     * decide whether the lookup must run again.
     */
    var ssn: String = ""
        private set

    private val orderList = MutableLiveData<List<OrderModel>>()
    val orderListLiveData: LiveData<List<OrderModel>>
        get() = orderList

    private val loadingOrderList = MutableLiveData<Boolean>()
    val loadingOrderListLiveData: LiveData<Boolean>
        get() = loadingOrderList

    private val errorOrderList = MutableLiveData<ErrorViewState>()
    val errorOrderListLiveData: LiveData<ErrorViewState>
        get() = errorOrderList

    private val emptyOrderList = MutableLiveData<Boolean>()
    val emptyOrderListLiveData: LiveData<Boolean>
        get() = emptyOrderList

    /**
     * Holds the last loaded paid history in its sorted order; searchOrder filters this list, so
     * search never sees unpaid orders.
     */
    private val cachedOrders = arrayListOf<OrderModel>()

    private val orderHistoryList = MutableLiveData<List<OrderModel>>()
    val orderHistoryListLiveData: LiveData<List<OrderModel>>
        get() = orderHistoryList

    private val loadingOrderHistoryList = MutableLiveData<Boolean>()
    val loadingOrderHistoryListLiveData: LiveData<Boolean>
        get() = loadingOrderHistoryList

    private val errorOrderHistoryList = MutableLiveData<ErrorViewState>()
    val errorOrderHistoryListLiveData: LiveData<ErrorViewState>
        get() = errorOrderHistoryList

    private val emptyOrderHistoryList = MutableLiveData<Boolean>()
    val emptyOrderHistoryListLiveData: LiveData<Boolean>
        get() = emptyOrderHistoryList

    /**
     * Holds the localized unpaid-order count text; it is written only when the unpaid list is
     * non-empty, so an empty result leaves the earlier value in place.
     */
    private val orderCountText = MutableLiveData<String>()
    val orderCountTextLiveData: LiveData<String>
        get() = orderCountText

    /**
     * Holds the sum of unpaid order amounts; like the count text, it is not updated when the
     * unpaid list comes back empty.
     */
    private val totalOrderAmount = MutableLiveData<Amount>()
    val totalOrderAmountLiveData: LiveData<Amount>
        get() = totalOrderAmount

    /**
     * Takes the current date, moves it back one calendar year and formats it without the time of
     * day; each request calls it again, so the window follows the current clock.
     */
    private fun formatOneYearAgoDate() = Date()
        .addTimeToDate(CalendarType.YEAR.type, -1)
        .formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)

    /**
     * Loads paid orders from the past year into the history list and the search cache; it needs
     * ssn to be set first.
     */
    private fun getOldOrders() {
        coroutineScope.launch {
            try {
                // Shows the loading state and clears any earlier error before the request starts.
                loadingOrderHistoryList.value = true
                errorOrderHistoryList.value = ErrorViewState()
                val response = repository.getOrders(
                    ssn = ssn,
                    status = Status.PAID.value,
                    fromDate = formatOneYearAgoDate()
                )
                // The response code is parsed to an Int, and any code from 200 to 399 counts as
                // success; a null code goes to the else branch.
                when (response!!.responseCode?.toInt()) {
                    in 200..399 -> {
                        val ordersResponse = (response!!.response as EAlbaniaPaymentOrdersResponse)
                        // Maps the raw payment orders to OrderModel and sorts them by date in
                        // descending order, so the newest orders come first.
                        val orders = mapper.listMap(
                            ordersResponse.paymentOrders
                        ).sortedByDescending {
                            it.date
                        }
                        orderHistoryList.value = orders
                        // Replaces the cache instead of adding to it, so a reload never leaves
                        // duplicates for searchOrder.
                        cachedOrders.clear()
                        cachedOrders.addAll(orders)
                        emptyOrderHistoryList.value = orders.isEmpty()
                        loadingOrderHistoryList.value = false
                        errorOrderHistoryList.value = ErrorViewState()
                    }
                    else -> {
                        loadingOrderHistoryList.value = false
                        errorOrderHistoryList.value = ErrorViewState(response = response)
                    }
                }
            } catch (throwable: Throwable) {
                // An HttpException with 401 or 412 goes to the shared errorLiveData, marked
                // sensitive, and does not touch this list's loading or error values.
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // For other HTTP errors the error body is turned into a base response. If
                        // it asks for a confirmation, handleConfirmation takes over and the
                        // coroutine ends, so this list's loading and error values stay as they
                        // were.
                        val baseResponse = throwable.toBaseResponse()
                        baseResponse?.apply {
                            val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse = baseResponse)
                            if (isConfirmation) {
                                handleConfirmation(
                                    message = responseMessage,
                                    type = confirmationType
                                )
                                return@launch
                            }
                        }
                        loadingOrderHistoryList.value = false
                        errorOrderHistoryList.value = ErrorViewState(
                            response = baseResponse,
                            throwable = throwable
                        )
                    }
                } else {
                    loadingOrderHistoryList.value = false
                    errorOrderHistoryList.value = ErrorViewState(throwable = throwable)
                }
            }
        }
    }

    /**
     * Loads unpaid orders from the past year into orderList, together with the count text and the
     * total amount. It needs ssn to be set first, and its error handling is the same as in
     * getOldOrders.
     */
    private fun getOrders() {
        coroutineScope.launch {
            try {
                loadingOrderList.value = true
                errorOrderList.value = ErrorViewState()
                val response = repository.getOrders(
                    ssn = ssn,
                    status = Status.NEW.value,
                    fromDate = formatOneYearAgoDate()
                )
                when (response!!.responseCode?.toInt()) {
                    in 200..399 -> {
                        val ordersResponse = (response!!.response as EAlbaniaPaymentOrdersResponse)
                        // Unlike the history list, these orders keep the order the mapper returns
                        // and are not sorted.
                        val orders = mapper.listMap(ordersResponse.paymentOrders)
                        orderList.value = orders

                        if (orders.isNotEmpty()) {
                            orderCountText.value = stringProvider.getUnpaidOrderCount(
                                count = orders.size
                            )

                            // Adds up each order's amount as a Double. For example, orders of
                            // 100.0 and 250.5 give 350.5.
                            var amount = 0.0
                            orders.forEach { orderModel ->
                                amount += orderModel.amount.value
                            }

                            // The total takes the currency of the first order and does not check
                            // the currency of the others; the empty check above ensures that
                            // first() has an element.
                            val currency = orders.first().amount.currency
                            totalOrderAmount.value = Amount(
                                value = amount,
                                currency = currency
                            )
                        }
                        // Set after the total is computed, for both empty and non-empty results.
                        emptyOrderList.value = orders.isEmpty()
                        loadingOrderList.value = false
                        errorOrderList.value = ErrorViewState()
                    }
                    else -> {
                        loadingOrderList.value = false
                        errorOrderList.value = ErrorViewState(response = response)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        val baseResponse = throwable.toBaseResponse()
                        baseResponse?.apply {
                            val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse = baseResponse)
                            if (isConfirmation) {
                                handleConfirmation(
                                    message = responseMessage,
                                    type = confirmationType
                                )
                                return@launch
                            }
                        }
                        loadingOrderList.value = false
                        errorOrderList.value = ErrorViewState(
                            response = baseResponse,
                            throwable = throwable
                        )
                    }
                } else {
                    loadingOrderList.value = false
                    errorOrderList.value = ErrorViewState(
                        throwable = throwable
                    )
                }
            }
        }
    }

    /**
     * Looks up the customer's SSN, stores it and then starts both order loads. It sets both
     * loading flags and clears both errors at the start, because both lists wait for this lookup.
     */
    private fun getSSNAndOrders() {
        coroutineScope.launch {
            try {
                loadingOrderList.value = true
                loadingOrderHistoryList.value = true
                errorOrderList.value = ErrorViewState()
                errorOrderHistoryList.value = ErrorViewState()
                val response = customsRepository.getCustomerSSN()
                when (response!!.responseCode?.toInt()) {
                    in 200..399 -> {
                        ssn = (response!!.response as CustomerSSNResponse).ssn
                        // Each of these launches its own coroutine, so this coroutine does not
                        // wait for them, and the two loads run at the same time and set their own
                        // loading and error values.
                        getOrders()
                        getOldOrders()

                        if (ErrorViewState().isError()) {
                            loadingOrderList.value = false
                            loadingOrderHistoryList.value = false

                            errorOrderList.value = ErrorViewState()
                            errorOrderHistoryList.value = ErrorViewState()
                        }
                    }
                    else -> {
                        // A failed lookup means neither list can load, so the same error goes to
                        // both lists, but only when ErrorViewState reports it as an error.
                        if (ErrorViewState(response = response).isError()) {
                            loadingOrderList.value = false
                            loadingOrderHistoryList.value = false

                            errorOrderList.value = ErrorViewState(response = response)
                            errorOrderHistoryList.value = ErrorViewState(response = response)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // The same 401 and 412 rule as in the order loads: the shared errorLiveData
                    // gets a sensitive BaseError and both list flags stay as they were.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        val baseResponse = throwable.toBaseResponse()
                        baseResponse?.apply {
                            val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse = baseResponse)
                            if (isConfirmation) {
                                handleConfirmation(
                                    message = responseMessage,
                                    type = confirmationType
                                )
                                return@launch
                            }
                        }

                        // For other HTTP failures, after the confirmation check, both lists get
                        // the converted body together with the throwable.
                        if (ErrorViewState(response = baseResponse, throwable = throwable).isError()) {
                            loadingOrderList.value = false
                            loadingOrderHistoryList.value = false

                            errorOrderList.value = ErrorViewState(
                                response = baseResponse,
                                throwable = throwable
                            )
                            errorOrderHistoryList.value = ErrorViewState(
                                response = baseResponse,
                                throwable = throwable
                            )
                        }
                    }
                } else {
                    // Errors that are not HTTP errors carry only the throwable and go to both
                    // lists.
                    if (ErrorViewState(throwable = throwable).isError()) {
                        loadingOrderList.value = false
                        loadingOrderHistoryList.value = false

                        errorOrderList.value = ErrorViewState(throwable = throwable)
                        errorOrderHistoryList.value = ErrorViewState(throwable = throwable)
                    }
                }
            }
        }
    }

    /**
     * Entry point for loading the screen. While no SSN is stored it runs the lookup, which then
     * starts both loads; once an SSN is stored it starts both loads directly and skips the lookup.
     */
    fun checkSSNAndGetOrders() {
        if (ssn.isEmpty()) {
            getSSNAndOrders()
        } else {
            getOrders()
            getOldOrders()
        }
    }

    /**
     * Filters the cached paid history without a network call and writes the result to the history
     * list, keeping the cache's date order. A match in any of the four fields counts, with case
     * ignored. If the history has not loaded yet, the cache is empty and so is the result.
     */
    fun searchOrder(query: String) {
        orderHistoryList.value = cachedOrders.filter { orderModel ->
            orderModel.description.containsIgnoreCase(query) ||
                    orderModel.statusDescription.containsIgnoreCase(query) ||
                    orderModel.serviceName.containsIgnoreCase(query) ||
                    orderModel.externalId.containsIgnoreCase(query)
        }
    }

    /**
     * Records the eAlbania menu-opened analytics event; it does not read or change any list state.
     */
    fun sendEAlbaniaMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.EAlbaniaMenuOpenedEvent)
    }
}
