/*
 * Keeps the income part of a super loan application in an immutable SuperLoanApplicationDomain and
 * rebuilds it with copy() each time the user changes a field. Amount, currency and income-answer
 * handlers then re-run validate(), which posts whether the form can continue on validationEvent.
 * getAvailableCurrencies loads the currency lists into currenciesLiveData and drives the loading
 * flag. Selected list positions are kept in read-only index properties so the view can restore its
 * selections. superLoanApplicationDomain must be assigned before any handler runs.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.salaryinfo

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.digitalapplications.superloan.data.AvailableCurrencies
import al.com.bkt.mobile.digitalapplications.superloan.data.CodeValuePair
import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * stringProvider is not stored; it is used only while building the localized option lists below.
 */
class SalaryInfoViewModel(private val repository: SuperLoanRepository,
                          stringProvider: StringProvider,
                          private val localInfoProvider: LocalInfoProvider,
                          private val analyticsManager: AnalyticsManager) : BaseViewModel() {

    private val currenciesSource = MutableLiveData<AvailableCurrencies>()
    val currenciesLiveData: LiveData<AvailableCurrencies> = currenciesSource
    /**
     * Posted with postValue, so validity can be published from any thread; observers receive a
     * Boolean after each validated change.
     */
    private val validationEventSource = SingleLiveEvent<Boolean>()
    val validationEvent = validationEventSource as LiveData<Boolean>

    /**
     * lateinit: calling any on* handler before this is assigned throws
     * UninitializedPropertyAccessException, since each handler reads it in copy().
     */
    lateinit var superLoanApplicationDomain: SuperLoanApplicationDomain

    /**
     * Starts true so the view shows loading before the first currency request completes.
     */
    val salaryCustomerLoadingState = ObservableBoolean(true)
    val rentIncomeVisibility = ObservableBoolean(false)
    val businessIncomeVisibility = ObservableBoolean(false)

    /**
     * NO_SELECTION (-1) means nothing is chosen, matching what indexOfFirst returns when no
     * element matches.
     */
    var salaryCurrencyIndex = NO_SELECTION
        private set(value) {
            field = value
        }
    var rentCurrencyIndex = NO_SELECTION
        private set(value) {
            field = value
        }
    var businessCurrencyIndex = NO_SELECTION
        private set(value) {
            field = value
        }
    var hasRentIncomeIndex = NO_SELECTION
        private set(value) {
            field = value
        }
    var hasBusinessIncomeIndex = NO_SELECTION
        private set(value) {
            field = value
        }

    /**
     * Handlers map a position to a code through this list, so position 0 is BKT, 1 is OTHER_BANK
     * and 2 is OTHER; the rent and business handlers use this same list.
     */
    val salaryViaOptions =
        listOf(
            Option(CODE_VIA_BKT, stringProvider.getLocalizedTextById(R.string.via_bkt)),
            Option(CODE_VIA_OTHER_BANK, stringProvider.getLocalizedTextById(R.string.other_bank)),
            Option(CODE_VIA_OTHER, stringProvider.getLocalizedTextById(R.string.other)))

    /**
     * Position 0 is No and position 1 is Yes; the visibility handlers resolve the answer from this
     * list by position.
     */
    val dropDownOptions = listOf(Option(CODE_NO, stringProvider.getLocalizedTextById(R.string.no)),
                                 Option(CODE_YES, stringProvider.getLocalizedTextById(R.string.yes)))

    /**
     * Salary amount above 0, a salary currency and total expense above 0 are always required, and
     * each other income answered Yes adds its amount above 0 and its currency. Example: rent Yes,
     * business null, salary 500 with currency, expense 100 and rent income 0 gives false, because
     * rent must be above 0.
     */
    private fun validate() {
        with(superLoanApplicationDomain) {
            validationEventSource.postValue(
                    if ( /* At least one other income has a 'Yes' answer */
                            (hasBusinessIncome != null && hasBusinessIncome != false)
                            || (hasRentIncome != null && hasRentIncome != false)
                    ) {
                        // The final else branch below is reached only when business is true and
                        // rent is not true.
                        if (hasRentIncome == true && hasBusinessIncome == true) {
                            /* All incomes have 'Yes' answer */
                            (salaryAmount != null && salaryAmount!! > 0)
                                    && salaryCurrency != null
                                    && (rentIncome != null && rentIncome!! > 0)
                                    && rentIncomeCurrency != null
                                    && (businessIncome != null && businessIncome!! > 0)
                                    && businessIncomeCurrency != null
                                    && (totalExpense != null && totalExpense!! > 0)
                        } else if (hasRentIncome == true) {
                            /* Only rent income has 'Yes' answer */
                            (salaryAmount != null && salaryAmount!! > 0)
                                    && salaryCurrency != null
                                    && (rentIncome != null && rentIncome!! > 0)
                                    && rentIncomeCurrency != null
                                    && (totalExpense != null && totalExpense!! > 0)
                        } else {
                            /* Only business income has 'Yes' answer */
                            (salaryAmount != null && salaryAmount!! > 0)
                                    && salaryCurrency != null
                                    && (businessIncome != null && businessIncome!! > 0)
                                    && businessIncomeCurrency != null
                                    && (totalExpense != null && totalExpense!! > 0)
                        }
                    } else {
                        /* No other income: only salary and expense are required */
                        (salaryAmount != null && salaryAmount!! > 0)
                                && salaryCurrency != null
                                && (totalExpense != null && totalExpense!! > 0)
                    })
        }
    }

    fun getAvailableCurrencies() {
        coroutineScope.launch {
            try {
                // The flag is set again on each call, so a repeated request shows loading again.
                salaryCustomerLoadingState.set(true)
                repository.getCurrencies().apply {
                    // A null responseCode gives null, which is not in 200..399, so nothing is
                    // posted; the loading flag is still cleared on the next line.
                    if (responseCode?.toInt() in 200..399) {
                        // If response is not AvailableCurrencies the cast throws
                        // ClassCastException, which the catch below handles like any other
                        // non-HTTP error.
                        currenciesSource.postValue(response as AvailableCurrencies)
                    }
                }
                salaryCustomerLoadingState.set(false)
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> when {
                        // For 401 and 412 the error is published as sensitive and the coroutine
                        // returns before the line that clears the loading flag.
                        throwable.code() == 401 || throwable.code() == 412 -> {
                            errorLiveData.value =
                                BaseError(
                                        message = throwable.message(),
                                        code = throwable.code(),
                                        sensitiveErrorMessage = true
                                )
                            return@launch
                        }
                        else -> {
                            (throwable.toBaseResponse())?.let {
                                // checkForConfirmation decides from the parsed error body whether
                                // a popup is needed; when it is, handleConfirmation shows it and
                                // the loading flag is left unchanged.
                                val (showPopup, type) = checkForConfirmation(it)
                                if (showPopup) {
                                    handleConfirmation(it.responseMessage, type)
                                    return@launch
                                }
                            }
                        }
                    }
                }
                // Reached for any other failure, including a cast failure or an HTTP error with no
                // confirmation popup; only the loading flag is cleared and no error is published.
                salaryCustomerLoadingState.set(false)
            }
        }
    }

    /**
     * Compares each code to the local currency ignoring case; any list without a match gives -1.
     * The Triple is ordered salary, business, rent, unlike the order of the index properties.
     */
    fun getIndexOfLocalCurrency(currencies: AvailableCurrencies): Triple<Int, Int, Int> {
        val salaryCurrencyIndex =
            currencies.salary.indexOfFirst {
                it.code.contentEquals(localInfoProvider.localCurrency, true)
            }
        val businessCurrencyIndex =
            currencies.business.indexOfFirst {
                it.code.contentEquals(localInfoProvider.localCurrency, true)
            }
        val rentCurrencyIndex =
            currencies.rent.indexOfFirst {
                it.code.contentEquals(localInfoProvider.localCurrency, true)
            }
        return Triple(salaryCurrencyIndex, businessCurrencyIndex, rentCurrencyIndex)
    }

    fun onSalaryAmountSet(amount: Double) {
        superLoanApplicationDomain = superLoanApplicationDomain.copy(salaryAmount = amount)
        validate()
    }

    /**
     * The caller supplies the position directly, while the rent and business handlers look theirs
     * up from the loaded lists.
     */
    fun onSalaryCurrencySet(currency: CodeValuePair, position: Int) {
        superLoanApplicationDomain = superLoanApplicationDomain.copy(salaryCurrency = currency)
        salaryCurrencyIndex = position
        validate()
    }

    fun onRentIncomeSet(amount: Double) {
        superLoanApplicationDomain = superLoanApplicationDomain.copy(rentIncome = amount)
        validate()
    }

    fun onRentIncomeCurrencySet(currency: CodeValuePair) {
        superLoanApplicationDomain = superLoanApplicationDomain.copy(rentIncomeCurrency = currency)
        // Codes are compared case-sensitively here; the index is -1 if currencies have not loaded
        // or the code is absent.
        rentCurrencyIndex =
            currenciesSource.value?.rent?.indexOfFirst { rent -> rent.code == currency.code } ?: -1
        validate()
    }

    fun onBusinessIncomeSet(amount: Double) {
        superLoanApplicationDomain = superLoanApplicationDomain.copy(businessIncome = amount)
        validate()
    }

    fun onBusinessIncomeCurrencySet(currency: CodeValuePair) {
        superLoanApplicationDomain = superLoanApplicationDomain.copy(businessIncomeCurrency = currency)
        businessCurrencyIndex =
            currenciesSource.value?.business?.indexOfFirst { business -> business.code == currency.code } ?: -1
        validate()
    }

    fun onTotalExpenseEntered(totalExpense: Double) {
        superLoanApplicationDomain = superLoanApplicationDomain.copy(totalExpense = totalExpense)
        validate()
    }

    /**
     * Via-channel handlers do not call validate(), since validation does not check these flags.
     * BKT gives (true, false), OTHER_BANK gives (false, true) and OTHER gives (false, false); a
     * position outside 0..2 throws IndexOutOfBoundsException.
     */
    fun onSalaryViaBktOptionChange(position: Int) {
        val (viaBkt, viaBank) = when (salaryViaOptions[position].code) {
            CODE_VIA_BKT -> true to false
            CODE_VIA_OTHER_BANK -> false to true
            else -> false to false
        }

        superLoanApplicationDomain = superLoanApplicationDomain.copy(
                salaryViaBkt = viaBkt,
                salaryViaBank = viaBank)
    }

    /**
     * Resolves the code through salaryViaOptions, so rent must be shown with the same three
     * options in the same order.
     */
    fun onRentViaBktOptionChange(position: Int) {
        val (viaBkt, viaBank) = when (salaryViaOptions[position].code) {
            CODE_VIA_BKT -> true to false
            CODE_VIA_OTHER_BANK -> false to true
            else -> false to false
        }

        superLoanApplicationDomain = superLoanApplicationDomain.copy(
                rentViaBkt = viaBkt,
                rentViaBank = viaBank)
    }

    fun onBusinessIncomeViaBktOptionChange(position: Int) {
        val (viaBkt, viaBank) = when (salaryViaOptions[position].code) {
            CODE_VIA_BKT -> true to false
            CODE_VIA_OTHER_BANK -> false to true
            else -> false to false
        }

        superLoanApplicationDomain = superLoanApplicationDomain.copy(
                businessIncomeViaBkt = viaBkt,
                businessIncomeViaBank = viaBank)
    }

    /**
     * Answering No clears rentIncome to null but keeps rentIncomeCurrency; answering Yes keeps any
     * amount entered before. Example: position 1 resolves to Y, so the section becomes visible and
     * validate() then requires rent amount and currency.
     */
    fun onRentIncomeVisibilityChanged(position: Int) {
        val visibility = dropDownOptions[position].code == CODE_YES
        hasRentIncomeIndex = position
        superLoanApplicationDomain = superLoanApplicationDomain.copy(
                hasRentIncome = visibility,
                rentIncome = if (visibility) superLoanApplicationDomain.rentIncome else null)
        rentIncomeVisibility.set(visibility)
        validate()
    }

    /**
     * Works like the rent handler: No nulls businessIncome but keeps businessIncomeCurrency, and
     * validate() runs after the visibility flag is updated.
     */
    fun onBusinessIncomeVisibilityChanged(position: Int) {
        val visibility = dropDownOptions[position].code == CODE_YES
        hasBusinessIncomeIndex = position
        superLoanApplicationDomain = superLoanApplicationDomain.copy(
                hasBusinessIncome = visibility,
                businessIncome = if (visibility) superLoanApplicationDomain.businessIncome else null)
        businessIncomeVisibility.set(visibility)
        validate()
    }

    fun sendIncomeInformationEvent() {
        // Records the analytics event only; it does not touch the application data or validation.
        analyticsManager.recordEvent(Event.SuperLoanIncomeInformationEvent)
    }

    fun getLocalCurrency() = localInfoProvider.localCurrency

    /**
     * The code strings are what the option handlers compare against, so changing one must match
     * the option lists above.
     */
    companion object {
        const val CODE_VIA_BKT = "BKT"
        const val CODE_VIA_OTHER_BANK = "OTHER_BANK"
        const val CODE_VIA_OTHER = "OTHER"
        const val CODE_YES = "Y"
        const val CODE_NO = "N"
        const val NO_SELECTION = -1
    }
}
