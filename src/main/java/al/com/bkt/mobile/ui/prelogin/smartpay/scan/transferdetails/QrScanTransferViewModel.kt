/*
 * View model for paying a scanned QR code: it loads the payer's accounts on creation, takes the
 * scanned details, and tracks the chosen account, amount, description and balance-check results to
 * decide whether Next is enabled, then sends the payment. setInitialData decides whether the
 * amount is user-entered or fixed, and that choice picks either the input or the label
 * balance-check path in setSelectedAccount, updateNextEnabled and makePayment. Status callbacks
 * feed back into the local amount and nextEnabled, and makePayment builds its request from
 * whatever state is current when it runs.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.getAmountAndCurrencyFromMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.QrGenerateAccountToAccountModelMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.base.SmartPayBaseViewModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class QrScanTransferViewModel(
    private val drawableProvider: DrawableProvider,
    private val smartPayRepository: SmartPayRepository,
    private val qrGenerateAccountMapper: QrGenerateAccountToAccountModelMapper
) : SmartPayBaseViewModel() {

    /**
     * Set only by setSelectedAccount; stays null when no loaded account has a matching iban.
     */
    var selectedAccount: QrGenerateAccount? = null
        private set

    private val mutableAccountsLiveData = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> get() = mutableAccountsLiveData

    /**
     * Raw accounts from the last successful load, cleared and refilled each time; getAccounts
     * hands out this same list.
     */
    private val accountList = ArrayList<QrGenerateAccount>()

    private val qrScanDetailsMutable = MutableLiveData<QrScanDetails>()

    private val errorAccountsMutable = MutableLiveData<ErrorViewState>()

    /**
     * A successful load posts an ErrorViewState with both fields null, which clears any earlier
     * error.
     */
    val errorAccountsLiveData: LiveData<ErrorViewState> get() = errorAccountsMutable

    /**
     * Receives the response only after makePayment succeeds.
     */
    private val paymentSuccessMutable = SingleLiveEvent<ExecutePaymentResponse>()
    val paymentSuccessEvent: LiveData<ExecutePaymentResponse> get() = paymentSuccessMutable

    /**
     * Null when the sent currency equals the account currency; otherwise holds the amount parsed
     * from the balance-check message.
     */
    private val localAmountMutable = MutableLiveData<Amount>()
    val localAmountLiveData: LiveData<Amount> get() = localAmountMutable

    private val labelCheckBalanceMutable = MutableLiveData<LabelCheckBalanceData>()
    val labelDataForAutoCheckBalance: LiveData<LabelCheckBalanceData> get() = labelCheckBalanceMutable

    private val inputCheckBalanceMutable = MutableLiveData<CheckBalanceData>()
    val inputDataForAutoCheckBalance: LiveData<CheckBalanceData> get() = inputCheckBalanceMutable

    val qrScanLiveData: LiveData<QrScanDetails> get() = qrScanDetailsMutable

    /**
     * True when the scanned type contains "Merchant" in any case; it removes the need for a
     * description.
     */
    var isMerchantQRTransfer = ObservableBoolean(false)

    /**
     * True when the scanned amount is 0.0, meaning the user types the amount; false means a fixed
     * amount checked through the label path.
     */
    val amountEditable = ObservableBoolean(false)
    val nextEnabled = ObservableBoolean(false)
    var description = ""
        private set

    var sentAmount: Amount? = null
        private set
    private var labelCheckBalanceStatus: CheckBalanceStatus? = null
    /**
     * Only the status that matches amountEditable is read, both here and when choosing
     * useOverdraft.
     */
    private var inputCheckBalanceStatus: CheckBalanceStatus? = null

    /**
     * Accounts start loading as soon as the view model is built, before any scanned data arrives.
     */
    init {
        loadAccounts()
    }

    private fun updateNextEnabled() {
        // Success or OverdraftUsed counts as enough funds; a null or any other status keeps Next
        // disabled.
        val hasBalance = if (amountEditable.get()) {
            inputCheckBalanceStatus is CheckBalanceStatus.Success ||
                    inputCheckBalanceStatus is CheckBalanceStatus.OverdraftUsed
        } else {
            labelCheckBalanceStatus is CheckBalanceStatus.Success ||
                    labelCheckBalanceStatus is CheckBalanceStatus.OverdraftUsed
        }

        // A missing local amount defaults to 0.1 so it does not block, but a parsed 0.0 does; for
        // example, amount 500, no description and a non-merchant QR leaves Next off.
        nextEnabled.set(
            (sentAmount?.value.orZero() > 0) &&
                    ((localAmountMutable.value?.value ?: 0.1) > 0.0) &&
                    (description.length > 0 || isMerchantQRTransfer.get()) &&
                    selectedAccount != null &&
                    hasBalance
        )
    }

    private fun publishPaymentSuccess(response: ExecutePaymentResponse) {
        paymentSuccessMutable.value = response
    }

    private fun updateLocalAmount(status: CheckBalanceStatus) {
        // A local amount is only shown when the sent currency differs from the account currency
        if (sentAmount?.currency == selectedAccount?.currency) {
            localAmountMutable.value = null
            return
        }

        // Both funds-available statuses parse transactionAmountMessage, a null message being
        // passed as an empty string; other statuses leave the previous local amount in place.
        when (status) {
            is CheckBalanceStatus.Success -> {
                getAmountAndCurrencyFromMoneyFormat(
                    status.transactionAmountMessage ?: ""
                ).let { Amount(it.first, it.second) }.also {
                    localAmountMutable.value = it
                }
            }
            is CheckBalanceStatus.OverdraftUsed -> {
                getAmountAndCurrencyFromMoneyFormat(status.transactionAmountMessage ?: "").let {
                    Amount(it.first, it.second)
                }.also {
                    localAmountMutable.value = it
                }
            }
            else -> {
            }
        }

    }

    fun getAccounts(): List<QrGenerateAccount> {
        return accountList
    }

    fun createSelectedAccountModel(selectedAccount: QrGenerateAccount): SelectedAccountModel {
        // Falls back from account name to account number, then to an empty string.
        val title = selectedAccount.accountName ?: selectedAccount.accountNo ?: ""
        val subtitle = selectedAccount.availableBalance ?: ""
        val icon =
            drawableProvider.getTransferAccountIconRes("")
        return SelectedAccountModel(
            title,
            subtitle,
            icon,
            IconPath(
                selectedAccount.smallIconUrl,
                selectedAccount.mediumIconUrl,
                selectedAccount.bigIconUrl
            ).toAccountIcon()
        )
    }

    fun makePayment() {
        // doAfterAuth reruns the whole of makePayment after authentication, so the request is
        // rebuilt from the state current at that moment.
        handleAsyncWithCheckingAuth(
            {
                val qrScanDetails = qrScanDetailsMutable.value
                // Missing values become empty strings or zero instead of stopping the call.
                smartPayRepository.makePayment(
                    ExecutePaymentRequest(
                        fromAccountNumber = selectedAccount?.accountNo ?: "",
                        fromCurrency = selectedAccount?.currency ?: "",
                        fromBranchCode = selectedAccount?.branchCode ?: "",
                        toIban = qrScanDetails?.fromIban.toString(),
                        amount = sentAmount?.value.orZero(),
                        currency = sentAmount?.currency ?: "",
                        useOverdraft = if (amountEditable.get()) {
                            // useOverdraft is true only when the status on the active path is
                            // OverdraftUsed.
                            inputCheckBalanceStatus
                        } else {
                            labelCheckBalanceStatus
                        } is CheckBalanceStatus.OverdraftUsed,
                        description = description,
                        referenceId = qrScanDetails?.referenceId ?: "",
                        transactionType = qrScanDetails?.type ?: "",
                        merchantId = qrScanDetails?.merchantId ?: "",
                        qrType = qrScanDetails?.qrType ?: ""
                    )
                )
            },
            {
                publishPaymentSuccess(it)
            },
            true,
            doAfterAuth = ::makePayment
        )
    }

    fun onAmountEntered(amount: Double) {
        // Uses the scanned currency, not the account's; this does not refresh nextEnabled, which
        // waits for the next status or description change.
        sentAmount = Amount(amount, qrScanDetailsMutable.value?.amount?.currency ?: "")
    }

    fun onInputCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        // The status is stored before updateLocalAmount and updateNextEnabled run, because
        // updateNextEnabled reads both it and the local amount that updateLocalAmount writes.
        inputCheckBalanceStatus = status
        updateLocalAmount(status)
        updateNextEnabled()
    }

    fun onLabelCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        labelCheckBalanceStatus = status
        updateLocalAmount(status)
        updateNextEnabled()
    }

    /**
     * Call this before setSelectedAccount, which reads amountEditable and sentAmount; for example,
     * a scanned 1500 ALL gives a fixed amount on the label path, while 0.0 makes the amount
     * editable.
     */
    fun setInitialData(data: QrScanDetails) {
        isMerchantQRTransfer.set(data.type.containsIgnoreCase("Merchant"))
        qrScanDetailsMutable.value = data
        amountEditable.set(data.amount.value == 0.0)
        sentAmount = data.amount
    }

    fun setInputDescription(input: String) {
        description = input
        updateNextEnabled()
    }

    fun setSelectedAccount(accountId: String) {
        // The accountId passed in is matched against each account's iban.
        selectedAccount = accountList.find { it.iban == accountId }
        // Only the path in use gets a balance-check request; the label variant also carries the
        // fixed amount to check.
        if (amountEditable.get()) {
            inputCheckBalanceMutable.value = CheckBalanceData(
                selectedAccount?.branchCode ?: "",
                selectedAccount?.accountNo ?: "",
                sentAmount?.currency ?: ""
            )
        } else {
            labelCheckBalanceMutable.value = LabelCheckBalanceData(
                selectedAccount?.branchCode ?: "",
                selectedAccount?.accountNo ?: "",
                sentAmount?.currency ?: "",
                sentAmount?.value.orZero()
            )
        }

    }

    fun loadAccounts() {
        // Runs without a progress indicator; failures go to errorAccountsLiveData with the
        // response and throwable.
        handleAsyncAndError(
            {
                smartPayRepository.bankAccounts()
            },
            { result: QrGenerateAccountsResponse ->
                accountList.clear()
                accountList.addAll(result.accounts)
                // The UI list is mapped from the same result that refills accountList, so the two
                // stay in step.
                mutableAccountsLiveData.value =
                    qrGenerateAccountMapper.listMap(result.accounts)

                errorAccountsMutable.value = ErrorViewState(null, null)
            },
            { response, throwable ->
                errorAccountsMutable.value = ErrorViewState(response, throwable)
            },
            showProgress = false
        )
    }
}
