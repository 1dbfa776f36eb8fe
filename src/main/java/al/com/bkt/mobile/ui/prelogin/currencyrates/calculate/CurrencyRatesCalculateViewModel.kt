/*
 * Drives a currency-conversion screen shown before login: it loads the list of currencies, picks
 * default source and target currencies, and recalculates conversions whenever the amount or either
 * currency changes. getPreLoginCurrencies must run first, because it fills the currency and amount
 * LiveData that every conversion request reads its parameters from. Each change handler writes its
 * LiveData, then launches one or two repository calls. One call converts the entered amount. The
 * other converts a single unit, giving the rate. Results, failures and analytics events all come
 * from those coroutines, and the two calls run independently of each other.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates.calculate

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.account.common.GetPreLoginCurrenciesUseCase
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The class keeps no StringProvider of its own: stringProvider is read only while the object is
 * built, to resolve the default currency codes.
 */
class CurrencyRatesCalculateViewModel(
    private val exchangeRepository: PublicExchangeRepository,
    private val preLoginCurrenciesUseCase: GetPreLoginCurrenciesUseCase,
    private val headerProvider: HeaderProvider,
    private val analyticsManager: AnalyticsManager,
    stringProvider: StringProvider,
    val networkProvider: NetworkProvider
) : BaseViewModel() {

    /**
     * Set by getPreLoginCurrencies to the list positions of the default source and target
     * currencies. A value is -1 when no currency in the loaded list has a matching code.
     */
    var indexFrom = 0
    var indexTo = 0

    /**
     * These properties have custom getters and no backing field, so mutableCurrencyFrom is read
     * only when a getter is called. That is why they can appear before the mutable fields they
     * return without failing during construction.
     */
    private val currencyFromLiveData: LiveData<Currency>
        get() = mutableCurrencyFrom
    val currencyFrom: LiveData<Currency>
        get() = currencyFromLiveData

    private val currencyToLiveData: LiveData<Currency>
        get() = mutableCurrencyTo
        val currencyTo: LiveData<Currency>
        get() = currencyToLiveData

    /**
     * The public getters pass on each private view unchanged, so outside code receives a read-only
     * LiveData while writes stay inside this class.
     */
    private val amountLiveData: LiveData<Double>
        get() = mutableAmount
        val amountValue: LiveData<Double>
        get() = amountLiveData

    private val mutableCurrencyFrom = MutableLiveData<Currency>()
    private val mutableCurrencyTo = MutableLiveData<Currency>()

    /**
     * Starts at 1.0, so until the user types an amount, a conversion request behaves as a per-unit
     * rate request.
     */
    private val mutableAmount = MutableLiveData(1.0)

    private val foreignCurrenciesData = MutableLiveData<List<Currency>>()
    val foreignCurrenciesLiveData: LiveData<List<Currency>>
        get() = foreignCurrenciesData

    private val errorForeignCurrenciesData = MutableLiveData<ErrorViewState>()
    val errorForeignCurrenciesLiveData: LiveData<ErrorViewState>
        get() = errorForeignCurrenciesData

    /**
     * The single value holds the converted amount for one unit of the source currency, that is,
     * the rate. exchangeCalculateData holds the converted amount for the amount the user entered.
     */
    private val exchangeCalculateSingleData = MutableLiveData<Double>()
    private val exchangeCalculateData = MutableLiveData<Double>()
    val exchangeCalculateLiveData: LiveData<Double>
        get() = exchangeCalculateData

    val exchangeCalculateSingleLiveData: LiveData<Double>
        get() = exchangeCalculateSingleData

    /**
     * The resolved text is compared with Currency.code, so the localized string has to equal the
     * code the server returns.
     */
    private val eurText = stringProvider.getLocalizedTextById(R.string.currency_eur)
    /**
     * Compares eurText with a second lookup of the same resource. When they match, the default
     * target is the text for currency_all; otherwise it is the EUR text.
     */
    private val defaultToText = if (eurText == stringProvider.getLocalizedTextById(R.string.currency_eur)) {
        stringProvider.getLocalizedTextById(R.string.currency_all)
    } else {
        stringProvider.getLocalizedTextById(R.string.currency_eur)
    }

    /**
     * Converts the current amount from the source currency to the target currency, publishes the
     * result, and records a success or failure analytics event for each outcome except
     * confirmation prompts and HTTP 401/412.
     */
    private fun getCalculateRate() {
        coroutineScope.launch {

            try {

                // Before currencies are loaded, the codes fall back to empty strings and the
                // amount to 1.0. The amount is sent in the source currency's code.
                val response = exchangeRepository.exchangeCalculate(
                    fromCurrency = currencyFrom.value?.code ?: "",
                    toCurrency = currencyTo.value?.code ?: "",
                    amount = amountValue.value ?: 1.0,
                    amountCurrency = currencyFrom.value?.code ?: "",
                    headers = headerProvider.publicHeaders())

                // A null response code skips the status check and goes to the error branch further
                // down.
                val responseCode = response.responseCode?.toInt()
                if (responseCode != null) {
                    when {
                        // The range 200 until 400 covers 200 to 399, so 3xx codes are treated as
                        // success too.
                        responseCode in 200 until 400 -> {
                            // The !! operator throws when the body is null. The catch below then
                            // handles it as a non-HTTP throwable through ErrorViewState(null, t).
                            val exchange = response.response!!
                            recordCalculateRateResult(
                                Event.CalculateCurrencyRateResultEvent(
                                    fromCurrency = currencyFrom.value?.code ?: "",
                                    toCurrency = currencyTo.value?.code ?: "",
                                    amountToConvert = amountValue.value ?: 1.0,
                                    convertedAmount = exchange.convertedAmount
                                )
                            )

                            exchangeCalculateData.value = exchange.convertedAmount
                            // When the amount is unset or exactly 1.0, the same response is also
                            // the per-unit rate. For example, converting 1.0 that returns 0.0095
                            // fills both LiveData values with 0.0095.
                            if (amountValue.value == null || amountValue.value == 1.0) {
                                exchangeCalculateSingleData.value = exchange.convertedAmount
                            }
                            // An ErrorViewState built from two nulls is checked here in the same
                            // way as the real failures below.
                            val errorViewState = ErrorViewState(null, null)
                            if (errorViewState.isError()) {
                                handleResponseErrorOrThrowable(null, null)
                                recordCalculateRateResult(
                                    Event.CalculateCurrencyRateResultEvent(
                                        fromCurrency = currencyFrom.value?.code ?: "",
                                        toCurrency = currencyTo.value?.code ?: "",
                                        amountToConvert = amountValue.value ?: 1.0,
                                        failCode = errorViewState.errorCode,
                                        failReason = "Unknown error"
                                    )
                                )
                            }
                        }
                        else -> {
                            // Failure is reported only if ErrorViewState says so. The analytics
                            // reason uses the server message and falls back to "Unknown error".
                            val errorViewState = ErrorViewState(response, null)
                            if (errorViewState.isError()) {
                                handleResponseErrorOrThrowable(response, null)
                                recordCalculateRateResult(
                                    Event.CalculateCurrencyRateResultEvent(
                                        fromCurrency = currencyFrom.value?.code ?: "",
                                        toCurrency = currencyTo.value?.code ?: "",
                                        amountToConvert = amountValue.value ?: 1.0,
                                        failCode = errorViewState.errorCode,
                                        failReason = response.responseMessage ?: "Unknown error"
                                    )
                                )
                            }

                        }
                    }
                } else {
                    // Same handling as the non-success branch, used when no response code was
                    // returned at all.
                    val errorViewState = ErrorViewState(response, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordCalculateRateResult(
                            Event.CalculateCurrencyRateResultEvent(
                                fromCurrency = currencyFrom.value?.code ?: "",
                                toCurrency = currencyTo.value?.code ?: "",
                                amountToConvert = amountValue.value ?: 1.0,
                                failCode = errorViewState.errorCode,
                                failReason = response.responseMessage ?: "Unknown error"
                            )
                        )
                    }

                }
            } catch (t: Throwable) {

                if (t is HttpException) {
                    // HTTP 401 and 412 skip body parsing and analytics. They go straight to
                    // errorLiveData with sensitiveErrorMessage set to true.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value =
                            BaseError(
                                message = t.message(),
                                code = t.code(),
                                sensitiveErrorMessage = true
                            )
                    } else {
                        // toBaseResponse turns the HTTP error into a response object. When that
                        // yields null, the run block at the end handles the raw exception instead.
                        t.toBaseResponse()?.let { error ->
                            error.checkForConfirmation()
                                .apply {
                                    // When checkForConfirmation reports that confirmation is
                                    // needed (first), no error or analytics is recorded, and the
                                    // second value is passed on to handleConfirmation.
                                    if (first) {
                                        handleConfirmation(error.responseMessage, second)
                                    } else {
                                        val errorViewState = ErrorViewState(error, t)
                                        if (errorViewState.isError()) {
                                            handleResponseErrorOrThrowable(error, t)
                                            recordCalculateRateResult(
                                                Event.CalculateCurrencyRateResultEvent(
                                                    fromCurrency = currencyFrom.value?.code ?: "",
                                                    toCurrency = currencyTo.value?.code ?: "",
                                                    amountToConvert = amountValue.value ?: 1.0,
                                                    failCode = errorViewState.errorCode,
                                                    failReason = error.responseMessage
                                                        ?: t.message ?: "Unknown error"
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                            ?: run {
                                val errorViewState = ErrorViewState(null, t)
                                if (errorViewState.isError()) {
                                    handleResponseErrorOrThrowable(null, t)
                                    recordCalculateRateResult(
                                        Event.CalculateCurrencyRateResultEvent(
                                            fromCurrency = currencyFrom.value?.code ?: "",
                                            toCurrency = currencyTo.value?.code ?: "",
                                            amountToConvert = amountValue.value ?: 1.0,
                                            failCode = errorViewState.errorCode,
                                            failReason = t.message ?: "Unknown error"
                                        )
                                    )
                                }
                            }
                    }
                } else {
                    val errorViewState = ErrorViewState(null, t)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, t)
                        recordCalculateRateResult(
                            Event.CalculateCurrencyRateResultEvent(
                                fromCurrency = currencyFrom.value?.code ?: "",
                                toCurrency = currencyTo.value?.code ?: "",
                                amountToConvert = amountValue.value ?: 1.0,
                                failCode = errorViewState.errorCode,
                                failReason = t.message ?: "Unknown error"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Requests the rate for exactly one unit of the source currency and publishes it to
     * exchangeCalculateSingleData. Unlike getCalculateRate, it checks for confirmation and
     * approval before the status code, has no 401/412 special case, and records no analytics.
     */
    private fun getCalculateRateForSingle() {
        coroutineScope.launch {
            try {
                val response = exchangeRepository.exchangeCalculate(
                    fromCurrency = currencyFrom.value?.code ?: "",
                    toCurrency = currencyTo.value?.code ?: "",
                    amount = 1.0,
                    amountCurrency = currencyFrom.value?.code ?: "",
                    headers = headerProvider.publicHeaders())

                response.checkForConfirmation()
                    .apply {
                        // The order matters: a confirmation request wins over an approval request,
                        // and only a response needing neither is checked for its status code.
                        when {
                            first -> {
                                handleConfirmation(response.responseMessage, second)
                            }
                            response.checkForApproval() -> {
                                approvalLiveData.value = response
                            }
                            else -> {
                                response.responseCode?.toInt()?.let { responseCode ->
                                    when {
                                        responseCode in 200 until 400 -> {
                                            // A null body throws here and ends up in handleError
                                            // through the non-HTTP branch of the catch.
                                            val exchange = response.response!!
                                            exchangeCalculateSingleData.value =
                                                exchange.convertedAmount
                                        }
                                        else -> {
                                            setErrorLiveData(response)
                                        }
                                    }
                                } ?: run {
                                    // A missing response code is reported the same way as a
                                    // failing one.
                                    setErrorLiveData(response)
                                }
                            }
                        }
                    }

            } catch (t: Throwable) {

                if (t is HttpException) {
                    // Error bodies follow the same order as success bodies: confirmation, then
                    // approval, then a plain error. When the body can't be turned into a response,
                    // handleError gets the exception itself.
                    t.toBaseResponse()?.let { error ->
                        error.checkForConfirmation()
                            .apply {
                                when {
                                    first -> {
                                        handleConfirmation(error.responseMessage, second)
                                    }
                                    error.checkForApproval() -> {
                                        approvalLiveData.value = error
                                    }
                                    else -> {
                                        handleError(error)
                                    }
                                }
                            }
                    } ?: run {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            }
        }
    }

    /**
     * Every conversion outcome event goes through this one wrapper to the analytics manager.
     */
    private fun recordCalculateRateResult(resultEvent: Event.CalculateCurrencyRateResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Loads the currencies and sets the screen's defaults. The progress flag is raised before the
     * request, and the finally block clears it on every path.
     */
    fun getPreLoginCurrencies() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The use case receives viewModelScope and the IO dispatcher along with the public
                // headers.
                val response = preLoginCurrenciesUseCase.invoke(viewModelScope, Dispatchers.IO, headerProvider.publicHeaders())

                response.responseCode?.toInt()?.let { responseCode ->
                    when {
                        responseCode in 200 until 400 -> {
                            val currencies = response.response!!
                            // Indices are computed before the first calls below. For example, if
                            // the list's codes at positions 0 and 1 equal defaultToText and
                            // eurText, indexTo becomes 0 and indexFrom becomes 1.
                            indexFrom = currencies.indexOfFirst { it.code == eurText }
                            indexTo = currencies.indexOfFirst { it.code == defaultToText }
                            // The first call throws NoSuchElementException when no code matches.
                            // The catch then posts ErrorViewState(null, t), and by that point the
                            // indices may already hold -1.
                            mutableCurrencyFrom.postValue(currencies.first { it.code == eurText })
                            mutableCurrencyTo.postValue(currencies.first { it.code == defaultToText })
                            // postValue delivers asynchronously, so a read of amountValue right
                            // after this line may still return the previous amount.
                            mutableAmount.postValue(1.0)
                            foreignCurrenciesData.postValue(currencies)

                            // Posting an ErrorViewState built from two nulls replaces any earlier
                            // error state once loading succeeds.
                            errorForeignCurrenciesData.postValue(
                                ErrorViewState(
                                    null,
                                    null
                                )
                            )
                        }
                        else -> {
                            errorForeignCurrenciesData.postValue(
                                ErrorViewState(
                                    response,
                                    null
                                )
                            )
                        }
                    }
                } ?: run {
                    errorForeignCurrenciesData.postValue(
                        ErrorViewState(
                            response,
                            null
                        )
                    )
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Same 401/412 handling as in getCalculateRate: a sensitive BaseError, and the
                    // currency error state is left untouched.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value =
                            BaseError(
                                message = t.message(),
                                code = t.code(),
                                sensitiveErrorMessage = true
                            )
                    } else {
                        t.toBaseResponse()?.let { error ->
                            error.checkForConfirmation()
                                .apply {
                                    if (first) {
                                        // A confirmation request is passed to handleConfirmation,
                                        // and no currency error state is posted.
                                        handleConfirmation(error.responseMessage, second)
                                    } else {
                                        errorForeignCurrenciesData.postValue(
                                            ErrorViewState(
                                                error,
                                                t
                                            )
                                        )
                                    }
                                }
                        } ?: run {
                            errorForeignCurrenciesData.postValue(
                                ErrorViewState(
                                    null,
                                    t
                                )
                            )
                        }
                    }
                } else {
                    errorForeignCurrenciesData.postValue(
                        ErrorViewState(
                            null,
                            t
                        )
                    )
                }
            } finally {
                // Because the flag is reset in finally, the progress indicator clears even after
                // an exception or a confirmation prompt.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only the amount-based conversion is requested, because the per-unit rate does not depend on
     * the amount.
     */
    fun onAmountChanged(amount: Double) {
        mutableAmount.value = amount
        getCalculateRate()
    }

    /**
     * A currency change affects both values, so both requests are launched. They run concurrently,
     * and both can write exchangeCalculateSingleData when the amount is 1.0.
     */
    fun onCurrencyFromChanged(currency: Currency) {
        mutableCurrencyFrom.value = currency
        getCalculateRate()
        getCalculateRateForSingle()
    }

    fun onCurrencyToChanged(currency: Currency) {
        mutableCurrencyTo.value = currency
        getCalculateRate()
        getCalculateRateForSingle()
    }

    /**
     * Records that a calculation was started, separately from the result events recorded after
     * each request.
     */
    fun sendCalculateCurrencyRateEvent() {
        analyticsManager.recordEvent(Event.CalculateCurrencyRateEvent)
    }
}
