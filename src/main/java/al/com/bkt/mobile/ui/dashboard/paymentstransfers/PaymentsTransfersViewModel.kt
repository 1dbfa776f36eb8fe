/*
 * ViewModel for the payments and transfers dashboard. On creation it subscribes to app events and
 * loads pending money requests, unless the user has neither the money-request right nor the
 * mobile-number right. Frequent beneficiaries are loaded on demand and cached, so the paged,
 * searchable beneficiary list can show them again when the query is empty. Every load reports its
 * outcome on a separate error LiveData: a success posts an ErrorViewState with a null throwable,
 * and a failure posts the caught throwable. Event-bus updates are passed to the screen as one-shot
 * signals.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging.BeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.mapToTransactionItem
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiR

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PaymentsTransfersViewModel(
        private val moneyRequestRepository: MoneyRequestRepository,
        private val beneficiaryRepository: BeneficiaryRepository,
        private val stringProvider: StringProvider,
        private val scopeManager: ScopeManager,
        private val eventBus: EventBus,
        private val beneficiaryPagingRepository: BeneficiaryPagingRepository
) : BaseViewModel() {
    var hasBeneficiary: Boolean = false

    private val _pendingPaymentsLiveData = MutableLiveData<PendingTransactionList>()
    val pendingPaymentsLiveData: LiveData<PendingTransactionList> = _pendingPaymentsLiveData
    /**
     * Set only when the response carries a non-null request list, so a response without that list
     * leaves the previous value in place.
     */
    val hasPendingPayment = ObservableBoolean(false)

    private val _frequentBeneficiariesLiveData = MutableLiveData<List<Beneficiary>>()
    val frequentBeneficiariesLiveData: LiveData<List<Beneficiary>> = _frequentBeneficiariesLiveData

    private val _errorFrequentBeneficiariesLiveData = MutableLiveData<ErrorViewState>()
    val errorFrequentBeneficiariesLiveData: LiveData<ErrorViewState> = _errorFrequentBeneficiariesLiveData

    private val _errorTransferToMobileLiveData = MutableLiveData<ErrorViewState>()
    val errorTransferToMobileLiveData: LiveData<ErrorViewState> = _errorTransferToMobileLiveData

    private val _errorBeneficiariesLiveData = MutableLiveData<ErrorViewState>()
    val errorBeneficiariesLiveData: LiveData<ErrorViewState> = _errorBeneficiariesLiveData

    private val _errorPendingPaymentsLiveData = MutableLiveData<ErrorViewState>()
    val errorPendingPaymentsLiveData: LiveData<ErrorViewState> = _errorPendingPaymentsLiveData

    private val placeholderItems = ArrayList<Any>()
    /**
     * Holds the last successful frequent list, including its header, so getAllBeneficiaries can
     * restore it without another request.
     */
    private val frequentBeneficiaryItems = ArrayList<Beneficiary>()

    /**
     * One-shot signals filled by onAppEvent, so an observer that re-attaches does not get a
     * handled update again.
     */
    private val moneyRequestUpdateEvent = SingleLiveEvent<Boolean>()
    val pendingMoneyRequest: LiveData<Boolean> = moneyRequestUpdateEvent
    private val beneficiaryUpdateEvent = SingleLiveEvent<Boolean>()
    val newBeneficiaryAdded: LiveData<Boolean> = beneficiaryUpdateEvent

    /**
     * Computed once at construction, so later changes to rights are not seen. For example, holding
     * MONEY_REQUEST alone makes this false, and pending requests still load.
     */
    private val noTransferRights = !scopeManager.hasRight(Scope.MONEY_REQUEST)
            && !scopeManager.hasRight(Scope.TO_MOBILE_NUMBER)

    /**
     * Titles are resolved once, in the language active at construction. Each entry's scope is what
     * filterNoScopeButtons checks.
     */
    val menuButtons = listOf(
            MenuItem(
                    scope = Scope.TRANSFERS,
                    title = stringProvider.getLocalizedTextById(LocalizationR.string.transfer),
                    icon = UiR.drawable.ic_transfer_red_32dp,
                    id = UiR.id.btn_transfers),
            MenuItem(
                    scope = Scope.PAYMENTS,
                    title = stringProvider.getLocalizedTextById(LocalizationR.string.payment),
                    icon = UiR.drawable.ic_payment_red_32dp,
                    id = UiR.id.btn_payments),
            MenuItem(
                    scope = Scope.BILLS,
                    title = stringProvider.getLocalizedTextById(LocalizationR.string.bills),
                    icon = UiR.drawable.ic_bill_red_32dp,
                    id = UiR.id.btn_bills
            ),
            MenuItem(
                    scope = Scope.EXCHANGE,
                    title = stringProvider.getLocalizedTextById(LocalizationR.string.exchange),
                    icon = UiR.drawable.ic_exchange_icon,
                    id = UiR.id.btn_exchange
            ),
            MenuItem(
                    scope = Scope.CARDLESS,
                    title = stringProvider.getLocalizedTextById(LocalizationR.string.cardless),
                    icon = UiR.drawable.ic_atm_cardless,
                    id = UiR.id.btn_cardless
            ),
            MenuItem(
                    scope = Scope.PENDING_APPROVAL,
                    title = stringProvider.getLocalizedTextById(LocalizationR.string.pending_approvals_title),
                    icon = UiR.drawable.ic_pending_approval,
                    id = UiR.id.btn_pending_approval
            )
    )

    /**
     * Drops an item only when it has a scope the user lacks, and keeps items with a null scope.
     * For example, if PAYMENTS is not granted, the payments button is removed and the other
     * buttons stay.
     */
    fun filterNoScopeButtons(menuItems: List<MenuItem>) =
            menuItems.filterNot { menuItem ->
                menuItem.scope?.let { !scopeManager.hasRight(it) } ?: false
            }

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * noTransferRights. Otherwise getPendingTransactions would read the default false and load
     * regardless of rights.
     */
    init {
        viewModelScope.launch {
            // Collects bus events in viewModelScope for the ViewModel's lifetime and routes each
            // one to onAppEvent.
            eventBus.getEvent(this@PaymentsTransfersViewModel::onAppEvent)
        }
        getPendingTransactions()
    }

    /**
     * Rebuilds the source and pager for every query, so each call yields a fresh paging stream.
     * When the pager is not initialized, an empty flow is returned and the frequent list is left
     * unchanged.
     */
    fun getAllBeneficiaries(query: String = ""): Flow<PagingData<Beneficiary>> {
        beneficiaryPagingRepository.createSource(query)
        beneficiaryPagingRepository.createPager()
        return if (beneficiaryPagingRepository.isPagerInitialized) {
            // The frequent section is shown only for an empty query and is hidden while searching.
            // It is empty until getFrequentBeneficiaries has succeeded.
            if (query.isEmpty()) _frequentBeneficiariesLiveData.value = frequentBeneficiaryItems
            else _frequentBeneficiariesLiveData.value = emptyList()
            // Pages are cached in viewModelScope before mapping, so the cached pages survive
            // re-collection. The mapping to UI items runs for each collector.
            beneficiaryPagingRepository.getBeneficiariesPager().flow.cachedIn(viewModelScope).map {
                it.map { beneficiary ->
                    beneficiary.mapToBeneficiaryItem()
                }
            }
        } else emptyFlow()
    }

    /**
     * The progress indicator is toggled only when showProgress is true, which lets silent
     * refreshes skip it.
     */
    fun getFrequentBeneficiaries(showProgress: Boolean = true) {

        fun handleSuccess(response: BeneficiariesResponse?) {
            val beneficiaries = response?.beneficiaries
            ArrayList<Beneficiary>().apply {
                if (beneficiaries != null) {
                    addAll(beneficiaries.map { beneficiary ->
                        beneficiary.mapToBeneficiaryItem()
                    })
                }
                if (isNotEmpty()) {
                    // The header is added only when there are beneficiaries, so an empty result
                    // yields an empty list with no header.
                    add(0, BeneficiaryHeader(stringProvider.mostFrequent))
                }
                // Replaces the cache instead of appending, so repeated loads do not duplicate
                // entries.
                frequentBeneficiaryItems.clear()
                frequentBeneficiaryItems.addAll(this)
                _frequentBeneficiariesLiveData.value = this
            }
            // Posted after the list, which clears any earlier error state for this section.
            _errorFrequentBeneficiariesLiveData.value = ErrorViewState(null, null)
        }

        fun handleError(t: Throwable) {
            _errorFrequentBeneficiariesLiveData.value = ErrorViewState(null, t)
        }

        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                // The !! throws a NullPointerException when the repository returns null. The catch
                // below reports it like any other failure.
                handleSuccess(beneficiaryRepository.getMostFrequentBeneficiaries("", type = "")!!.response)
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                // Runs on success and failure alike, so the progress flag is never left on by this
                // call.
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    fun getPendingTransactions(showProgress: Boolean = true) {
        // Nothing to load without money request or mobile number transfer rights
        if (noTransferRights) return
        fun handleSuccess(response: MoneyRequestResponse?) {
            ArrayList<TransactionItem>().apply {
                // Newest registration dates come first. A null response or null list yields an
                // empty item list.
                response?.moneyRequests?.sortedByDescending {
                    it.registrationDate
                }?.forEach {
                    add(it.mapToTransactionItem())
                }

                // The count used in the title is the number of mapped requests. For example, three
                // requests give the title for three.
                val text = stringProvider.getPendingTransactionsTitle(this@apply.filterIsInstance<TransactionItem>().size)
                // A missing total is formatted as zero.
                val amount = stringProvider.getFormattedMoney(response?.totalAmount.orZero(), response?.currency
                        ?: "")

                // The title and amount are paired with the items, so the header and rows arrive in
                // one update.
                _pendingPaymentsLiveData.value = PendingTransactionList(text to amount, this)
            }
            response?.moneyRequests?.let { hasPendingPayment.set(it.isNotEmpty()) }

            _errorPendingPaymentsLiveData.value = ErrorViewState(null, null)
        }

        // Only the error state is posted, so the last pending list and hasPendingPayment stay as
        // they were.
        fun handleError(t: Throwable) {
            _errorPendingPaymentsLiveData.value = ErrorViewState(null, t)
        }


        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                handleSuccess(moneyRequestRepository.pendingMoneyRequest().response)
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * postValue is used because it works from any thread. Events other than these two are ignored.
     */
    private fun onAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.MoneyRequestListUpdate -> {
                // Only signals that the list changed. The observer decides whether to call
                // getPendingTransactions again.
                moneyRequestUpdateEvent.postValue(true)
            }
            is AppEvent.BeneficiaryListUpdate -> {
                // Likewise only a signal. Reloading beneficiaries is left to whoever observes
                // newBeneficiaryAdded.
                beneficiaryUpdateEvent.postValue(true)
            }
            else -> {}
        }
    }
}
