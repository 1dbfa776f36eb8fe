/*
 * Checks an entered amount against an account's balance through a repository and reports each
 * outcome to a callback as a CheckBalanceStatus. Every setter stores its input and calls
 * refreshStatus, which reports Zero or InvalidAmount at once, skips incomplete or repeated inputs,
 * and otherwise cancels any pending check, reports Checking and launches a debounced coroutine
 * that calls the repository. initialize must run first: with no scope nothing launches, and with
 * no callback nothing is reported. The last* fields remember the inputs of the latest request so
 * identical input is not sent twice.
 */
package al.com.bkt.mobile.common.smartviews.balanceinput

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepository
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ResponseMatrix
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CheckBalanceUseCase(private val repository: CheckBalanceRepository,
                          private val stringProvider: StringProvider) {

    private var callback: CheckBalanceStatusCallback? = null
    /**
     * With the default of 0.0, only negative amounts fail the minimum check, for example -5 < 0.0
     * gives InvalidAmount.
     */
    private var minAmount: Double = 0.0
    private var amount: Double = 0.0
    private var accountBranch: String = ""
    private var accountNumber: String = ""
    private var currency: String = ""
    private var job: Job? = null
    private var coroutineScope: CoroutineScope? = null

    /**
     * Snapshot of the inputs sent most recently, compared in refreshStatus to drop duplicates and
     * reset to null so the same inputs can be checked again.
     */
    private var lastAccountBranch: String? = null
    private var lastAccountNumber: String? = null
    private var lastCurrency: String? = null
    private var lastAmount: Double? = null

    private fun cancelJob() = job?.cancel()

    private fun refreshStatus() {
        // Zero is tested before the minimum, so amount 0 with minAmount 10 reports Zero, not
        // InvalidAmount.
        if (amount == 0.0) {
            cancelJob()
            clearLastRequest()
            callback?.onCheckBalanceStatusChanged(CheckBalanceStatus.Zero)
            return
        }

        if (amount < minAmount) {
            cancelJob()
            clearLastRequest()
            callback?.onCheckBalanceStatusChanged(CheckBalanceStatus.InvalidAmount)
            return
        }

        // Skip when data is incomplete or identical to the last request
        if (accountBranch.isEmpty() ||
            accountNumber.isEmpty() ||
            currency.isEmpty() ||
            (accountBranch == lastAccountBranch
                    && accountNumber == lastAccountNumber
                    && amount == lastAmount
                    && currency == lastCurrency)
        ) {
            return
        }

        // Cancelling here is what makes the delay below a debounce: each new input within 500 ms
        // restarts the wait, so only the last one reaches the repository.
        cancelJob()
        callback?.onCheckBalanceStatusChanged(CheckBalanceStatus.Checking)

        job = coroutineScope?.launch {
            delay(DEBOUNCE_TIME_MS)

            try {
                // Recorded before the call, so an identical input arriving while the request runs
                // is skipped instead of restarting it.
                lastAccountBranch = accountBranch
                lastAccountNumber = accountNumber
                lastCurrency = currency
                lastAmount = amount

                val response = repository.checkBalance(
                    accountNumber = accountNumber,
                    accountBranch = accountBranch,
                    transactionCurrency = currency,
                    transactionAmount = amount
                )

                if (response.responseCode == ResponseMatrix.SUCCESS.code) {
                    val info = response.response
                    val transactionAmountAmount = info?.transactionAmount?.amount
                    val transactionAmountCurrency = info?.transactionAmount?.currency

                    var formattedTransactionAmount = stringProvider.moneyFormat(
                        transactionAmountAmount.orZero(),
                        transactionAmountCurrency.orEmpty()
                    )

                    // A formatted amount is shown when the transaction amount is positive, or when
                    // overdraft is used and its amount is positive; with transaction amount null
                    // and overdraft 50 used, the amount is formatted from zero.
                    val hasTransactionAmount = transactionAmountAmount != null && transactionAmountAmount > 0.0

                    val hasOverdraftAmount =
                        if (info?.isUsed.isTrue()) info?.overdraftAmount?.amount.orZero() > 0.0 else false

                    val showAmount = hasTransactionAmount || hasOverdraftAmount

                    if (info?.isUsed.isTrue()) {
                        callback?.onCheckBalanceStatusChanged(
                            CheckBalanceStatus.OverdraftUsed(
                                info?.message ?: "",
                                if (showAmount) formattedTransactionAmount else null,
                                transactionAmountAmount.orZero()
                            )
                        )
                    } else {
                        callback?.onCheckBalanceStatusChanged(
                            CheckBalanceStatus.Success(
                                if (showAmount) formattedTransactionAmount else null,
                                transactionAmountAmount.orZero()
                            )
                        )
                    }
                } else {
                    // Any response code other than success is reported as BalanceExceeded, using
                    // the server message or the localized fallback.
                    callback?.onCheckBalanceStatusChanged(
                        CheckBalanceStatus.BalanceExceeded(
                            response.responseMessage ?: getNotEnoughFundsMessage()
                        )
                    )
                }
            } catch (e: Throwable) {
                // Cancellation during the request also lands here, clearing the last request; it
                // emits no status, leaving the one set by the newer input. (Cancellation during
                // the delay ends the job before this try.)
                clearLastRequest()
                // Rethrowing keeps cancellation working, and no status is emitted for a superseded
                // check.
                if (e is CancellationException) throw e
                // Only an HttpException can supply a server message here; other errors fall back
                // to the localized text.
                val responseMessage = (e as? HttpException)?.toBaseResponse()?.responseMessage

                callback?.onCheckBalanceStatusChanged(
                    CheckBalanceStatus.BalanceExceeded(responseMessage ?: getNotEnoughFundsMessage())
                )
            }
        }
    }

    private fun clearLastRequest() {
        lastAccountBranch = null
        lastAccountNumber = null
        lastCurrency = null
        lastAmount = null
    }

    private fun getNotEnoughFundsMessage() = stringProvider.getLocalizedTextById(R.string.add_new_deposit_not_enough_fund)

    fun initialize(callback: CheckBalanceStatusCallback, coroutineScope: CoroutineScope) {
        this.callback = callback
        this.coroutineScope = coroutineScope
    }

    fun setAmount(amount: Double) {
        this.amount = amount
        refreshStatus()
    }

    fun setCheckBalanceData(data: CheckBalanceData) {
        accountBranch = data.accountBranch
        accountNumber = data.accountNumber

        // A null currency keeps the one already set, for example by setCurrency.
        data.currency?.let {
            currency = it
        }
        refreshStatus()
    }

    fun setCurrency(currency: String) {
        this.currency = currency
        refreshStatus()
    }

    fun setMinAmount(min: Double) {
        this.minAmount = min
        refreshStatus()
    }

    companion object {
        private const val DEBOUNCE_TIME_MS = 500L
    }
}
