/*
 * Backs a budget settings screen: it loads the user's accounts and any saved budget, tracks which
 * accounts are selected, the amount and two notification flags, and submits them as a create or an
 * update request. getAccounts fills accountsLiveData, and getBudgetSettings then marks accounts
 * from the saved settings and switches settingsType to UPDATE, so sendBudgetSettingsRequest picks
 * the matching repository call. applyAccountSelection only touches accounts already loaded, so
 * settings applied before getAccounts finishes select nothing. Every selection change goes through
 * refreshSelectedAccounts, which rebuilds the selected list and re-evaluates the next-button flag.
 * Network outcomes go through shared confirmation, approval and error helpers.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.BudgetAccount
import al.com.bkt.mobile.data.model.budget.accounts.GetBudgetAccountsResponse
import al.com.bkt.mobile.data.model.budget.settings.BudgetDeactivateResponse
import al.com.bkt.mobile.data.model.budget.settings.BudgetSettingsRequestAndResponse
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper
import al.com.bkt.mobile.mapper.BudgetSettingsAccountModelToSelectedAccountModelMapper
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BudgetSettingsViewModel(
    internal val budgetRepository: BudgetRepository,
    internal val accountModelMapper: BudgetAccountsResponseAccountToBudgetSettingsAccountModelMapper,
    private val selectedAccountModelMapper: BudgetSettingsAccountModelToSelectedAccountModelMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Holds the mapped account models. Only getAccounts replaces the list; selection changes flip
     * each model's isSelected in place, and changing a field does not notify observers of
     * accounts.
     */
    private val accountsLiveData = MutableLiveData<List<BudgetSettingsAccountModel>>()
    val accounts: LiveData<List<BudgetSettingsAccountModel>>
        get() = accountsLiveData

    /**
     * Derived from accountsLiveData by refreshSelectedAccounts; it is never set directly from user
     * input.
     */
    private val selectedAccountsLiveData = MutableLiveData<ArrayList<SelectedAccountModel>>()
    val selectedAccounts: LiveData<ArrayList<SelectedAccountModel>>
        get() = selectedAccountsLiveData

    /**
     * Starts false, so the button stays disabled until the amount is positive and at least one
     * account is selected.
     */
    private val nextButtonActiveLiveData = MutableLiveData<Boolean>(false)
    val isNextButtonActive: LiveData<Boolean>
        get() = nextButtonActiveLiveData

    /**
     * Set to true only after saved settings have been applied, telling the views to re-read the
     * amount and notification flags.
     */
    private val needUpdateSettingsViewsLiveData = MutableLiveData<Boolean>(false)
    val needUpdateSettingsViews: LiveData<Boolean>
        get() = needUpdateSettingsViewsLiveData


    //Cancellation of budget
    private val budgetSettingsCancelledEvent = SingleLiveEvent<Boolean>()
    val budgetSettingsCancelled: LiveData<Boolean>
        get() = budgetSettingsCancelledEvent


    /**
     * Carries true only when the server's modified field is the string "true".
     */
    private val updatedEvent = SingleLiveEvent<Boolean>()
    val updated: LiveData<Boolean> get() = updatedEvent

    /**
     * Carries the server's message from a successful create.
     */
    private val createdEvent = SingleLiveEvent<String>()
    val created: LiveData<String> get() = createdEvent

    val currency = stringProvider.localCurrency
    /**
     * Starts at zero in the local currency, which keeps the next button off until setAmount
     * receives a positive value.
     */
    private var amount = Amount(0.0, currency)

    private var withdrawalNotificationsEnabled = false
    private var transferNotificationsEnabled = false
    private var cancelModeActive = false

    /**
     * Stays CREATE unless getBudgetSettings gets a successful response, and it decides which
     * endpoint sendBudgetSettingsRequest calls.
     */
    private var settingsType = BudgetSettingsType.CREATE

    val enableWithdrawalNotifications: Boolean
        get() = withdrawalNotificationsEnabled

    val enableTransferNotifications: Boolean
        get() = transferNotificationsEnabled

    val isCancelModeActive: Boolean
        get() = cancelModeActive

    fun getAmount() = amount


    /**
     * Snapshots current state into a request. Only accounts with isSelected set are sent, and the
     * last BudgetAccount argument is always null. If accounts were never loaded, the list is
     * empty.
     */
    private fun buildSettingsRequest(): BudgetSettingsRequestAndResponse =
        BudgetSettingsRequestAndResponse(
            amount.value,
            amount.currency,
            withdrawalNotificationsEnabled,
            transferNotificationsEnabled,
            (accountsLiveData.value?.filter { it.isSelected } ?: emptyList()).map {
                BudgetAccount(
                    it.customerNumber,
                    it.accountNumber,
                    it.description,
                    it.branchCode,
                    it.currency,
                    null
                )
            })


    /**
     * Rebuilds the selected list from the current flags. For example, with three loaded accounts
     * and only the second selected, the mapper gets one model and the result has one entry. The
     * cast requires listMap to return an ArrayList.
     */
    private fun refreshSelectedAccounts() {
        val selectedListMap = accountsLiveData.value?.filter { it.isSelected } ?: arrayListOf()
        selectedAccountsLiveData.value =
            selectedAccountModelMapper.listMap(selectedListMap) as ArrayList
        // Must run after the assignment above, because the check reads selectedAccountsLiveData.
        checkNextButtonEnabling()
    }


    /**
     * Matches by accountNumber alone, so a loaded account absent from the given list is
     * deselected. With no accounts loaded, nothing is marked, but the refresh still runs and
     * yields an empty selection.
     */
    private fun applyAccountSelection(selectionBudgetAccountList: List<BudgetAccount>) {
        accountsLiveData.value?.also {
            for (account in it) {
                account.isSelected =
                    selectionBudgetAccountList.any { it.accountNumber == account.accountNumber }
            }
        }

        refreshSelectedAccounts()
    }


    /**
     * Example: an amount of 50.0 with one selected account gives true; 0.0 or an empty or null
     * selection gives false.
     */
    private fun checkNextButtonEnabling() {
        nextButtonActiveLiveData.value =
            (amount.value > 0.0) && !selectedAccountsLiveData.value.isNullOrEmpty()
    }

    fun cancelBudgetSettings() {
        // Checks run in a fixed order: confirmation first, then approval, then the status code,
        // and only then the error. A response needing confirmation is therefore never treated as
        // success.
        coroutineScope?.launch {
            try {
                progressLiveData.value = true
                val response = budgetRepository.deactivate()
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(
                        response.responseMessage,
                        confirmationType
                    )
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // The !! throws if the body is missing; that exception lands in the catch
                    // below like any other failure.
                    budgetSettingsCancelledEvent.postValue(response.response!!.deactivated)
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // An HTTP error body is parsed back into a response, so confirmation or approval
                // requests sent with an error status are still honoured. Only an unparsable body
                // falls back to handling the raw exception.
                if (throwable is HttpException) {
                    val baseResponseError = throwable.toBaseResponse()
                    if (baseResponseError != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(baseResponseError)
                        if (isConfirmation) {
                            handleConfirmation(
                                baseResponseError.responseMessage,
                                confirmationType
                            )
                        } else if (checkForApproval(baseResponseError)) {
                            approvalLiveData.value = baseResponseError
                        } else {
                            handleError(baseResponseError)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on every path, including handled exceptions, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only stores the flag; no LiveData changes. The value is read back through
     * enableTransferNotifications and sent by the next request.
     */
    fun changeEnablingTransferNotification(isEnable: Boolean) {
        this.transferNotificationsEnabled = isEnable
    }

    fun changeEnablingWithdrawalNotification(isEnable: Boolean) {
        this.withdrawalNotificationsEnabled = isEnable
    }

    /**
     * Starts no progress indicator itself. A successful response switches to UPDATE mode and
     * applies the saved values. Most other outcomes fall back to CREATE mode with the current
     * selection; the exceptions are confirmation requests and 401 or 412 errors.
     */
    fun getBudgetSettings() {
        coroutineScope?.launch {
            try {
                val response = budgetRepository.getSettings()
                if (response.responseCode?.toInt() in 200..399) {
                    val settingsResponse =
                        response.response!!
                    hideProgress()
                    settingsType = BudgetSettingsType.UPDATE
                    // Goes through setAmount so the next-button flag is recalculated with the
                    // saved amount.
                    setAmount(settingsResponse.amount)
                    changeEnablingWithdrawalNotification(settingsResponse.cashWithdrawChangeCategory)
                    changeEnablingTransferNotification(settingsResponse.transferChangeCategory)
                    // Only accounts whose budgetUsage is true are preselected; a null budgetUsage
                    // counts as false.
                    applyAccountSelection(settingsResponse.accounts.filter {
                        it.budgetUsage ?: false
                    })
                    // Set last, so views that react to it see the amount, flags and selection
                    // already in place.
                    needUpdateSettingsViewsLiveData.value = true
                } else {
                    hideProgress()
                    settingsType = BudgetSettingsType.CREATE
                    refreshSelectedAccounts()
                }
            } catch (throwable: Throwable) {
                when {
                    throwable is HttpException -> {
                        // These two codes become a sensitive error, and settingsType is left
                        // unchanged rather than reset to CREATE.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                        } else {
                            // Unlike the other calls, this path does not check for approval. Any
                            // parsed error that is not a confirmation is treated as "no saved
                            // settings".
                            val nonHttpThrowable = throwable.toBaseResponse()
                            if (nonHttpThrowable != null) {
                                val (isConfirmation, confirmationType) = checkForConfirmation(nonHttpThrowable)
                                if (isConfirmation) {
                                    handleConfirmation(
                                        nonHttpThrowable.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    hideProgress()
                                    settingsType = BudgetSettingsType.CREATE
                                    refreshSelectedAccounts()
                                }
                            } else {
                                hideProgress()
                                settingsType = BudgetSettingsType.CREATE
                                refreshSelectedAccounts()
                            }
                        }
                    }
                    else -> {
                        hideProgress()
                        settingsType = BudgetSettingsType.CREATE
                        refreshSelectedAccounts()
                    }
                }
            }
        }
    }

    /**
     * Wraps the value in the local currency and re-evaluates the next button. A negative or zero
     * amount keeps it disabled.
     */
    fun setAmount(amount: Double) {
        this.amount = Amount(amount, currency)
        checkNextButtonEnabling()
    }

    fun setCancelModeActive(isActive: Boolean) {
        this.cancelModeActive = isActive
    }

    /**
     * selectionList is matched by index to the loaded accounts, in the same order. It must have at
     * least as many entries as there are accounts, or the indexing throws; extra entries are
     * ignored.
     */
    fun updateSelectionOfAccounts(selectionList: ArrayList<Boolean>) {
        this.accountsLiveData.value?.also { accountList ->
            accountList.forEachIndexed { index, budgetAccount ->
                budgetAccount.isSelected = selectionList[index]
            }
        }
        refreshSelectedAccounts()
    }

    /**
     * If the successful response has null accounts, accountsLiveData keeps its previous value.
     * Confirmation, approval and HTTP error bodies follow the same routing as
     * cancelBudgetSettings.
     */
    fun getAccounts() {
        coroutineScope?.launch {
            try {
                showProgress()
                val response = budgetRepository.getAccounts()
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(
                        response.responseMessage,
                        confirmationType
                    )
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    response.response!!.accounts?.let {
                        accountsLiveData.value =
                            accountModelMapper.listMap(it)
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponseError = throwable.toBaseResponse()
                    if (baseResponseError != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(baseResponseError)
                        if (isConfirmation) {
                            handleConfirmation(
                                baseResponseError.responseMessage,
                                confirmationType
                            )
                        } else if (checkForApproval(baseResponseError)) {
                            approvalLiveData.value = baseResponseError
                        } else {
                            handleError(baseResponseError)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    fun sendBudgetSettingsRequest() {

        // Built synchronously before any coroutine starts, so the request captures state as it is
        // at call time, even if the user edits afterwards.
        val request = buildSettingsRequest()

        // CREATE and UPDATE share identical routing and differ only in the repository call and in
        // which event reports success.
        when (settingsType) {
            BudgetSettingsType.CREATE -> {
                coroutineScope?.launch {
                    try {
                        progressLiveData.value = true
                        val response = budgetRepository.createSettings(request)
                        val (isConfirmation, confirmationType) = checkForConfirmation(response)
                        if (isConfirmation) {
                            handleConfirmation(
                                response.responseMessage,
                                confirmationType
                            )
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else if (response.responseCode?.toInt() in 200..399) {
                            response.response!!.also {
                                // The !! throws for a missing body, and the catch below handles
                                // it.
                                createdEvent.value = it.message
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    } catch (throwable: Throwable) {
                        if (throwable is HttpException) {
                            val baseResponseError = throwable.toBaseResponse()
                            if (baseResponseError != null) {
                                val (isConfirmation, confirmationType) = checkForConfirmation(baseResponseError)
                                if (isConfirmation) {
                                    handleConfirmation(
                                        baseResponseError.responseMessage,
                                        confirmationType
                                    )
                                } else if (checkForApproval(baseResponseError)) {
                                    approvalLiveData.value = baseResponseError
                                } else {
                                    handleError(baseResponseError)
                                }
                            } else {
                                handleError(throwable)
                            }
                        } else {
                            handleError(throwable)
                        }
                    } finally {
                        // Clears progress on every outcome of the create call.
                        progressLiveData.value = false
                    }
                }
            }
            BudgetSettingsType.UPDATE -> {
                coroutineScope?.launch {
                    try {
                        progressLiveData.value = true
                        val response = budgetRepository.updateSettings(request)
                        val (isConfirmation, confirmationType) = checkForConfirmation(response)
                        if (isConfirmation) {
                            handleConfirmation(
                                response.responseMessage,
                                confirmationType
                            )
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else if (response.responseCode?.toInt() in 200..399) {
                            response.response!!.also {
                                // Any other value, including null or "TRUE", yields false.
                                updatedEvent.value = it.modified == "true"
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    } catch (throwable: Throwable) {
                        if (throwable is HttpException) {
                            val baseResponseError = throwable.toBaseResponse()
                            if (baseResponseError != null) {
                                val (isConfirmation, confirmationType) = checkForConfirmation(baseResponseError)
                                if (isConfirmation) {
                                    handleConfirmation(
                                        baseResponseError.responseMessage,
                                        confirmationType
                                    )
                                } else if (checkForApproval(baseResponseError)) {
                                    approvalLiveData.value = baseResponseError
                                } else {
                                    handleError(baseResponseError)
                                }
                            } else {
                                handleError(throwable)
                            }
                        } else {
                            handleError(throwable)
                        }
                    } finally {
                        // Clears progress on every outcome of the update call.
                        progressLiveData.value = false
                    }
                }
            }
        }
    }
}
