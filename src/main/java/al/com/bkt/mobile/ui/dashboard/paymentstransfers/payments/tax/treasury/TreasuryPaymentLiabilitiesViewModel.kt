/*
 * Loads the treasury economic-account catalogue as soon as the view model is created, lets the
 * screen search and pick accounts, verifies a chosen code and amount with the repository, and
 * keeps a local list of liabilities with their running total. An account becomes
 * selectedAccountItem through setSelectedAccount, doesAccountExist or prepareEditedAccount, and it
 * must be set before verifyEconomicAccount or addSelectedAccountToTheList reads it. Verification
 * results are posted to accountVerified. Adding or removing a liability republishes the shared
 * backing list and then recomputes the sum and its EUR-formatted text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.treasury.EconomicAccountsResponse
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountRequest
import al.com.bkt.mobile.data.model.treasury.VerifyEconomicAccountResponse
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.mapToEconomicAccountsItem
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TreasuryPaymentLiabilitiesViewModel(
    private val treasuryPaymentRepository: TreasuryPaymentRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Catalogue that search, existence checks and prepareEditedAccount read from. It stays empty
     * until getEconomicAccounts succeeds.
     */
    val economicAccountsList: MutableList<EconomicAccountItem> = arrayListOf()

    private val _economicAccountsError = MutableLiveData<ErrorViewState>()
    val economicAccountsError: LiveData<ErrorViewState>
        get() = _economicAccountsError

    private val _searchResults = MutableLiveData<List<EconomicAccountItem>?>()

    /**
     * Carries the verified flag of a successful verification response.
     */
    private val _accountVerified = SingleLiveEvent<Boolean>()
    val accountVerified: SingleLiveEvent<Boolean>
        get() = _accountVerified

    /**
     * Posts false when a new liability was appended, and true when an existing entry was replaced
     * in place.
     */
    private val _existingAccountUpdated = SingleLiveEvent<Boolean>()
    val existingAccountUpdated: SingleLiveEvent<Boolean>
        get() = _existingAccountUpdated

    var selectedInstitution = ObservableField<TreasuryInstitutionsItem>()
    lateinit var selectedAccountItem: EconomicAccountItem
        private set
    var sumOfAmounts: Double = 0.0
    var totalAmountOfLiabilities: String = ""
    private val _liabilitiesListLD = MutableLiveData<List<EconomicAccountItem>>()
    val liabilitiesList: LiveData<List<EconomicAccountItem>>
        get() = _liabilitiesListLD

    /**
     * Backing list for the liabilities. publishLiabilities hands this same instance to
     * _liabilitiesListLD, so observers receive this list object itself.
     */
    private val liabilityItems = arrayListOf<EconomicAccountItem>()
    private var searchQuery: String = ""

    var canOpenBottomSheet: Boolean = true

    init {
        getEconomicAccounts()
    }

    fun getEconomicAccounts() {
        coroutineScope.launch {
            try {
                val response = treasuryPaymentRepository.getEconomicAccounts()
                response.takeIf {
                    // A null responseCode makes the range test false and sends the response to the
                    // error branch. Codes 200 to 399 count as success, so 302 passes and 400
                    // fails.
                    it.responseCode?.toInt() in 200 until 400
                }?.apply {
                    (response.response as EconomicAccountsResponse).economicAccounts.map {
                        it.mapToEconomicAccountsItem()
                    }.also {
                        economicAccountsList.addAll(it)
                        // An ErrorViewState with both fields null is posted on success.
                        _economicAccountsError.value = ErrorViewState(null, null)
                    }
                } ?: run {
                    _economicAccountsError.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 go to the shared errorLiveData instead of the screen-specific
                    // error state.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(null, e.message(), e.code(), true)
                    } else {
                        (e.toBaseResponse())?.let {
                            // An error body is first checked for a confirmation requirement.
                            // Otherwise the error state carries both the body and the exception.
                            val (needsConfirmation, confirmationType) = checkForConfirmation(it)
                            if (needsConfirmation) {
                                handleConfirmation(it.responseMessage, confirmationType)
                            } else {
                                //If BaseResponse with errors
                                _economicAccountsError.value = ErrorViewState(it, e)
                            }
                        } ?: run {
                            //If no BaseResponse is present show default error
                            _economicAccountsError.value = ErrorViewState(null, e)
                        }
                    }
                } else {
                    //If no BaseResponse is present show default error
                    _economicAccountsError.value = ErrorViewState(null, e)
                }
            }
        }
    }

    fun setSelectedAccount(item: EconomicAccountItem) {
        selectedAccountItem = item
    }

    fun addSelectedAccountToTheList() {
        // A non-null previousId marks an edit of the entry with that id, so the lookup uses it
        // instead of the item's own id.
        val selectedId = (selectedAccountItem.previousId ?: selectedAccountItem.id)
        val matchedAccount = liabilityItems.find { it.id == selectedId }

        // Example: a new id "A" that is absent is appended and the flag is false. Editing "A" into
        // "B" sets previousId "A", so the match is found and that slot is replaced with the flag
        // true. A null previousId whose id is already present also replaces the entry, so ids are
        // not duplicated.
        if (selectedAccountItem.previousId == null && matchedAccount == null) {
            liabilityItems.add(selectedAccountItem)
            _existingAccountUpdated.value = false
        } else {
            _existingAccountUpdated.value = true
            val accountFoundIndex = liabilityItems.indexOfFirst { it == matchedAccount }
            liabilityItems[accountFoundIndex] = selectedAccountItem
        }
        // Publishing must come first, because updateTotalAmount sums from _liabilitiesListLD.value
        // rather than from liabilityItems.
        publishLiabilities()
        updateTotalAmount()
    }

    fun removeEconomicAccountFromTheList(position: Int) {
        // position must be a valid index in liabilityItems, matching the order of the published
        // list.
        liabilityItems.removeAt(position)
        publishLiabilities()
        updateTotalAmount()
    }

    fun searchAndGetEconomicAccounts(accountCode: String): List<EconomicAccountItem> {
        searchQuery = accountCode
        // Uses substring matching on the id, so "12" matches "4120" and an empty query matches
        // every account.
        _searchResults.value = economicAccountsList.filter {
            it.id.contains(accountCode)
        }
        return _searchResults.value.orEmpty()
    }

    fun doesAccountExist(accountCode: String): Boolean {
        // Needs an exact id match. When an account is found it also becomes selectedAccountItem;
        // otherwise the selection is left unchanged.
        return economicAccountsList.find { it.id == accountCode }?.also {
            setSelectedAccount(it)
        } != null
    }

    fun modifyAndVerifyAccount(
        amount: Double,
        code: String,
        editedAccount: EconomicAccountItem? = null
    ) {
        // Preparation runs first because verification reads selectedAccountItem.description. If
        // the code is not in the catalogue, the previous selection stays and its description is
        // sent.
        prepareEditedAccount(amount, code, editedAccount?.id)
        verifyEconomicAccount(amount, code)
    }

    fun sendTreasuryAddLiabilityEvent() {
        analyticsManager.recordEvent(Event.TreasuryPaymentAddLiabilityEvent)
    }

    /**
     * The edited entry's id becomes previousId, so addSelectedAccountToTheList replaces that entry
     * instead of appending.
     */
    private fun prepareEditedAccount(amount: Double, code: String, previousId: String?) {
        economicAccountsList.find {
            it.id == code
        }?.also {
            // Builds a fresh item from the catalogue entry's description and currency and the
            // entered amount. The amount and details are stored as localized label-value pairs.
            setSelectedAccount(
                EconomicAccountItem(
                    code,
                    description = it.description,
                    amountValue = amount,
                    amountString = Pair(
                        stringProvider.getLocalizedTextById(R.string.amount),
                        stringProvider.moneyFormat(
                            amount,
                            it.currency
                        )
                    ),
                    details = listOf(
                        Pair(
                            stringProvider.getLocalizedTextById(R.string.account_code),
                            code
                        ),
                        Pair(
                            stringProvider.getLocalizedTextById(
                                R.string.liability_name
                            ), it.description
                        )
                    ),
                    previousId = previousId
                )
            )
        }
    }

    private fun verifyEconomicAccount(amount: Double, code: String) {
        coroutineScope.launch {
            // The progress flag is raised for the call and cleared in finally, whatever the
            // outcome.
            progressLiveData.value = true
            try {
                val response = treasuryPaymentRepository.verifyEconomicAccount(
                    VerifyEconomicAccountRequest(
                        code,
                        amount,
                        selectedAccountItem.description.orEmpty()
                    )
                )
                // The checks run in a fixed order: confirmation first, then approval, and only
                // then the status-code range.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    response.takeIf {
                        it.responseCode?.toInt() in 200 until 400
                    }?.apply {
                        _accountVerified.value =
                            (response.response as VerifyEconomicAccountResponse).verified
                    } ?: run {
                        //If BaseResponse with errors
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // HTTP error bodies go through the same confirmation, approval and error order as
                // normal responses.
                if (e is HttpException) {
                    (e.toBaseResponse())?.let {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(it)
                        if (needsConfirmation) {
                            handleConfirmation(it.responseMessage, confirmationType)
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            //If BaseResponse with errors
                            handleError(it)
                        }
                    } ?: run {
                        //If no BaseResponse is present show default error
                        handleError(e)
                    }
                } else {
                    //If no BaseResponse is present show default error
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun updateTotalAmount() {
        // Sums amountValue over the published list. A null list yields 0.0 through orZero, and
        // amounts 10.5 and 4.5 give 15.0.
        _liabilitiesListLD.value?.map {
            it.amountValue
        }?.sum().orZero().also {
            sumOfAmounts = it
            // The total is always formatted as EUR, independent of each item's own currency.
            totalAmountOfLiabilities = stringProvider.moneyFormat(it, "EUR")
        }
    }

    private fun publishLiabilities() {
        _liabilitiesListLD.value = liabilityItems
    }
}
