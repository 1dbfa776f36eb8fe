package al.com.bkt.mobile.cards.credit.ui.payment.amount

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.CardDebt
import al.com.bkt.mobile.cards.credit.data.model.payment.CreditCardPaymentSummaryModel
import al.com.bkt.mobile.cards.credit.data.model.payment.PaymentAccount
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * ViewModel for Cards Payment Amount Screen
 *
 * @property stringProvider an instance of [StringProvider]
 * @property creditCardPaymentRepository an instance of [CreditCardPaymentRepository]
 */
class CardPaymentAmountViewModel(
        val stringProvider: StringProvider,
        internal val creditCardPaymentRepository: CreditCardPaymentRepository,
        private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * @property amountTypesData list of amount types represented as [MutableLiveData]
     */
    private val amountTypesData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * @property amountTypeLiveData list of amount types represented as [LiveData]
     */
    val amountTypeLiveData: LiveData<List<String>>
        get() = amountTypesData

    /**
     * @property amountData amount to pay represented as [MutableLiveData]
     */
    private val amountData: MutableLiveData<Double> = MutableLiveData()
    /**
     * @property amountLiveData amount to pay represented as [LiveData]
     */
    val amountLiveData: LiveData<Double>
        get() = amountData

    /**
     * @property accountsData list of payment accounts represented as [MutableLiveData]
     */
    internal val accountsData: MutableLiveData<List<PaymentAccount>> = MutableLiveData()
    /**
     * @property accountsLiveData list of payment accounts represented as [LiveData]
     */
    val accountsLiveData: LiveData<List<PaymentAccount>>
        get() = accountsData

    /**
     * @property accountPickerErrorData error to be displayed after account picker fails to load the accounts
     */
    internal val accountPickerErrorData: MutableLiveData<ErrorViewState> =
            MutableLiveData()

    /**
     * @property accountPickerErrorLiveData error to be displayed after account picker fails to load the accounts
     */
    val accountPickerErrorLiveData: LiveData<ErrorViewState>
        get() = accountPickerErrorData


    // Selected index from the amount type picker
    var amountTypeIndex: Int = 0
        private set

    // Currency used
    internal val selectedCurrency: String = stringProvider.localCurrency

    var selectedCard: SelectedCreditCard? = null
        private set

    // Current amount & currency
    private var amountAndCurrency: Pair<Double, String> = Pair(0.0, selectedCurrency)
    // Debt of the selected card
    private var cardDebt: CardDebt? = null

    // Account selected from the list of accounts
    var selectedAccount: PaymentAccount? = null
        private set

    /**
     * @property autoCheckBalanceData represents data sent for balance check
     */
    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()

    /**
     * @property autoCheckBalanceLiveData represents data sent for balance check
     */
    private val autoCheckBalanceLiveData: LiveData<CheckBalanceData>
        get() = autoCheckBalanceData

    val dataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = autoCheckBalanceLiveData

    private var checkBalanceStatus: CheckBalanceStatus? = null

    // active button to go to next page
    val nextEnabled = ObservableField(false)
    val amountEnabled = ObservableField(false)

    /**
     * Accounts start loading as soon as the view model is created, before any card is selected.
     */
    init {
        // Fetch payment accounts
        getCreditCardPaymentAccounts()

        // Fill amount types data
        amountTypesData.value = stringProvider.creditCardAmountType
    }

    private fun resolveAmountForType(
    ): Pair<Double, String> {
        // Index 0 is the minimum, 1 the remaining debt, and any other index starts at 0.0 for a
        // free amount. With no debt loaded yet, 0 and 1 also give 0.0.
        amountAndCurrency = when (amountTypeIndex) {
            0 -> { //Min. amount
                Pair(cardDebt?.minAmount.orZero(), selectedCurrency)
            }
            1 -> { //Remaining amount
                Pair(cardDebt?.remainingAmount.orZero(), selectedCurrency)
            }
            else -> { //Any other amount type
                Pair(0.0, selectedCurrency)
            }
        }
        return amountAndCurrency
    }

    /**
     * Get today's date formatted
     */
    private fun getTodayDateText() = stringProvider.todayWithDate

    /**
     * Record credit card payment event
     */
    private fun recordCreditCardPaymentEvent() {
        analyticsManager.recordEvent(Event.CreditCardPaymentEvent)
    }

    /**
     * Set selected Card Debt
     */
    private fun setCardDebt(value: CardDebt?) {
        // An equal debt is ignored, so setting the same card twice does not overwrite an amount
        // the user has typed.
        if (value != cardDebt) {
            cardDebt = value
            value?.let {
                // When a new debt arrives, the amount is re-resolved for the type already chosen,
                // so picking a type before the card is set still shows the right figure.
                amountAndCurrency = when (amountTypeIndex) {
                    0 -> { //Min. amount
                        // Here the pair keeps the card's own currency, while resolveAmountForType
                        // always uses the local currency; switching type afterwards replaces it
                        // with the local one.
                        Pair(it.minAmount, it.currency)
                    }
                    1 -> { //Remaining amount
                        Pair(it.remainingAmount, it.currency)
                    }
                    else -> { //Any other amount type
                        Pair(0.0, it.currency)
                    }
                }
                amountData.value = amountAndCurrency.first.orZero()
            }
        }
    }

    /**
     * Set card debt from the given amounts
     *
     */
    private fun updateDebt(remainingAmount: Double?, minAmount: Double?, currency: String) {
        setCardDebt(
                CardDebt(
                        minAmount = minAmount.orZero(),
                        remainingAmount = remainingAmount.orZero(),
                        currency = currency
                )
        )
    }

    /**
     * Set the selected payment account
     *
     * @param value Selected account
     */
    private fun setPaymentAccount(value: PaymentAccount?) {
        // The balance check is re-triggered only when the account really changes.
        if (value != selectedAccount) {
            selectedAccount = value
            setAutoCheckBalanceData()
        }
    }

    /**
     * Update active button
     */
    private fun updateNextEnabled() {
        // Next is enabled only while the balance check passes, including when overdraft is used;
        // any other status, or none, keeps it off.
        nextEnabled.set(
                checkBalanceStatus is CheckBalanceStatus.Success ||
                        checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        )
    }

    /**
     * Format and set the data for auto check balance
     */
    private fun setAutoCheckBalanceData() {
        // With no account selected the check is sent with empty branch and number.
        autoCheckBalanceData.value = CheckBalanceData(
                accountBranch = selectedAccount?.branch ?: "",
                accountNumber = selectedAccount?.number ?: "",
                currency = selectedCurrency
        )
    }

    /**
     * Get Credit Card payment accounts and set them to picker
     */
    fun getCreditCardPaymentAccounts() {
        // Accounts are requested in the local currency only; the same currency is sent with the
        // balance check, so both sides stay consistent.
        coroutineScope.launch {
            try {
                val baseBiResponse = creditCardPaymentRepository
                        .getCreditCardPaymentAccounts(selectedCurrency)

                // Emit the response
                if (baseBiResponse.responseCode?.toInt() in 200..399) {
                    // The response body is assumed present on any 2xx or 3xx code; a null body
                    // throws and is reported through the catch below as a picker error.
                    accountsData.value = baseBiResponse.response!!
                    // A successful load also emits an empty error state so the picker clears any
                    // error left from an earlier failed attempt.
                    accountPickerErrorData.value = ErrorViewState(null, null)
                } else {
                    accountPickerErrorData.value = ErrorViewState(baseBiResponse, null)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // 401 and 412 are treated as session failures and log the user out instead of
                    // showing the picker error.
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
                    } else {
                        val errorResponse = ex.toBaseResponse()
                        if (errorResponse != null) {
                            // A parsed error body can ask for a confirmation pop-up; only when it
                            // does not is the error shown on the account picker.
                            val (showConfirmationPopUp, type) = checkForConfirmation(errorResponse)
                            if (showConfirmationPopUp) {
                                handleConfirmation(errorResponse.responseMessage, type)
                            } else {
                                accountPickerErrorData.value = ErrorViewState(errorResponse, ex)
                            }
                        } else {
                            accountPickerErrorData.value = ErrorViewState(null, ex)
                        }
                    }
                } else {
                    // Emit error
                    accountPickerErrorData.value = ErrorViewState(null, ex)
                }
            }
        }
    }

    /**
     * Build the payment summary model from the selected values
     */
    fun getCreditCardPaymentSummaryModel(): CreditCardPaymentSummaryModel {
        // Both the account and the card must be selected before this is called, otherwise it
        // throws.
        return CreditCardPaymentSummaryModel(
                account = selectedAccount!!,
                card = selectedCard!!,
                amount = amountAndCurrency,
                paymentDate = getTodayDateText()
        )

    }

    /**
     * Update the amount when value is changed
     *
     */
    fun onAmountChanged(value: Double) {
        // The typed amount is stored only in the pair used for the summary; amountData is not
        // updated, so the field is not pushed back to the view.
        amountAndCurrency = Pair(value, selectedCurrency)
    }

    /**
     * Update the check balance status
     *
     * @param status current checkbalance status
     */
    fun onCheckBalanceStatusChanged(
            status: CheckBalanceStatus
    ) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    //region public methods to set selected values
    /**
     * Set the status of amount input if it should be able to be edited or not
     *
     * @param enabled true if amounts should be able to be edited
     */
    fun setAmountInputEnable(enabled: Boolean){
        amountEnabled.set(enabled)
    }

    /**
     * Set account as payment source
     *
     * @param index index of selected value from accounts list
     */
    fun setSelectedAccount(
            index: Int
    ) {
        // An index out of range of the loaded list throws; if the list has not loaded yet, the
        // account is cleared.
        setPaymentAccount(accountsLiveData.value?.get(index))
    }

    /**
     * Set amount type index
     *
     * @param index index of selected value from amount types list
     */
    fun setSelectedAmountTypeIndex(
            index: Int
    ) {
        amountTypeIndex = index
        // Choosing a type overwrites any amount typed earlier with the amount for that type.
        amountData.value = resolveAmountForType().first.orZero()
    }

    /**
     * Set the credit card to pay
     *
     * @param card [SelectedCreditCard] to take the debt from
     */
    fun setSelectedCreditCard(card: SelectedCreditCard) {
        selectedCard = card
        updateDebt(
                remainingAmount = card.remainingTotalDebit.orZero(),
                minAmount = card.remainingMinimumAmount.orZero(),
                currency = card.limitCurrency ?: stringProvider.localCurrency
        )
        // The payment event is recorded each time a card is set, even when its debt is unchanged.
        recordCreditCardPaymentEvent()
    }

    //endregion
}
