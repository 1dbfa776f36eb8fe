/*
 * Collects a credit card applicant's salary, rent and business income, each as an amount, a
 * currency and a payment channel, and folds them into a copy of the application domain data. The
 * screen must call setDomainData first, because domainData is lateinit and the amount handlers and
 * getUpdatedDomainData read it. Each amount change re-evaluates whether the next button is
 * enabled. loadIncomeCurrencies fills the currency list that getCurrencyListForPicker maps for the
 * picker, and reports failures through errorIncomeCurrencies or the base error and confirmation
 * flow.
 */
package al.com.bkt.mobile.cards.credit.ui.application.income

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.cards.credit.data.model.application.IncomeModel
import al.com.bkt.mobile.data.account.common.CreditCardIncomeCurrenciesUseCase
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardApplicationIncomeViewModel(
    private val creditCardIncomeCurrenciesUseCase: CreditCardIncomeCurrenciesUseCase,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Reading this before setDomainData throws UninitializedPropertyAccessException, and
     * checkNextButtonEnabling reads it on every amount change.
     */
    internal lateinit var domainData: CreditCardApplicationDomainData

    var salaryAmount = 0.0
        private set
    var selectedSalaryCurrency: SelectedCurrency? = null
        private set
    var rentAmount = 0.0
        private set
    var selectedRentCurrency: SelectedCurrency? = null
        private set
    var businessAmount = 0.0
        private set
    var selectedBusinessCurrency: SelectedCurrency? = null
        private set
    /**
     * Radio group positions index into this list. Position 0 ("N") is the default for all three
     * channels, and a position other than 0 or 1 throws IndexOutOfBoundsException in the select
     * handlers.
     */
    val paymentChannels = listOf(
        Option("N", stringProvider.getLocalizedTextById(R.string.not_via_bank)),
        Option("Y", stringProvider.getLocalizedTextById(R.string.via_bank)),
    )
    private val incomeCurrenciesData = MutableLiveData<List<Currency>>()
    val incomeCurrencies: LiveData<List<Currency>>
        get() = incomeCurrenciesData

    private val errorIncomeCurrenciesData = MutableLiveData<ErrorViewState>()
    val errorIncomeCurrencies: LiveData<ErrorViewState>
        get() = errorIncomeCurrenciesData

    private val nextButtonActive = MutableLiveData<Boolean>()
    fun isNextButtonActive(): LiveData<Boolean> = nextButtonActive
    var selectedSalaryPaymentChannel: Option = paymentChannels.first()
        private set
    var selectedRentPaymentChannel: Option = paymentChannels.first()
        private set
    var selectedBusinessPaymentChannel: Option = paymentChannels.first()
        private set

    fun getDomainData(): CreditCardApplicationDomainData = domainData

    private fun recordIncomeEvent() {
        analyticsManager.recordEvent(
            Event.ApplyForCreditCardIncomeInformationEvent(
                domainData.selectedCardType.description
            )
        )
    }

    private fun checkNextButtonEnabling() {
        // A salary customer enables the button even when every entered amount is zero, and a null
        // salaryCustomer counts as not a salary customer.
        val isSalaryCustomer = domainData.salaryCustomer?.isSalaryCustomer == true
        // For example, salary 0.0, rent 150.0 and business 0.0 sum to 150.0, so the button is
        // enabled.
        val hasAnyIncome = (salaryAmount + rentAmount + businessAmount) > 0.0
        val isEnabled = isSalaryCustomer || hasAnyIncome
        // Setting only on change avoids redundant emissions while the user types; the value is
        // set synchronously, so each call compares against the latest state.
        if (nextButtonActive.value != isEnabled) {
            nextButtonActive.value = isEnabled
        }
    }

    fun getCurrencyListForPicker(): List<CurrencyModel> {
        // Returns an empty list until a successful load has set the currency data.
        return incomeCurrenciesData.value?.map {
            CurrencyModel(it.code, it.name, it.imagePath)
        } ?: emptyList()
    }

    fun onSalaryAmountChanged(amount: Double) {
        salaryAmount = amount
        checkNextButtonEnabling()
    }

    fun onSalaryCurrencySelected(currency: SelectedCurrency) {
        selectedSalaryCurrency = currency
    }

    fun onSalaryPaymentChannelSelected(position: Int) {
        selectedSalaryPaymentChannel = paymentChannels[position]
    }

    fun onRentAmountChanged(amount: Double) {
        rentAmount = amount
        checkNextButtonEnabling()
    }

    fun onRentCurrencySelected(currency: SelectedCurrency) {
        selectedRentCurrency = currency
    }

    fun onRentPaymentChannelSelected(position: Int) {
        selectedRentPaymentChannel = paymentChannels[position]
    }

    fun onBusinessAmountChanged(amount: Double) {
        businessAmount = amount
        checkNextButtonEnabling()
    }

    fun onBusinessCurrencySelected(currency: SelectedCurrency) {
        selectedBusinessCurrency = currency
    }

    fun onBusinessPaymentChannelSelected(position: Int) {
        selectedBusinessPaymentChannel = paymentChannels[position]
    }

    fun getUpdatedDomainData(): CreditCardApplicationDomainData {
        // Income fields are assigned on the result of copy(), not on domainData itself.
        val data = this.domainData.copy()

        // Salary customers get their known salary amount, paid via the bank
        data.salaryIncome = if (domainData.salaryCustomer?.isSalaryCustomer == true) {
            IncomeModel(
                domainData.salaryCustomer?.salaryAmount.orZero(),
                "",
                "Y"
            )
        } else {
            // With no currency picked the code is an empty string, and the channel stays "N"
            // unless the user changed it.
            IncomeModel(salaryAmount, selectedSalaryCurrency?.currency?.code ?: "", selectedSalaryPaymentChannel.code)
        }

        // Rent and business income are always set, even when the amount is 0.0 and no currency was
        // chosen.
        data.rentIncome = IncomeModel(rentAmount, selectedRentCurrency?.currency?.code ?: "", selectedRentPaymentChannel.code)
        data.businessIncome = IncomeModel(businessAmount, selectedBusinessCurrency?.currency?.code ?: "", selectedBusinessPaymentChannel.code)

        return data
    }

    fun setDomainData(data: CreditCardApplicationDomainData) {
        this.domainData = data
        // Must follow the assignment because the check reads salaryCustomer. The analytics event
        // is recorded on every call, carrying the selected card type's description.
        checkNextButtonEnabling()
        recordIncomeEvent()
    }

    fun loadIncomeCurrencies() {
        coroutineScope.launch {
            try {
                // The finally block clears this flag on every path, including thrown exceptions.
                progressLiveData.value = true
                val response = creditCardIncomeCurrenciesUseCase.invoke(viewModelScope, Dispatchers.IO)
                // A null responseCode gives null, which is not in the range, so it takes the error
                // branch. For example, "200" posts the currencies, while "404" posts an error
                // state carrying the response.
                if (response.responseCode?.toInt() in 200..399) {
                    // If response is null, !! throws, and the catch below posts
                    // ErrorViewState(null, thr).
                    incomeCurrenciesData.postValue(response.response!!)
                    // Posts an error state with no response and no throwable after a successful
                    // load.
                    errorIncomeCurrenciesData.postValue(ErrorViewState(null, null))
                } else {
                    errorIncomeCurrenciesData.postValue(ErrorViewState(response, null))
                }
            } catch (thr: Throwable) {
                // 401 and 412 go to the shared errorLiveData with the final flag true, not to the
                // screen's currency error.
                if (thr is HttpException && (thr.code() == 401 || thr.code() == 412)) {
                    errorLiveData.value = BaseError(null, thr.message(), thr.code(), true)
                } else if (thr is HttpException) {
                    // Other HTTP errors are parsed into a base response. If it asks for
                    // confirmation, handleConfirmation takes over; otherwise the screen gets both
                    // the response and the exception. If parsing yields null, only the exception
                    // is posted.
                    thr.toBaseResponse()?.let {
                        val (needConfirmation, confirmationType) = checkForConfirmation(it)
                        if (needConfirmation) {
                            handleConfirmation(it.responseMessage, confirmationType)
                        } else {
                            errorIncomeCurrenciesData.postValue(
                                ErrorViewState(
                                    it,
                                    thr
                                )
                            )
                        }
                    } ?: errorIncomeCurrenciesData.postValue(ErrorViewState(null, thr))
                } else {
                    // Failures that are not HTTP errors, including the !! failure above, carry
                    // only the throwable.
                    errorIncomeCurrenciesData.postValue(ErrorViewState(null, thr))
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
