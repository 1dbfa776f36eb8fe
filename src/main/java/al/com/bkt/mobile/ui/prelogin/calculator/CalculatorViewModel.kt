/*
 * Backs the pre-login loan and deposit calculators: creating it starts loading the predefined
 * loans and the deposit currencies, and the screen then fills the input properties and calls
 * calculateLoan or calculateDeposit to get a result. Every network method runs in coroutineScope
 * and sets progressLiveData to true before its work and to false in finally. The input properties
 * are read only when a calculation runs, so they must be set beforehand. Loan and currency load
 * failures go to their own error LiveData, and calculation failures go to handleError.
 */
package al.com.bkt.mobile.ui.prelogin.calculator

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.account.common.DepositCurrenciesUseCase
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.dashboard.CalculatedDeposit
import al.com.bkt.mobile.data.model.dashboard.CalculatedLoan
import al.com.bkt.mobile.data.model.dashboard.PreloginLoans
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.deposit.model.DepositType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class CalculatorViewModel(
    private val loanRepository: LoanRepository,
    private val headerProvider: HeaderProvider,
    private val depositCurrenciesUseCase: DepositCurrenciesUseCase,
    stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Each mutable holder is private, and the screen observes it through the read-only getters
     * below.
     */
    private val preloginLoansLiveData = MutableLiveData<List<PreloginLoans>>()
    private val errorPreloginLoansLiveData = MutableLiveData<ErrorViewState>()
    private val calculateLoanLiveData = MutableLiveData<CalculatedLoan>()
    private val calculateDepositLiveData = MutableLiveData<CalculatedDeposit>()
    private val currenciesLiveData = MutableLiveData<List<Currency>>()
    private val errorCurrenciesLiveData = MutableLiveData<ErrorViewState>()

    /**
     * Read once at construction, so later changes in stringProvider are not seen here.
     */
    val localCurrency: String = stringProvider.localCurrency

    /**
     * calculateLoan needs loanCode, loanMaturity and loanAmount all set, and if any is null it
     * returns without a request.
     */
    var loanCode: String? = null
    var loanMaturity: Int? = null
    var loanAmount: Float? = null
    /**
     * calculateDeposit needs depositAmount and depositDate set, and if either is null it sends
     * nothing.
     */
    var depositAmount: Double? = null
    var depositDate: String? = null

    /**
     * Starts as the local currency, is sent with every deposit calculation, and is the code
     * getIndexOfSelectedCurrency searches for.
     */
    var depositCurrency: String = localCurrency
    var selectedPosition: Int = 0


    /**
     * Both loads start as soon as the view model is built, before any user input.
     */
    init {
        getPredefinedLoans()
        getCurrencies()
    }

    fun calculateDeposit() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // This early return comes after progress was set to true, and finally still resets
                // it, so missing input ends with no result and no error.
                val depositDate = depositDate ?: return@launch
                val depositAmount = depositAmount ?: return@launch
                val publicHeaders = headerProvider.publicHeaders()

                val baseResponse =
                    loanRepository.calculateDeposit(
                        depositDate,
                        depositCurrency,
                        depositAmount.toString(),
                        publicHeaders
                    )
                // A null response posts nothing, so observers keep the previous result.
                baseResponse.response?.let { calculatedDeposit ->
                    calculateDepositLiveData.value = calculatedDeposit
                }
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun calculateLoan() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val loanCode = loanCode ?: return@launch
                val loanMaturity = loanMaturity ?: return@launch
                val loanAmount = loanAmount ?: return@launch
                val publicHeaders = headerProvider.publicHeaders()

                val baseResponse =
                    loanRepository.calculateLoan(loanCode, loanMaturity, loanAmount, publicHeaders)

                baseResponse.response?.let { calculatedLoan ->
                    calculateLoanLiveData.value = calculatedLoan
                }

            } catch (t: Throwable) {
                handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getCalculateDepositLiveData(): LiveData<CalculatedDeposit> = calculateDepositLiveData

    fun getCalculateLoanLiveData(): LiveData<CalculatedLoan> = calculateLoanLiveData

    fun getCurrencies() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val publicHeaders = headerProvider.publicHeaders()
                // Currencies are requested for the maturity deposit type, with the two optional
                // arguments left null.
                val baseResponse =
                    depositCurrenciesUseCase(
                        viewModelScope,
                        Dispatchers.IO,
                        DepositType.MATURITY.depositType,
                        null,
                        null,
                        publicHeaders
                    )
                baseResponse.apply {
                    // The code string is parsed to Int. "200" passes, while "404" or a null code
                    // posts the response as an error. A passing code with a null response throws
                    // at the !! below, and the catch then posts ErrorViewState(null, t).
                    if (responseCode?.toInt() in 200..399) {
                        currenciesLiveData.value = this.response!!
                        // An ErrorViewState with both fields null tells observers that any earlier
                        // currency error is cleared.
                        errorCurrenciesLiveData.value = ErrorViewState(null, null)
                    } else errorCurrenciesLiveData.value = ErrorViewState(baseResponse, null)
                }
            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        // 401 and 412 go to the shared errorLiveData marked as sensitive, and the
                        // return skips the currency error state, while finally still ends the
                        // progress.
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = t.message(),
                                code = t.code(),
                                sensitiveErrorMessage = true
                            )
                            return@launch
                        }
                        // If the HTTP error body gives no BaseResponse, the run branch posts the
                        // exception alone.
                        val baseResponse = t.toBaseResponse()
                        baseResponse?.let {
                            // When the response is a confirmation, handleConfirmation gets its
                            // message and type, and the currency error state is left unchanged.
                            checkForConfirmation(baseResponse).let { (isConfirmation, type) ->
                                if (isConfirmation) {
                                    handleConfirmation(
                                        baseResponse.responseMessage,
                                        type
                                    )
                                } else {
                                    errorCurrenciesLiveData.value = ErrorViewState(baseResponse, t)
                                }
                            }
                        } ?: run {
                            errorCurrenciesLiveData.value = ErrorViewState(null, t)
                        }
                    }
                    else -> {
                        errorCurrenciesLiveData.value = ErrorViewState(null, t)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getCurrenciesLiveData(): LiveData<List<Currency>> = currenciesLiveData

    /**
     * Adds the given number of years to the current time and returns epoch milliseconds. Passing 1
     * gives this moment next year, and Calendar moves 29 February to 28 February in a non-leap
     * year.
     */
    fun getDefaultNextYearDate(defaultTimePeriodYear: Int): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.YEAR, defaultTimePeriodYear)
        return calendar.timeInMillis
    }

    fun getErrorCurrenciesLiveData(): LiveData<ErrorViewState> = errorCurrenciesLiveData


    fun getErrorPreloginLoansLiveData(): LiveData<ErrorViewState> = errorPreloginLoansLiveData

    /**
     * The return inside onEachIndexed leaves the function at the first match. For [EUR, ALL, USD]
     * with depositCurrency ALL, the result is 1.
     */
    fun getIndexOfSelectedCurrency(): Int {
        // Without loaded currencies the first position is reported
        currenciesLiveData.value?.onEachIndexed { index, currency ->
            if (currency.code == depositCurrency) {
                return index
            }
        } ?: return 0
        // Reached when currencies are loaded but none matches, including an empty list.
        return -1
    }

    fun getPredefinedLoans() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val publicHeaders = headerProvider.publicHeaders()
                val baseResponse = loanRepository.getPredefinedLoans(publicHeaders)
                // A null response leaves the loans unchanged, yet the error state below is still
                // cleared.
                baseResponse.response?.apply {
                    preloginLoansLiveData.value = this.preloginLoans
                }
                errorPreloginLoansLiveData.value = ErrorViewState(null, null)
            } catch (t: Throwable) {
                // Any failure ends up in the loans error state, with no HTTP code handling as in
                // getCurrencies.
                when (t) {
                    else -> {
                        errorPreloginLoansLiveData.value = ErrorViewState(null, t)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getPreloginLoansLiveData(): LiveData<List<PreloginLoans>> = preloginLoansLiveData

}
