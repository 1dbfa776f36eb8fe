/*
 * Backs the details screen of one preferential exchange rate request: loads the rate by id, shows
 * both accounts, runs an expiry countdown and decides whether the user may continue to review.
 * setArgument starts the chain. loadRate maps the server rate into a RateItem and hands it to
 * showRateDetails, which stores it, derives the confirmed flag and launches both account-detail
 * loads, the countdown and an automatic balance check. The view then reports the entered amount
 * through onAmountEntered and balance results through onCheckBalanceStatusChanged; an edited
 * amount on a usable balance is sent for server validation. Every step ends by recomputing
 * nextEnabled from the shared state rateItem, confirmed, amountEdited, checkBalanceStatus and the
 * error LiveData values.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateModifyAmountRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.mapToPreferentialExchangeRate
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RateResponseToRateObjectMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.RateStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.PreferentialRateReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RateItem
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

import android.os.CountDownTimer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Locale

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Dependencies are injected: account details come from accountRepository, the rate and amount
 * validation from preferentialExchangeRateRepository, and rateObjectMapper turns the mapped rate
 * into the RateItem the screen uses.
 */
class PreferentialRateDetailsViewModel(
    private val accountRepository: AccountRepository,
    private val preferentialExchangeRateRepository: PreferentialExchangeRateRepository,
    private val rateObjectMapper: RateResponseToRateObjectMapper,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * Holds the only running countdown; startTimer cancels any previous one before creating a new
     * one, and onCleared cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned only in showRateDetails after a successful loadRate, so reviewItem, onAmountEntered
     * and sendExchangeRateDetailsEvent throw UninitializedPropertyAccessException if called before
     * that.
     */
    lateinit var rateItem: RateItem
        private set

    private val fromAccountData = MutableLiveData<SelectedAccountModel>()
    val fromAccountLiveData: LiveData<SelectedAccountModel> = fromAccountData

    private val toAccountData = MutableLiveData<SelectedAccountModel>()
    val toAccountLiveData: LiveData<SelectedAccountModel> = toAccountData

    private val errorFromAccountDetailData = MutableLiveData<ErrorViewState>()
    val errorFromAccountDetailLiveData: LiveData<ErrorViewState> = errorFromAccountDetailData

    private val errorToAccountDetailData = MutableLiveData<ErrorViewState>()
    val errorToAccountDetailLiveData: LiveData<ErrorViewState> = errorToAccountDetailData

    /**
     * One-shot event carrying the server's validated flag; posted only when amountEdited is false
     * at the time the validation response arrives.
     */
    private val validateModifyAmountData = SingleLiveEvent<Boolean>()
    val validateModifyAmountLiveData: SingleLiveEvent<Boolean> = validateModifyAmountData

    /**
     * Tells the balance input which account, branch and currency to check without user action;
     * emitted only for confirmed rates.
     */
    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = autoCheckBalanceData

    /**
     * One-shot event with the counter amount the server approved for an edited amount; reviewItem
     * reads its latest value directly.
     */
    private val amountApprovedData = SingleLiveEvent<Double>()
    private val amountApprovedLiveData: LiveData<Double> = amountApprovedData
    val amountApprovedAfterValidation: LiveData<Double>
        get() = amountApprovedLiveData

    private val validateModifyAmountErrorData = MutableLiveData<ErrorViewState>()
    val validateModifyAmountError: LiveData<ErrorViewState> = validateModifyAmountErrorData

    /**
     * Fires once per successful loadRate, after showRateDetails has stored the rate and started
     * the dependent loads.
     */
    private val rateDetailsSuccessData = SingleLiveEvent<Unit>()
    val rateDetailsSuccessFull: LiveData<Unit> = rateDetailsSuccessData

    private val errorRateDetailsData = MutableLiveData<ErrorViewState>()
    val errorRateDetailsLiveData: LiveData<ErrorViewState> = errorRateDetailsData

    /**
     * Countdown text in mm:ss form, written on every timer tick.
     */
    private val remainingTimeData = MutableLiveData<String>()
    /**
     * Declared as a getter so it reads remainingTimeLiveData at call time; a plain initializer
     * here would run before the property below is initialized and capture null.
     */
    val remainingTime: LiveData<String> get() = remainingTimeLiveData

    private val remainingTimeLiveData: LiveData<String> = remainingTimeData

    /**
     * Starts enabled; updateNextEnabled recomputes it after every balance, validation and timer
     * change.
     */
    var nextEnabled = ObservableBoolean(true)

    /**
     * True only when the rate is confirmed and the entered amount equals the requested amount
     * exactly.
     */
    var conversionAmountVisible = ObservableBoolean(false)

    var fromAccountLoadingState = ObservableBoolean()
    var toAccountLoadingState = ObservableBoolean()

    /**
     * Set from shouldShowTimer when the rate arrives and cleared when the countdown finishes.
     */
    var showTimer = ObservableBoolean(false)

    /**
     * Set on countdown finish to the value of confirmed, so only confirmed rates show the expiry
     * message.
     */
    var showTimerExpiredMessage = ObservableBoolean(false)

    val approvedRateVisibilityStatusCodeList: List<Int> =
        listOf(
            RateStatus.CONFIRMED.code,
            RateStatus.WAITING_FOR_APPROVAL.code,
            RateStatus.EXECUTED.code,
            RateStatus.EXPIRED.code,
            RateStatus.REJECTED_BY_USER_FROM_APPROVAL.code
        )

    /**
     * Last counter amount approved by validation; stays 0.0 until a validation of an edited amount
     * succeeds, and is reported to analytics only while amountEdited is true.
     */
    private var validatedAmount: Double = 0.0

    /**
     * Set only in onAmountEntered; reviewItem reads it when the amount was edited or the rate is
     * confirmed, and the analytics event reads it for confirmed rates, so onAmountEntered must
     * have run before those paths.
     */
    private lateinit var enteredAmount: Amount

    /**
     * Currency on the side opposite the transaction currency; null until showRateDetails sets it.
     */
    var preferentialRateCurrency: String? = null

    /**
     * Builds the review payload from rateItem, the entered amount and both loaded accounts; the
     * two account values are force-unwrapped, so both account loads must have succeeded before
     * this is read.
     */
    val reviewItem: PreferentialRateReviewItem
        get() {
            val fromAmount: Amount
            val toAmount: Amount

            // Unedited amount: for fromCurrency EUR, toCurrency USD and transactionCurrency EUR
            // with requested 100, the screen sells 100 EUR and buys toAmountApproved USD; when the
            // transaction currency is the to side, the requested amount is what is bought and
            // toAmountApproved is what is sold.
            if (!amountEdited) {
                if (rateItem.transactionCurrency == rateItem.fromCurrency.code) {
                    fromAmount = Amount(
                        value = rateItem.requestedAmount.orZero(),
                        currency = rateItem.fromCurrency.code
                    )
                    toAmount = Amount(
                        value = rateItem.toAmountApproved,
                        currency = rateItem.toCurrency.code
                    )
                } else {
                    fromAmount = Amount(
                        value = rateItem.toAmountApproved,
                        currency = rateItem.fromCurrency.code
                    )
                    toAmount = Amount(
                        value = rateItem.requestedAmount.orZero(),
                        currency = rateItem.toCurrency.code
                    )
                }
            } else {
                // Edited amount: the entered value takes the requested amount's side, and the
                // other side comes from the latest approved validation result, or 0 if none has
                // arrived.
                if (rateItem.transactionCurrency == rateItem.fromCurrency.code) {
                    fromAmount = Amount(
                        value = enteredAmount.value,
                        currency = rateItem.fromCurrency.code
                    )
                    toAmount = Amount(
                        value = amountApprovedLiveData.value.orZero(),
                        currency = rateItem.toCurrency.code
                    )
                } else {
                    fromAmount = Amount(
                        value = amountApprovedLiveData.value.orZero(),
                        currency = rateItem.fromCurrency.code
                    )
                    toAmount = Amount(
                        value = enteredAmount.value,
                        currency = rateItem.toCurrency.code
                    )

                }
            }

            // Derived from the rate's transaction type key, the same way the analytics event
            // derives it.
            val exchangeType = ExchangeType.getTypeFromKey(rateItem.transactionType)

            // rateAmount uses the entered amount for confirmed rates and the requested amount
            // otherwise.
            return PreferentialRateReviewItem(
                exchangeType = exchangeType,
                fromCurrency = rateItem.fromCurrency,
                toCurrency = rateItem.toCurrency,
                fromAccountModel = fromAccountLiveData.value!!,
                toAccountModel = toAccountLiveData.value!!,
                amountToBuy = toAmount,
                amountToSell = fromAmount,
                description = rateItem.description,
                rateId = rateItem.id,
                rateAmount = if (confirmed) enteredAmount.value else rateItem.requestedAmount.orZero(),
                approvedRate = rateItem.approvedExchangeRate.orZero()
            )
        }
    /**
     * Last status reported by the balance input; null until the first report, which keeps Next
     * disabled for confirmed rates.
     */
    var checkBalanceStatus: CheckBalanceStatus? = null
        private set
    /**
     * True only when the rate's status is CONFIRMED; it gates the countdown, the automatic balance
     * check, the expiry message and the Next rules.
     */
    private var confirmed = false

    /**
     * True when the entered amount differs from the requested amount; it decides whether
     * validation runs and which amounts review and analytics use.
     */
    var amountEdited = false
        private set

    /**
     * Fetches the source account and publishes it as a card whose label falls back from
     * description to number to an empty string, with the available balance as its subtitle.
     */
    private fun loadFromAccountDetails(accNumber: String, accountBranch: String) {
        coroutineScope.launch {
            try {
                val responseBody = accountRepository.getAccountDetail(accNumber, accountBranch)
                // Codes 200 to 399 count as success; any other code publishes the response itself
                // as the error state.
                if (responseBody.responseCode in 200 until 400) {
                    responseBody.response!!.let { accountDetailResponse ->
                        val label =
                            accountDetailResponse.description ?: accountDetailResponse.number ?: ""
                        val description = stringProvider.getAvailableAmount(
                            accountDetailResponse.availableBalance.orZero(),
                            accountDetailResponse.currency.orEmpty()
                        )
                        fromAccountData.value = SelectedAccountModel(
                            label,
                            description,
                            null,
                            IconPath(
                                smallIconUrl = accountDetailResponse.smallIconUrl,
                                mediumIconUrl = accountDetailResponse.mediumIconUrl,
                                bigIconUrl = accountDetailResponse.bigIconUrl
                            ).toAccountIcon()
                        )
                        fromAccountLoadingState.set(false)
                        // A null-null ErrorViewState clears any earlier error for this card, which
                        // updateNextEnabled reads.
                        errorFromAccountDetailData.value = ErrorViewState(null, null)
                    }
                } else {
                    errorFromAccountDetailData.value = ErrorViewState(responseBody, null)
                }
                fromAccountLoadingState.set(false)
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 go to the shared errorLiveData with the message marked
                    // sensitive; returning here leaves fromAccountLoadingState as it was.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    // Parses the error body; when nothing can be parsed, only the throwable is
                    // published.
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        // A response that asks for user confirmation is handed to
                        // handleConfirmation instead of being shown as an error.
                        val (isConfirmation, confirmation) = baseResponse.checkForConfirmation()
                        if (isConfirmation) {
                            handleConfirmation(
                                baseResponse.responseMessage,
                                type = confirmation
                            )
                            return@launch
                        }
                        errorFromAccountDetailData.value =
                            ErrorViewState(baseResponse, throwable)
                    } else {
                        errorFromAccountDetailData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    errorFromAccountDetailData.value = ErrorViewState(null, throwable)
                }
                fromAccountLoadingState.set(false)
            }
        }
    }
    /**
     * Fetches the rate by id with the progress indicator on; the finally block clears it on every
     * path, including the early returns from the catch block.
     */
    private fun loadRate(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val responseBody = preferentialExchangeRateRepository.getRate(id)
                if (responseBody.responseCode in 200 until 400) {
                    // Server response is mapped twice, first to the preferential rate model and
                    // then to the RateItem; showRateDetails runs before the success event so
                    // observers see rateItem already set.
                    responseBody.response!!.let { rateResponse ->
                        val rate = rateResponse.mapToPreferentialExchangeRate()
                        val rateItem = rateObjectMapper.map(rate)
                        showRateDetails(rateItem)
                        rateDetailsSuccessData.value = Unit
                        errorRateDetailsData.value = ErrorViewState(null, null)
                    }
                } else {
                    errorRateDetailsData.value = ErrorViewState(responseBody, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmation, confirmation) = baseResponse.checkForConfirmation()
                        if (isConfirmation) {
                            handleConfirmation(
                                baseResponse.responseMessage,
                                type = confirmation
                            )
                            return@launch
                        }
                        errorRateDetailsData.value = ErrorViewState(baseResponse, throwable)
                    } else {
                        errorRateDetailsData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    errorRateDetailsData.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow as loadFromAccountDetails for the destination account, except that the analytics
     * event is also recorded after the card settles, whether the load succeeded or failed, unless
     * the catch block returns early.
     */
    private fun loadToAccountDetails(accNumber: String, accountBranch: String) {
        coroutineScope.launch {
            try {
                val responseBody = accountRepository.getAccountDetail(accNumber, accountBranch)
                if (responseBody.responseCode in 200 until 400) {
                    responseBody.response!!.let { accountDetailResponse ->
                        val label =
                            accountDetailResponse.description ?: accountDetailResponse.number ?: ""
                        val description = stringProvider.getAvailableAmount(
                            accountDetailResponse.availableBalance.orZero(),
                            accountDetailResponse.currency.orEmpty()
                        )
                        toAccountData.value = SelectedAccountModel(
                            label,
                            description,
                            null,
                            IconPath(
                                smallIconUrl = accountDetailResponse.smallIconUrl,
                                mediumIconUrl = accountDetailResponse.mediumIconUrl,
                                bigIconUrl = accountDetailResponse.bigIconUrl
                            ).toAccountIcon()
                        )
                        toAccountLoadingState.set(false)
                        // Recording here needs rateItem, which is set because this load is
                        // launched only from showRateDetails.
                        sendExchangeRateDetailsEvent()
                        errorToAccountDetailData.value = ErrorViewState(null, null)
                        toAccountLoadingState.set(false)
                    }
                } else {
                    errorToAccountDetailData.value = ErrorViewState(responseBody, null)
                    toAccountLoadingState.set(false)
                }
                sendExchangeRateDetailsEvent()
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmation, confirmation) = baseResponse.checkForConfirmation()
                        if (isConfirmation) {
                            handleConfirmation(
                                baseResponse.responseMessage,
                                type = confirmation
                            )
                            return@launch
                        }
                        errorToAccountDetailData.value =
                            ErrorViewState(baseResponse, throwable)
                    } else {
                        errorToAccountDetailData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    errorToAccountDetailData.value = ErrorViewState(null, throwable)
                }
                toAccountLoadingState.set(false)
                sendExchangeRateDetailsEvent()
            }
        }
    }

    /**
     * Order matters: rateItem is stored first because every later step reads it, and confirmed is
     * set before shouldShowTimer, which depends on it.
     */
    private fun showRateDetails(rateItem: RateItem) {
        this.rateItem = rateItem
        confirmed = (rateItem.statusType == RateStatus.CONFIRMED.code)
        showTimer.set(shouldShowTimer())
        // Both account loads are launched as separate coroutines, so either card may arrive first.
        loadFromAccountDetails(rateItem.fromAccount, rateItem.fromAccountBranch)
        loadToAccountDetails(rateItem.toAccount, rateItem.toAccountBranch)
        // Countdown runs only when shouldShowTimer returned true, that is for confirmed rates with
        // an expiration date.
        if (showTimer.get().isTrue()) {
            startTimer(rateItem.durationInMillis)
        }
        if (confirmed) {
            requestAutoCheckBalance()
        }
        // With transactionCurrency equal to fromCurrency EUR and toCurrency USD, the preferential
        // rate currency is USD; otherwise it is the from currency.
        preferentialRateCurrency = if (rateItem.transactionCurrency == rateItem.fromCurrency.code) {
            rateItem.toCurrency.code
        } else {
            rateItem.fromCurrency.code
        }
    }

    /**
     * Requests a balance check on the source account in the transaction currency; the result comes
     * back through onCheckBalanceStatusChanged.
     */
    private fun requestAutoCheckBalance() {
        autoCheckBalanceData.value = CheckBalanceData(
            accountBranch = rateItem.fromAccountBranch,
            accountNumber = rateItem.fromAccount,
            currency = rateItem.transactionCurrency
        )
    }

    /**
     * Counts down durationInMillis with one-second ticks; 125000 ms remaining gives 125 seconds, 2
     * minutes and 5 seconds, shown as "02:05".
     */
    private fun startTimer(durationInMillis: Long) {
        // Cancelling first keeps a single countdown writing remainingTime when the rate is shown
        // again.
        timer?.cancel()
        viewModelScope.launch {
            var remainingMillis = durationInMillis
            timer = object : CountDownTimer(remainingMillis, MILLIS_FOR_ONE_SECOND.toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    val totalSeconds = millisUntilFinished / MILLIS_FOR_ONE_SECOND
                    val minutes = totalSeconds / SECONDS_FOR_ONE_MINUTE
                    val seconds = totalSeconds % SECONDS_FOR_ONE_MINUTE
                    remainingTimeData.value =
                        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                    remainingMillis = millisUntilFinished
                }

                // On expiry the countdown is hidden and Next is recomputed; since expirationDate
                // is set and showTimer is now false, a confirmed rate can no longer continue.
                override fun onFinish() {
                    showTimer.set(false)
                    showTimerExpiredMessage.set(confirmed)
                    updateNextEnabled()
                    this.cancel()
                }
            }.start()
        }
    }

    /**
     * Both an expiration date and a confirmed status are required; unconfirmed rates never show
     * the countdown.
     */
    private fun shouldShowTimer(): Boolean {
        return rateItem.expirationDate != null && confirmed
    }

    /**
     * Sends the rate id and entered amount for server validation; called from
     * onCheckBalanceStatusChanged only when the balance is usable and the amount was edited.
     */
    private fun requestModifyAmountValidation() {
        coroutineScope.launch {
            try {
                val requestBody = PreferentialValidateModifyAmountRequest(
                    id = rateItem.id,
                    amount = enteredAmount.value
                )
                val responseBody = preferentialExchangeRateRepository.validateModifyAmount(requestBody)
                if (responseBody.responseCode in 200 until 400) {
                    responseBody.response!!.let { additionalResponse ->
                        if (!amountEdited) {
                            validateModifyAmountData.value = additionalResponse.validated.isTrue()
                        } else {
                            // Stored for analytics as well as posted, so the approved amount
                            // survives after the one-shot event is consumed.
                            validatedAmount = additionalResponse.toAmountApproved.orZero()
                            amountApprovedData.value =
                                additionalResponse.toAmountApproved.orZero()
                        }

                        validateModifyAmountErrorData.value = ErrorViewState(null, null)
                        updateNextEnabled()

                        validateModifyAmountErrorData.value = ErrorViewState(null, null)
                    }
                } else {
                    validateModifyAmountErrorData.value = ErrorViewState(responseBody, null)
                }
                // Recomputes Next after both success and non-success codes so a cleared or new
                // validation error takes effect at once.
                updateNextEnabled()
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmation, confirmation) = baseResponse.checkForConfirmation()
                        if (isConfirmation) {
                            handleConfirmation(
                                baseResponse.responseMessage,
                                type = confirmation
                            )
                            return@launch
                        }
                        validateModifyAmountErrorData.value =
                            ErrorViewState(baseResponse, throwable)
                    } else {
                        validateModifyAmountErrorData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    validateModifyAmountErrorData.value = ErrorViewState(null, throwable)
                }
                updateNextEnabled()
            }
        }
    }

    /**
     * Unconfirmed rates always allow Next; confirmed ones need a Success or OverdraftUsed balance,
     * no error in either account card or in validation, and either no expiration date or a
     * countdown still running.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(
            !confirmed ||
                    ((checkBalanceStatus is CheckBalanceStatus.Success ||
                            checkBalanceStatus is CheckBalanceStatus.OverdraftUsed) &&
                            errorFromAccountDetailLiveData.value?.isError().isFalse() &&
                            errorToAccountDetailLiveData.value?.isError().isFalse() &&
                            validateModifyAmountError.value?.isError().isFalse() &&
                            (rateItem.expirationDate == null || showTimer.get().isTrue()))
        )
    }

    /**
     * Records the amount in the transaction currency; with requested 1000, entering 1000 leaves
     * amountEdited false, while entering 900 sets it true; comparison is exact Double equality.
     */
    fun onAmountEntered(amount: Double) {
        enteredAmount = Amount(amount, rateItem.transactionCurrency)
        conversionAmountVisible.set(amount == rateItem.requestedAmount && confirmed)
        amountEdited = amount != rateItem.requestedAmount
    }

    /**
     * A usable balance with an edited amount triggers validation; otherwise any earlier validation
     * error is cleared so it no longer blocks Next.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        this.checkBalanceStatus = status
        if ((status is CheckBalanceStatus.Success || status is CheckBalanceStatus.OverdraftUsed) &&
            amountEdited
        ) {
            requestModifyAmountValidation()
        } else {
            validateModifyAmountErrorData.value = ErrorViewState(null, null)
        }
        updateNextEnabled()
    }

    /**
     * Stops the countdown so its callbacks do not keep updating state after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }

    /**
     * Records the rate details for analytics; the approved amount is the last validated value when
     * the amount was edited and the server-approved amount otherwise, and missing dates or
     * currency are sent as empty strings.
     */
    fun sendExchangeRateDetailsEvent() {
        val type = ExchangeType.getTypeFromKey(rateItem.transactionType).key
        val baseCurrency = rateItem.fromCurrency.code
        val targetCurrency = rateItem.toCurrency.code
        // For confirmed rates this reads enteredAmount, so onAmountEntered must have run before
        // the event is recorded.
        val amount = if (confirmed) enteredAmount.value else rateItem.requestedAmount.orZero()
        val transactionCurrency = rateItem.transactionCurrency
        val conversionAmount = rateItem.toAmountRequested.orZero()
        val conversionCurrency =
            if (rateItem.fromCurrency.code == rateItem.transactionCurrency) rateItem.toCurrency.code else rateItem.fromCurrency.code
        val approvedAmount = if (amountEdited) validatedAmount else rateItem.toAmountApproved
        val effectiveRate = rateItem.approvedExchangeRate.orZero()
        val rateCurrency = preferentialRateCurrency.orEmpty()
        val approvalDate = rateItem.approvalDate.orEmpty()
        val executionDate = rateItem.executionDate.orEmpty()
        analyticsManager.recordEvent(
            Event.PreferentialExchangeRateDetailsEvent(
                exchangeType = type,
                fromCurrency = baseCurrency,
                toCurrency = targetCurrency,
                rateAmount = amount,
                transactionCurrency = transactionCurrency,
                conversionAmount = conversionAmount,
                conversionCurrency = conversionCurrency,
                preferentialApprovedAmount = approvedAmount,
                preferentialRateCurrency = rateCurrency,
                preferentialApprovedRate = effectiveRate,
                approvalDate = approvalDate,
                executionDate = executionDate
            )
        )
    }

    /**
     * Entry point for the screen: both account cards show loading until their own loads settle,
     * then the rate with this id is fetched.
     */
    fun setArgument(id: String) {
        fromAccountLoadingState.set(true)
        toAccountLoadingState.set(true)
        loadRate(id)
    }

    /**
     * Units for turning the countdown's milliseconds into minutes and seconds.
     */
    companion object {
        const val MILLIS_FOR_ONE_SECOND = 1000
        const val SECONDS_FOR_ONE_MINUTE = 60
    }
}
