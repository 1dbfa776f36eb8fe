/*
 * Runs the SMS cardless-withdrawal form. At construction it loads the amount types and the
 * validity-time range. Accounts (masked or full, depending on the SEMI scope), allowed amounts per
 * currency and nearby ATMs load when requested. Each user input updates the selected state, may
 * start a balance check, and then recomputes isNextEnabled from five conditions. The final step
 * raises authentication if needed, records analytics, creates the withdrawal and publishes the
 * returned OTP once.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalRequest
import al.com.bkt.mobile.data.model.cardless.ResponseValidateAmountResponse
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CardlessAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType
import al.com.bkt.mobile.ui.dashboard.cardless.AtmDetailItem
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel
import al.com.bkt.mobile.ui.dashboard.cardless.mapToAtmDetailItem
import al.com.bkt.mobile.ui.dashboard.cardless.base.CardlessBaseViewModel

import android.location.Location

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the state of one withdrawal form. Repository calls go through handleAsyncAndError or
 * handleAsyncBounce, and their result and error callbacks here write into the LiveData and
 * ObservableField members below.
 */
class NewSmsWithdrawalViewModel constructor(
    internal val repository: CardlessRepository,
    internal val stringProvider: StringProvider,
    internal val cardlessMaskedAccountMapper: CardlessMaskedAccountToCardlessAccountModelMapper,
    internal val cardlessAccountMapper: CardlessAccountToCardlessAccountModelMapper,
    private val scopeManager: ScopeManager,
    private val analyticsManager: AnalyticsManager
) : CardlessBaseViewModel() {

    /**
     * Set true only by a successful checkBalance result and set false by an error result that
     * isError() confirms. It is one of the five conditions in updateNextEnabled.
     */
    private var balanceChecked: Boolean = false
    /**
     * Parsed by onValidityTimeEntered, which falls back to 0 when the text is not a number. It is
     * sent as validityTime in createWithdrawal.
     */
    var enteredValidityTime: Int = 0
        private set
    /**
     * Must stay declared above validateAmountErrorMutable, which uses it as its initial value,
     * because property initializers run top to bottom.
     */
    var validateAmountDefaultError: String =
        stringProvider.getLocalizedTextById(R.string.withdrawal_amount_error_message)

    var isEnteredValidityTimeValid = false
        private set
    internal var selectedAccount: CardlessAccountModel? = null

    var hasLocationPermissions: Boolean = false

    var lastLocation: Location? = null

    var atmDistance: Int? = null

    /**
     * -1 means no account is picked yet. selectedAccountChanged uses getOrNull, so an out-of-range
     * index leaves selectedAccount null.
     */
    var selectedAccountIndex: Int = -1
        internal set

    /**
     * 0.0 means no amount. checkBalance and updateNextEnabled both require a value above 0.
     * createWithdrawal truncates it with toInt, so 1500.75 is sent as 1500.
     */
    var selectedAmount: Double = 0.0
    var overdraftUsed = false
    var selectedAmountIndex: Int = 0

    /**
     * Starts at the local currency and follows the selected account's currency. The validate,
     * create and balance requests send an empty string when it is null.
     */
    var selectedCurrency: ObservableField<String?> = ObservableField(stringProvider.localCurrency)
    /**
     * Index into stringProvider.amountTypes, read by recordDetailsEvent. A null value reads as 0.
     */
    val selectedAmountTypePosition: ObservableField<Int?> = ObservableField(0)

    private val amountTypesMutable = MutableLiveData<List<String>>()
    val amountTypeLiveData: LiveData<List<String>> get() = amountTypesMutable

    /**
     * Currency of the last successful allowed-amounts load. getAllowedAmounts skips the request
     * while the selected account has the same currency.
     */
    private var allowedAmountsCurrency: String? = null
    internal val allowedAmountsErrorMutable = MutableLiveData<ErrorViewState>()
    val allowedAmountsErrorViewState: LiveData<ErrorViewState> get() = allowedAmountsErrorMutable
    internal val allowedAmountsMutable = MutableLiveData<List<Amount>>()
    val allowedAmountsLiveData: LiveData<List<Amount>> get() = allowedAmountsMutable
    val allowedAmountsLoadingState = ObservableField(true)

    val amountInputType: ObservableField<AmountInputType?> = ObservableField()

    val isOtherAmountSelectionVisible: ObservableField<Boolean?> = ObservableField(true)

    val isNextEnabled: ObservableField<Boolean?> = ObservableField(false)

    val validityLoadingState = ObservableField(true)

    internal val validityTimeRangeMutable = MutableLiveData<Pair<Int, Int>>()
    val validityTimeLiveData: LiveData<Pair<Int, Int>> get() = validityTimeRangeMutable

    internal val validityTimesErrorMutable = MutableLiveData<ErrorViewState>()
    val validityTimesErrorViewState: LiveData<ErrorViewState> get() = validityTimesErrorMutable

    internal val accountsMutable = MutableLiveData<List<CardlessAccountModel>>()
    val accountsLiveData: LiveData<List<CardlessAccountModel>> get() = accountsMutable

    internal val accountPickerErrorMutable = MutableLiveData<ErrorViewState>()
    val accountPickerErrorLiveData: LiveData<ErrorViewState>
        get() = accountPickerErrorMutable

    internal val atmsErrorMutable = MutableLiveData<ErrorViewState>()
    val atmsErrorViewState: LiveData<ErrorViewState> get() = atmsErrorMutable

    internal val smsChannel = "SMS"

    /**
     * Synthetic "all ATMs" entry with code ALL_ATM_CODE. init preselects it and every ATM search
     * result starts with it, so the ATM condition for Next holds from the beginning.
     */
    internal val allAtmsItem: AtmDetailItem = AtmDetailItem(
        "",
        ALL_ATM_CODE,
        "",
        stringProvider.getLocalizedTextById(R.string.all_atms),
        "",
        "",
        "",
        null,
        null,
        null
    )

    val selectedAtm: SingleLiveEvent<AtmDetailItem?> = SingleLiveEvent<AtmDetailItem?>()

    var selectedAtmIndex: MutableLiveData<Int> = MutableLiveData()

    /**
     * Raw amounts in the same order as allowedAmountsLiveData, so a position picked in the list
     * indexes both. setSelectedAmount reads from this one.
     */
    internal val allowedAmounts: MutableList<Number> = mutableListOf()

    internal val atmsMutable = SingleLiveEvent<List<AtmDetailItem>>()
    val atmsLiveData: LiveData<List<AtmDetailItem>>
        get() = atmsMutable

    private val checkBalanceErrorMutable = MutableLiveData<String>()
    val checkBalanceErrorLiveData: LiveData<String>
        get() = checkBalanceErrorMutable

    private val checkBalanceMutable = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse>
        get() = checkBalanceMutable

    internal val validateAmountMutable = SingleLiveEvent<ResponseValidateAmountResponse?>()
    val validateAmountLiveData: LiveData<ResponseValidateAmountResponse?>
        get() = validateAmountMutable

    internal val createWithdrawalMutable = SingleLiveEvent<String>()
    val createWithdrawalLiveData: LiveData<String>
        get() = createWithdrawalMutable

    internal val validateAmountErrorMutable = MutableLiveData<String>(validateAmountDefaultError)
    val validateAmountErrorLiveData: LiveData<String> get() = validateAmountErrorMutable

    var atmSearchKey: String = ""

    /**
     * Amount types are set synchronously, validity times load asynchronously, and the "all ATMs"
     * entry is preselected before any ATM search runs.
     */
    init {
        loadAmountTypes()
        getValidityTimes()
        selectedAtm.value = allAtmsItem
        isOtherAmountSelectionVisible.set(true)
    }

    /**
     * When the session holds Scope.SEMI, accounts load in masked form and creating a withdrawal
     * first goes through launchAuthRaising.
     */
    private fun hasUserSemiAuth() = scopeManager.hasRight(Scope.SEMI)

    /**
     * Loads the full account list and maps it. The !! makes a null repository response throw
     * inside execute, and failures are shown as the account picker error.
     */
    private fun getCardLessAccounts() {
        handleAsyncAndError(
            showProgress = false,
            execute = {
                repository.getSmsWithdrawalAccounts()!!
            },
            result = {
                accountsMutable.value = cardlessAccountMapper.listMap(it.accounts)
            },
            error = { it, _ ->
                accountPickerErrorMutable.value = ErrorViewState(it, null)
            }
        )
    }

    /**
     * Masked counterpart of getCardLessAccounts. Its mapped models carry hashedNumber, which
     * shouldFetchAccounts checks.
     */
    private fun getCardLessMaskedAccounts() {
        handleAsyncAndError(
            showProgress = false,
            execute = {
                repository.getSmsWithdrawalMaskedAccounts()!!
            },
            result = {
                accountsMutable.value = cardlessMaskedAccountMapper.listMap(it.accounts)
            },
            error = { it, _ ->
                accountPickerErrorMutable.value = ErrorViewState(it, null)
            }
        )
    }

    private fun loadAmountTypes() {
        amountTypesMutable.value = stringProvider.amountTypes
    }

    /**
     * Uses the first and last list entries as min and max, so [15, 30, 60] gives (15, 60). An
     * empty list makes first() throw. The loading flag is cleared on both the success and the
     * error path.
     */
    fun getValidityTimes() {
        handleAsyncAndError(
            showProgress = false,
            execute = {
                repository.getValidityTimes()!!
            },
            result = {
                validityLoadingState.set(false)
                validityTimeRangeMutable.value = Pair(it.validityTimes.first(), it.validityTimes.last())
            },
            error = { it, _ ->
                validityLoadingState.set(false)
                validityTimesErrorMutable.value = ErrorViewState(it, null)
            }
        )
    }

    /**
     * Next is enabled only when an account, a positive amount, a successful balance check, an ATM
     * and a validity time inside the range are all present.
     */
    private fun updateNextEnabled() {
        val isEnabled: Boolean =
            selectedAccount != null && selectedAmount > 0.0 && balanceChecked &&
                    selectedAtm.value != null && isEnteredValidityTimeValid

        isNextEnabled.set(isEnabled)
    }

    /**
     * Picks the masked or the full account source from the current scope.
     */
    fun getAccounts() {
        if (hasUserSemiAuth()) {
            getCardLessMaskedAccounts()
        } else {
            getCardLessAccounts()
        }
    }

    /**
     * Requests only when the account has a currency different from the cached one. The cache
     * currency is written only on success, so after a failure the next call tries again.
     */
    fun getAllowedAmounts() {
        if (selectedAccount?.currency != null &&
            selectedAccount?.currency != allowedAmountsCurrency
        ) {
            handleAsyncAndError(
                showProgress = false,
                execute = {
                    repository.getWithdrawalsAllowedAmount(
                        currency = selectedAccount?.currency.orEmpty(),
                        type = smsChannel
                    )!!
                },
                result = {
                    allowedAmountsCurrency = selectedAccount?.currency
                    allowedAmounts.clear()
                    allowedAmounts.addAll(it.amounts)
                    allowedAmountsMutable.value = it.amounts.map { amount -> Amount(amount, selectedAccount?.currency.orEmpty()) }
                },
                error = { it, _ ->
                    allowedAmountsErrorMutable.value = ErrorViewState(it, null)
                }
            )
        }
    }

    // Refetch when the cached accounts are masked but the user is no longer semi-authenticated
    fun shouldFetchAccounts() = if (accountsMutable.value.isNullOrEmpty()) {
        // A list that is null or empty always needs a fetch.
        true
    } else {
        // Only the first account is inspected. isTrue treats a null hashedNumber as false, so such
        // a list is kept.
        accountsMutable.value?.firstOrNull()?.hashedNumber?.isNotEmpty().isTrue() && !hasUserSemiAuth()
    }

    /**
     * Validates selectedAmount in selectedCurrency for the SMS channel. On failure the server
     * message, or an empty string, replaces the amount error text.
     */
    fun validateAmount() {
        handleAsyncAndError(
            showProgress = false,
            execute = {
                repository.validateAmount(ValidateAmountRequest(
                    currency = selectedCurrency.get() ?: "",
                    amount = selectedAmount,
                    transactionType = smsChannel
                ))!!
            },
            result = {
                validateAmountMutable.value = it
            },
            error = { it, _ ->
                validateAmountErrorMutable.value = it?.responseMessage.orEmpty()
            }
        )
    }

    /**
     * Sends both the plain and the hashed account number, along with the selected ATM's code and
     * name and the overdraft flag from the last balance check. The OTP is emitted once through a
     * SingleLiveEvent. Errors reuse the amount error LiveData.
     */
    private fun createWithdrawal() {
        handleAsyncAndError(
            showProgress = true,
            execute = {
                repository.createWithdrawal(CreateWithdrawalRequest(
                    accountNumber = selectedAccount?.number,
                    hashedAccountNumber = selectedAccount?.hashedNumber,
                    currency = selectedCurrency.get() ?: "",
                    amount = selectedAmount.toInt(),
                    validityTime = enteredValidityTime,
                    accountBranch = selectedAccount?.branch.orEmpty(),
                    atmCode = selectedAtm.value?.code.orEmpty(),
                    atmName = selectedAtm.value?.name.orEmpty(),
                    useOverdraft = overdraftUsed
                ))!!
            },
            result = {
                createWithdrawalMutable.value = it.otp
            },
            error = { it, _ ->
                validateAmountErrorMutable.value = it?.responseMessage.orEmpty()
            }
        )
    }

    /**
     * The amount type label is looked up by selectedAmountTypePosition, with null treated as 0, in
     * stringProvider.amountTypes.
     */
    private fun recordDetailsEvent() {
        val atmName = selectedAtm.value?.name.orEmpty()
        val amountType = stringProvider.amountTypes[selectedAmountTypePosition.get().orZero()]
        analyticsManager.recordEvent(
            Event.NewSmsWithdrawalDetailsEvent(
                SMS_WITHDRAW_TYPE,
                amountType,
                selectedAmount,
                atmName,
                enteredValidityTime
            )
        )
    }

    internal fun recordWithdrawalResult(resultEvent: Event.NewSmsWithdrawalResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Order matters here. The account and currency are set first, so getAllowedAmounts and
     * checkBalance see the new currency. If no amount has been chosen yet, any balance error is
     * cleared instead of checking.
     */
    fun selectedAccountChanged(index: Int) {
        selectedAccountIndex = index
        selectedAccount = accountsMutable.value?.getOrNull(selectedAccountIndex)
        if (selectedAccount != null) {
            selectedCurrency.set(selectedAccount?.currency)
        }
        getAllowedAmounts()
        if (selectedAmount > 0) {
            checkBalance()
        } else {
            checkBalanceErrorMutable.value = ""
        }
        updateNextEnabled()
    }

    fun setAmount(amount: Double) {
        selectedAmount = amount
    }

    /**
     * Every result starts with allAtmsItem, so two ATMs returned produce three items.
     */
    fun getWithdrawalsNearestAtm(
        latitude: Double,
        longitude: Double,
        distance: Int?,
        name: String
    ) {
        handleAsyncAndError(
            showProgress = false,
            execute = {
                repository.getWithdrawalsNearestAtm(latitude, longitude, distance, name)!!
            },
            result = {
                atmsMutable.value = listOf(allAtmsItem) + it.atms.map { atm -> atm.mapToAtmDetailItem() }
            },
            error = { it, _ ->
                atmsErrorMutable.value = ErrorViewState(it, null)
            }
        )
    }

    /**
     * position indexes allowedAmounts. While that list is empty the amount stays unchanged, but
     * the balance is still checked and Next recomputed.
     */
    fun setSelectedAmount(position: Int) {
        selectedAmountIndex = position
        if (allowedAmounts.isNotEmpty()) {
            setAmount(allowedAmounts[position].toDouble())
        }
        checkBalance()
        updateNextEnabled()
    }

    fun setLocationPermissionState(isGranted: Boolean) {
        hasLocationPermissions = isGranted
    }

    /**
     * With otherAmountVisible false, a preset amount is used and selectionIndex must be non-null
     * or the !! throws. With true, free entry starts at 0.0 and shows the default error until an
     * amount is typed.
     */
    fun amountTypeChanged(
        amountInputType: AmountInputType,
        otherAmountVisible: Boolean,
        selectionIndex: Int? = null
    ) {
        this.amountInputType.set(amountInputType)
        isOtherAmountSelectionVisible.set(otherAmountVisible)
        if (!otherAmountVisible) {
            setSelectedAmount(selectionIndex!!)
            validateAmountErrorMutable.value = ""
        } else {
            validateAmountErrorMutable.value = validateAmountDefaultError
            setAmount(0.0)
        }
        updateNextEnabled()
    }

    /**
     * With SEMI scope, it passes itself as the continuation to launchAuthRaising. Analytics and
     * creation run only once the check no longer finds SEMI.
     */
    fun checkAuthAndCreateWithdrawal() {
        if (hasUserSemiAuth()) {
            launchAuthRaising { checkAuthAndCreateWithdrawal() }
        } else {
            recordDetailsEvent()
            createWithdrawal()
        }
    }

    /**
     * A zero amount shows the default error. A non-zero amount clears the error only if one is
     * showing, so the LiveData is not rewritten needlessly.
     */
    fun checkEnteredAmount(amount: Double) {
        setAmount(amount)
        if (selectedAmount == 0.0) {
            validateAmountErrorMutable.value = validateAmountDefaultError
        } else {
            if (!validateAmountErrorMutable.value.isNullOrEmpty()) {
                validateAmountErrorMutable.value = ""
            }
        }
        checkBalance()
        updateNextEnabled()
    }

    /**
     * With bouncePeriod 0, the request runs only while an amount above 0 and an account are set.
     * Any previous balance error is cleared before the request.
     */
    fun checkBalance() {
        handleAsyncBounce(
            bouncePeriod = 0L,
            condition = {
                selectedAmount > 0.0 && selectedAccount != null
            },
            execute = {
                checkBalanceErrorMutable.value = ""
                repository.checkBalance(
                    accountBranch = selectedAccount?.branch.orEmpty(),
                    accountNumber = selectedAccount?.number,
                    hashedAccountNumber = selectedAccount?.hashedNumber,
                    transactionCurrency = selectedCurrency.get().orEmpty(),
                    transactionAmount = selectedAmount
                )!!
            },
            result = {
                overdraftUsed = it.overdraftUsed ?: false
                checkBalanceErrorMutable.value = if (overdraftUsed) {
                    // When the overdraft would be used, the server message is shown in the balance
                    // error slot while balanceChecked still becomes true.
                    it.message.orEmpty()
                } else {
                    ""
                }
                balanceChecked = true
                updateNextEnabled()
            },
            errorResult = {
                val errorViewState = ErrorViewState(it, null)
                if (errorViewState.isError()) {
                    // The flags are reset only when the ErrorViewState reports isError(). The
                    // message falls back to the not-enough-amount text. Next is recomputed either
                    // way.
                    balanceChecked = false
                    overdraftUsed = false
                    checkBalanceErrorMutable.value =
                        it.responseMessage ?: stringProvider.getLocalizedTextById(
                            R.string.error_not_enough_amount
                        )
                }
                updateNextEnabled()
            },
            showProgress = false,
            showBaseError = false
        )
    }

    /**
     * With range (15, 60), "30" is valid, while "abc" becomes 0 and is invalid unless the range
     * includes 0.
     */
    fun onValidityTimeEntered(validityTime: String) {
        enteredValidityTime =
            try {
                validityTime.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        // Before the range loads, the bounds become Int.MAX_VALUE..Int.MIN_VALUE, an empty range,
        // so no entry counts as valid.
        val min = validityTimeRangeMutable.value?.first ?: Int.MAX_VALUE
        val max = validityTimeRangeMutable.value?.second ?: Int.MIN_VALUE
        isEnteredValidityTimeValid = enteredValidityTime in min..max
        updateNextEnabled()
    }

    /**
     * ALL_ATM_CODE marks the synthetic ATM entry, and SMS_WITHDRAW_TYPE is the type label sent
     * with the details analytics event.
     */
    companion object {
        const val ALL_ATM_CODE = "ALL"
        const val SMS_WITHDRAW_TYPE = "SMS Withdraw"
    }
}
