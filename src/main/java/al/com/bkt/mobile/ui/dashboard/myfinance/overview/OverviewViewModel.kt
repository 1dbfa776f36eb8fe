package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardsUseCase
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.dashboard.Loan
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanCanApplyUseCase
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.network.usecase.DigitalLoanCanApplyUseCase
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewAccount
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewBalance
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewCreditCard
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewDeposit
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewEMoney
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewInvestment
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewLoan
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewPension
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewTreasury
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToCardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToLoanItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.util.DrawableProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * The first tab of My finance: the customer's total balance, money requests and invitations, and
 * one section per kind of product (accounts, credit cards, loans, deposits, investments, treasury
 * bills, pensions, e-money). [fetchOverview] puts every product section in its loading state; a
 * section loads its data when its loading row comes into view ([getDataByLoadingViewType]). A
 * section that fails shows its error row, with a retry that puts it back into loading.
 *
 * The loading itself is done by the loaders beside this file (loadBalance, handleGetAccounts,
 * fetchCreditCardList, loadPensions...); this class holds the members they read and write and
 * turns what they publish into the sections the fragment shows.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class OverviewViewModel(
    internal val accountRepository: AccountRepository,
    internal val balanceRepository: BalanceRepository,
    internal val creditCardsUseCase: CreditCardsUseCase,
    internal val depositRepository: DepositRepository,
    internal val investmentRepository: InvestmentRepository,
    internal val loanRepository: LoanRepository,
    internal val overviewRepository: OverviewRepository,
    internal val treasuryRepository: TreasuryRepository,
    internal val commonRepository: CommonRepository,
    internal val pensionRepository: PensionRepository,
    internal val eMoneyRepository: EMoneyRepository,
    internal val strings: StringProvider,
    internal val formatter: DrawableProvider,
    internal val userRights: ScopeManager,
    internal val tokenProvider: JWTUtil,
    private val eventBus: EventBus,
    internal val pensionMapper: PensionToPensionItemMapper,
    internal val superLoanCanApplyUseCase: SuperLoanCanApplyUseCase,
    internal val creditCardCanApplyUseCase: CreditCardApplicationCanApplyUseCase,
    internal val digitalLoanCanApplyUseCase: DigitalLoanCanApplyUseCase
) : BaseViewModel() {

    /** True until the first [fetchOverview]; a pull-to-refresh after it shows the spinner. */
    var firstInit = true
        private set

    /** The customer whose investment user is looked up. */
    internal val customerInfo: CustomerInfoProvider
        get() = CustomerInfoProviderFactory.getCustomerInfoProvider()

    //region Placeholders, messages, insights and balance

    internal val placeholders: MutableList<PlaceHolderView> = mutableListOf()
    /**
     * removeMessage publishes the placeholders list itself, so a later clear() or removeAll on it
     * also changes the list observers already hold.
     */
    internal val placeholdersLiveData = MutableLiveData<List<PlaceHolderView>>()
    val placeholderLiveData: LiveData<List<PlaceHolderView>> = placeholdersLiveData

    /** 1 when the welcome message was put among the placeholders, 0 otherwise. */
    internal var welcomeState = 0
    internal val welcomeStateLiveData = MutableLiveData<Int>()

    private val overviewMessages = MutableLiveData<List<OverviewMessage>>()
    val overviewMessageLiveData: LiveData<List<OverviewMessage>> = overviewMessages

    /** The rows of the list by section: 1 the customer insights, 2 the balance. */
    internal val itemsByType = HashMap<Int, List<BaseRVItem>>()

    internal val transactionsLiveData = MutableLiveData<List<BaseRVItem>?>()
    /**
     * The cast is unchecked. Only MyFinanceTransaction rows may be posted to transactionsLiveData,
     * or an observer fails with ClassCastException when it reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    val customerInsightsLiveData: LiveData<List<MyFinanceTransaction>> = transactionsLiveData as LiveData<List<MyFinanceTransaction>>

    internal val balanceLiveData = MutableLiveData<List<BaseRVItem>?>()
    /**
     * Likewise, only OverviewBalance rows may be posted to balanceLiveData.
     */
    @Suppress("UNCHECKED_CAST")
    val balancesLiveData: LiveData<List<OverviewBalance>> = balanceLiveData as LiveData<List<OverviewBalance>>

    /** Whether the insights row is shown, and how many rows it adds at the top (at most one). */
    internal var hasInsights = false
    internal var insightsCount = 0
    internal val insightsCountLiveData = MutableLiveData<Int>()

    /** How many rows at the top take the whole width: placeholders, messages and insights. */
    val initialWideSpanCountLiveData: LiveData<Int> = MediatorLiveData<Int>().apply {
        // Null lists count as 0. For example, 2 placeholders, 1 message and 1 insights row give 4.
        // insightsCount is read from the field, so it must be set before insightsCountLiveData is
        // posted.
        val update = { _: Any? ->
            value = placeholdersLiveData.value.orEmpty().size + overviewMessages.value.orEmpty().size + insightsCount
        }
        // The sum is recomputed whenever any of the three sources changes. MediatorLiveData only
        // listens to them while it has an active observer.
        addSource(placeholdersLiveData, update)
        addSource(overviewMessages, update)
        addSource(insightsCountLiveData, update)
    }

    /** True when something changed the money requests, so the insights are fetched again. */
    private val customerInsightsNeedUpdate = MutableLiveData<Boolean>()
    val customerInsightsUpdate: LiveData<Boolean> = customerInsightsNeedUpdate

    //endregion

    //region Product sections

    private val accounts = MutableLiveData<OverviewItem<OverviewAccount>>()
    val accountsLiveData: LiveData<OverviewItem<OverviewAccount>> = accounts

    private val creditCardSection = MutableLiveData<OverviewItem<OverviewCreditCard>>()
    val creditCardsLiveData: LiveData<OverviewItem<OverviewCreditCard>> = creditCardSection

    private val loanSection = MutableLiveData<OverviewItem<OverviewLoan>>()
    val loansLiveData: LiveData<OverviewItem<OverviewLoan>> = loanSection

    private val deposits = MutableLiveData<OverviewItem<OverviewDeposit>>()
    val depositsLiveData: LiveData<OverviewItem<OverviewDeposit>> = deposits

    private val investments = MutableLiveData<OverviewItem<OverviewInvestment>>()
    val investmentsLiveData: LiveData<OverviewItem<OverviewInvestment>> = investments

    private val treasuries = MutableLiveData<OverviewItem<OverviewTreasury>>()
    val treasuryLiveData: LiveData<OverviewItem<OverviewTreasury>> = treasuries

    private val pensions = MutableLiveData<OverviewItem<OverviewPension>>()
    val pensionsLiveData: LiveData<OverviewItem<OverviewPension>> = pensions

    private val eMoney = MutableLiveData<OverviewItem<OverviewEMoney>>()
    val eMoneyLiveData: LiveData<OverviewItem<OverviewEMoney>> = eMoney

    /** Whether the customer signed the investment contract; null while it is not known. */
    internal val contractSignedLiveData = MutableLiveData<Boolean?>()
    val investmentContractSigned: LiveData<Boolean?> = contractSignedLiveData

    /** The customer's credit cards; null until they are loaded. */
    internal var creditCards: ArrayList<CreditCard>? = null

    /** The customer's loans; null until they are loaded. */
    internal var loans: List<Loan>? = null

    internal var investmentInfo: InvestmentInfo? = null

    /** The pensions' and the investments' loaders publish their rows and errors through this state. */
    internal val mediator = object : MutableLiveData<OverviewState>(OverviewState()) {
        // postValue ends in setValue on the main thread, so posted states pass through here too.
        override fun setValue(value: OverviewState?) {
            // The old state is taken before super.setValue, or the comparison would see the new
            // state twice.
            val old = this.value
            super.setValue(value)
            // A null state is stored but shows nothing.
            if (value != null) showOverviewState(old, value)
        }
    }
    internal val overviewState: OverviewState
        get() = mediator.value ?: OverviewState()

    /** Eligibility for the offers shown as the last row of their sections. */
    internal var creditCardCanApply = false
    /**
     * Both flags start false, so no offer row appears until a check says the customer may apply.
     */
    internal var digitalLoanCanApply = false
    internal var canApplySuperLoan = false
    internal val superLoanStateLiveData = MutableLiveData<Boolean>()

    //endregion

    init {
        // viewModelScope ends the collection when the view model is cleared; collect never returns
        // before that.
        viewModelScope.launch {
            eventBus.events.collect { event ->
                when (event) {
                    // This only raises the flag; getCustomerInsights sets it back to false.
                    AppEvent.MoneyRequestListUpdate -> customerInsightsNeedUpdate.value = true
                    // The section goes back to its loading row; its data loads again when that row
                    // comes into view.
                    AppEvent.PensionUpdatedEvent -> startPensionsLoadingState()
                    AppEvent.SavingsAccountUpdate -> startAccountsLoadingState()
                    else -> Unit
                }
            }
        }
    }

    //region Whole overview

    /**
     * Loads the overview from the start: the placeholders and the balance and insights at once,
     * every product section into its loading row, and the eligibility for the offers.
     */
    fun fetchOverview() {
        firstInit = false
        // Cleared so a refresh does not keep placeholders from the previous run.
        placeholders.clear()
        coroutineScope.launch { loadFestiveDate(false, this@OverviewViewModel, true) }
        getBalance()
        getCustomerInsights()
        // The loading rows are set synchronously, before any coroutine launched here has run, so
        // every section shows its loading row on return.
        startAccountsLoadingState()
        startCreditCardsLoadingState()
        startLoansLoadingState()
        startDepositsLoadingState()
        startInvestmentsLoadingState()
        startTreasuriesLoadingState()
        startPensionsLoadingState()
        startEMoneyLoadingState()
        // The eligibility checks run beside the section loads. refreshLoans and
        // updateCreditCardsState return early while their list is null, so an offer appears only
        // next to loaded products, whichever finishes first.
        coroutineScope.launch { checkCreditCardCanApply(viewModel = this@OverviewViewModel) }
        coroutineScope.launch { checkDigitalLoanCanApply(viewModel = this@OverviewViewModel) }
        coroutineScope.launch { checkSuperLoanCanApply(this@OverviewViewModel, this@OverviewViewModel, false, true) }
    }

    /** Loads the section whose loading row (by its view type) has come into view. */
    fun getDataByLoadingViewType(viewType: Int) {
        // View types not listed here are ignored.
        coroutineScope.launch {
            when (viewType) {
                OverviewAccount.VIEW_TYPE_ACCOUNT_LOADING -> handleGetAccounts(false, true)
                OverviewCreditCard.VIEW_TYPE_CARD_LOADING -> fetchCreditCardList(this@OverviewViewModel, this@OverviewViewModel, false, true)
                OverviewLoan.VIEW_TYPE_LOAN_LOADING -> handleFetchLoanList(false, true)
                OverviewDeposit.VIEW_TYPE_DEPOSIT_LOADING -> loadDeposits(this@OverviewViewModel, false, true)
                OverviewInvestment.VIEW_TYPE_INVESTMENT_LOADING -> loadInvestments(false, this@OverviewViewModel, true)
                OverviewTreasury.VIEW_TYPE_TREASURY_LOADING -> loadTreasuries(false, this@OverviewViewModel, true)
                OverviewPension.VIEW_TYPE_PENSION_LOADING -> loadPensions(false, this@OverviewViewModel, true)
                OverviewEMoney.VIEW_TYPE_EMONEY_LOADING -> loadEMoney(this@OverviewViewModel, false, true)
            }
        }
    }

    /**
     * Rows that take the whole width of the grid: everything but the products themselves, their
     * offers and the filler row after an odd count.
     */
    fun shouldFillTheRow(viewType: Int): Boolean = viewType in FULL_WIDTH_VIEW_TYPES

    /** The customer's total available balance. */
    fun getBalance() {
        // The loading row is shown before the coroutine starts, so the balance never shows stale
        // data during a reload.
        balanceLiveData.value = listOf(BalanceLoadingView(true))
        coroutineScope.launch { loadBalance(false, this@OverviewViewModel, true, this@OverviewViewModel) }
    }

    /** Invitations first, then the money requests, newest first. */
    fun getCustomerInsights() {
        // Reset before the load, so the flag reads true only for money request changes made after
        // it.
        customerInsightsNeedUpdate.value = false
        coroutineScope.launch { loadCustomerInsights(false, this@OverviewViewModel, true, this@OverviewViewModel) }
    }

    /**
     * An empty list while nothing is loaded; it is a new list on each such call.
     */
    fun getCreditCards(): ArrayList<CreditCard> = creditCards ?: arrayListOf()

    fun getInvestmentInfo(): InvestmentInfo? = investmentInfo

    //endregion

    //region Loading states

    fun startAccountsLoadingState() {
        // The title set by each start…LoadingState is the one show() keeps for every later row
        // list of the section.
        accounts.value = OverviewItem(strings.getLocalizedTextById(R.string.accounts), listOf(AccountLoadingView(true)))
    }

    fun startCreditCardsLoadingState() {
        creditCardSection.value = OverviewItem(strings.getLocalizedTextById(R.string.credit_cards), listOf(CreditCardLoadingView(true)))
    }

    fun startLoansLoadingState() {
        loanSection.value = OverviewItem(strings.getLocalizedTextById(R.string.loans), listOf(LoanLoadingView(true)))
    }

    fun startDepositsLoadingState() {
        deposits.value = OverviewItem(strings.getLocalizedTextById(R.string.deposits), listOf(DepositLoadingView(true)))
    }

    fun startInvestmentsLoadingState() {
        investments.value = OverviewItem(strings.getLocalizedTextById(R.string.investments), listOf(InvestmentLoadingView(true)))
    }

    fun startTreasuriesLoadingState() {
        treasuries.value = OverviewItem(strings.getLocalizedTextById(R.string.treasury), listOf(TreasuryLoadingView(true)))
    }

    fun startPensionsLoadingState() {
        pensions.value = OverviewItem(strings.getLocalizedTextById(R.string.smart_pension), listOf(PensionLoadingView(true)))
    }

    fun startEMoneyLoadingState() {
        eMoney.value = OverviewItem(strings.getLocalizedTextById(R.string.e_money), listOf(EMoneyLoadingView(true)))
    }

    //endregion

    //region What the loaders publish

    /**
     * The accounts' rows (handleGetAccounts), or an error of the accounts' or the loans' loader
     * (handleFetchLoanList), shown in whichever of the two sections still waits for its data.
     */
    internal fun publishState(listItems: List<Any>? = null, error: ErrorViewState? = null) {
        // Rows always go to accounts. An error goes to every one of the two sections that still
        // shows its loading row, so it can land in both.
        listItems?.let { accounts.show(it) }
        error?.let {
            if (accounts.isWaiting()) accounts.show(listOf(AccountErrorView(it)))
            if (loanSection.isWaiting()) loanSection.show(listOf(LoanErrorView(it)))
        }
    }

    /** The loans' rows from [loans]; the digital loan offer follows when the customer may apply. */
    internal fun refreshLoans() {
        // Nothing happens until the loans are loaded, so a late eligibility result cannot show the
        // offer alone.
        val loans = loans ?: return
        // The explicit element type makes this a list of OverviewLoan, so LoanActionItem can be
        // appended to it.
        val items = loans.map<_, OverviewLoan> { it.mapToLoanItem(formatter) }.toMutableList()
        if (digitalLoanCanApply) items += LoanActionItem(strings.getLocalizedTextById(R.string.digital_loan_apply_now))
        loanSection.show(items)
    }

    /**
     * Eligibility changes rebuild the loans' rows from the stored loans.
     */
    internal fun onDigitalLoanCanApplyUpdated() = refreshLoans()

    /** The credit cards' rows from [creditCards]; the offer to apply for one follows when the customer may. */
    internal fun updateCreditCardsState() {
        val cards = creditCards ?: return
        // The explicit element type makes this a list of OverviewCreditCard, so CardActionItem can
        // be appended to it.
        val items = cards.map<_, OverviewCreditCard> { it.mapToCardItem(formatter) }.toMutableList()
        if (creditCardCanApply) items += CardActionItem(strings.getLocalizedTextById(R.string.add_new_card))
        creditCardSection.show(items)
    }

    internal fun onCreditCardCanApplyUpdated() = updateCreditCardsState()

    internal fun handleErrorState(errorViewState: ErrorViewState) {
        // The error row replaces the whole section, offer included.
        creditCardSection.show(listOf(CreditCardErrorView(errorViewState)))
    }

    internal fun updateSuperLoanState() {
        superLoanStateLiveData.value = canApplySuperLoan
    }

    internal fun updateDepositsState(data: List<Any>? = null, errorState: ErrorViewState? = null) {
        // When both data and an error are passed, the error is shown, since it is set last.
        data?.let { deposits.show(it) }
        errorState?.let { deposits.show(listOf(DepositErrorView(it))) }
    }

    internal fun updateEMoneyState(data: List<Any>? = null, errorState: ErrorViewState? = null) {
        data?.let { eMoney.show(it) }
        errorState?.let { eMoney.show(listOf(EMoneyErrorView(it))) }
    }

    internal fun pushTreasuryTabViewState(items: List<TreasuryItem>? = null, error: ErrorViewState? = null) {
        items?.let { treasuries.show(it) }
        error?.let { treasuries.show(listOf(TreasuryErrorView(it))) }
    }

    /** The investments' row, or their error (loadInvestments). */
    internal fun showErrorState(errorState: ErrorViewState? = null, data: OverviewInvestment? = null) {
        data?.let { investments.show(listOf(it)) }
        errorState?.let { investments.show(listOf(InvestmentErrorView(it))) }
    }

    /**
     * What changed in the pensions' and investments' state: the pensions' rows (loadPensions), the
     * investments' row (investmentTradeAction), or an error of either, shown in whichever of the
     * two sections still waits for its data.
     */
    private fun showOverviewState(old: OverviewState?, new: OverviewState) {
        // Comparison is by identity. Republishing the same list object shows nothing, so loaders
        // must publish a new list to update the section. A copy of the state that keeps the old
        // list leaves pensions untouched.
        if (new.overviewItems != null && new.overviewItems !== old?.overviewItems) pensions.show(new.overviewItems)
        if (new.investmentItem != null && new.investmentItem !== old?.investmentItem) investments.show(listOf(new.investmentItem))
        // An error only replaces a section still showing its loading row; a section that already
        // has data keeps it.
        if (new.viewState != null && new.viewState !== old?.viewState) {
            if (pensions.isWaiting()) pensions.show(listOf(PensionErrorView(new.viewState)))
            if (investments.isWaiting()) investments.show(listOf(InvestmentErrorView(new.viewState)))
        }
    }

    /** Shows the rows under the section's title. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableLiveData<OverviewItem<T>>.show(items: List<Any>) {
        // The section keeps its current title, which is empty if no loading state was set. Items
        // must be of the section's row type; the cast does not check them.
        value = OverviewItem(value?.title.orEmpty(), items as List<T>)
    }

    /** True while the section shows its loading row. */
    private fun MutableLiveData<out OverviewItem<*>>.isWaiting(): Boolean =
        value?.items?.firstOrNull()?.let { it::class in LOADING_ROWS } == true

    //endregion

    //region Placeholders

    fun hideWelcomeMessage() {
        InstanceDataProviderFactory.instanceDataProvider.showWelcomeMessage(false)
    }

    fun hideFestivityUntilNextYear(festivity: String) {
        InstanceDataProviderFactory.instanceDataProvider.hideFestivity(festivity)
    }

    fun removeMessage(placeholder: PlaceHolderView) {
        // Every placeholder with this id is removed, duplicates included.
        placeholders.removeAll { it.id == placeholder.id }
        placeholdersLiveData.value = placeholders
    }

    //endregion

    private companion object {
        /**
         * Only the sections that share an error path (accounts with loans, pensions with
         * investments) are checked with isWaiting. The match is on the exact class, so a subclass
         * of these rows does not count as loading.
         */
        val LOADING_ROWS = setOf(
            AccountLoadingView::class, LoanLoadingView::class, PensionLoadingView::class, InvestmentLoadingView::class
        )

        /**
         * Product rows, offer rows and the filler row are left out, so they share a grid row with
         * a neighbor.
         */
        val FULL_WIDTH_VIEW_TYPES = setOf(
            PlaceHolderView.VIEW_TYPE_PLACEHOLDER, PlaceHolderView.VIEW_TYPE_SECOND_PLACEHOLDER,
            OverviewBalance.VIEW_TYPE_BALANCE, OverviewBalance.VIEW_TYPE_BALANCE_ERROR, OverviewBalance.VIEW_TYPE_BALANCE_LOADING,
            OverviewAccount.VIEW_TYPE_ACCOUNT_LOADING, OverviewAccount.VIEW_TYPE_ACCOUNT_ERROR, OverviewAccount.VIEW_TYPE_ACCOUNT_TITLE,
            OverviewCreditCard.VIEW_TYPE_CARD_LOADING, OverviewCreditCard.VIEW_TYPE_CARD_ERROR, OverviewCreditCard.VIEW_TYPE_CARD_TITLE,
            OverviewLoan.VIEW_TYPE_LOAN_LOADING, OverviewLoan.VIEW_TYPE_LOAN_ERROR, OverviewLoan.VIEW_TYPE_LOAN_TITLE,
            OverviewDeposit.VIEW_TYPE_DEPOSIT_LOADING, OverviewDeposit.VIEW_TYPE_DEPOSIT_ERROR, OverviewDeposit.VIEW_TYPE_DEPOSIT_TITLE,
            OverviewInvestment.VIEW_TYPE_INVESTMENT_LOADING, OverviewInvestment.VIEW_TYPE_INVESTMENT_ERROR, OverviewInvestment.VIEW_TYPE_INVESTMENT_TITLE,
            OverviewTreasury.VIEW_TYPE_TREASURY_LOADING, OverviewTreasury.VIEW_TYPE_TREASURY_ERROR, OverviewTreasury.VIEW_TYPE_TREASURY_TITLE,
            OverviewPension.VIEW_TYPE_PENSION_LOADING, OverviewPension.VIEW_TYPE_PENSION_ERROR, OverviewPension.VIEW_TYPE_PENSION_TITLE,
            OverviewEMoney.VIEW_TYPE_EMONEY_LOADING, OverviewEMoney.VIEW_TYPE_EMONEY_ERROR, OverviewEMoney.VIEW_TYPE_EMONEY_TITLE
        )
    }
}
