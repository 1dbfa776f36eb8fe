package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardApplicationCanApplyUseCase
import al.com.bkt.mobile.cards.credit.data.usecase.CreditCardsUseCase
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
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
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.network.usecase.DigitalLoanCanApplyUseCase
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder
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
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToCardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToDepositItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToInvestmentItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToLoanItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTreasuryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.toEMoneyDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToInvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.mapToTransactionItem
import al.com.bkt.mobile.util.DrawableProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The first tab of My finance: the customer's total balance, money requests and invitations, and
 * one section per kind of product (accounts, credit cards, loans, deposits, investments, treasury
 * bills, pensions, e-money). [fetchOverview] puts every product section in its loading state; a
 * section loads its data when its loading row comes into view ([getDataByLoadingViewType]). A
 * section that fails shows its error row, with a retry that puts it back into loading.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class OverviewViewModel(
    private val accountRepository: AccountRepository,
    private val balanceRepository: BalanceRepository,
    private val creditCardsUseCase: CreditCardsUseCase,
    private val depositRepository: DepositRepository,
    private val investmentRepository: InvestmentRepository,
    private val loanRepository: LoanRepository,
    private val overviewRepository: OverviewRepository,
    private val treasuryRepository: TreasuryRepository,
    private val commonRepository: CommonRepository,
    private val pensionRepository: PensionRepository,
    private val eMoneyRepository: EMoneyRepository,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
    private val scopeManager: ScopeManager,
    private val jwtUtil: JWTUtil,
    private val eventBus: EventBus,
    private val pensionMapper: PensionToPensionItemMapper,
    private val superLoanCanApplyUseCase: SuperLoanCanApplyUseCase,
    private val creditCardApplicationCanApplyUseCase: CreditCardApplicationCanApplyUseCase,
    private val digitalLoanCanApplyUseCase: DigitalLoanCanApplyUseCase
) : BaseViewModel() {

    /** True until the first [fetchOverview]; a pull-to-refresh after it shows the spinner. */
    var firstInit = true
        private set

    private val placeholders = MutableLiveData<List<PlaceHolderView>>()
    val placeholderLiveData: LiveData<List<PlaceHolderView>> = placeholders

    private val overviewMessages = MutableLiveData<List<OverviewMessage>>()
    val overviewMessageLiveData: LiveData<List<OverviewMessage>> = overviewMessages

    /** How many rows at the top take the whole width: placeholders, messages and insights. */
    private val initialWideSpanCount = MutableLiveData<Int>()
    val initialWideSpanCountLiveData: LiveData<Int> = initialWideSpanCount

    private val customerInsights = MutableLiveData<List<MyFinanceTransaction>>()
    val customerInsightsLiveData: LiveData<List<MyFinanceTransaction>> = customerInsights

    /** True when something changed the money requests, so the insights are fetched again. */
    private val customerInsightsNeedUpdate = MutableLiveData<Boolean>()
    val customerInsightsUpdate: LiveData<Boolean> = customerInsightsNeedUpdate

    private val balances = MutableLiveData<List<OverviewBalance>>()
    val balancesLiveData: LiveData<List<OverviewBalance>> = balances

    private val accounts = MutableLiveData<OverviewItem<OverviewAccount>>()
    val accountsLiveData: LiveData<OverviewItem<OverviewAccount>> = accounts

    private val creditCardSection = MutableLiveData<OverviewItem<OverviewCreditCard>>()
    val creditCardsLiveData: LiveData<OverviewItem<OverviewCreditCard>> = creditCardSection

    private val loans = MutableLiveData<OverviewItem<OverviewLoan>>()
    val loansLiveData: LiveData<OverviewItem<OverviewLoan>> = loans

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
    private val investmentContract = MutableLiveData<Boolean?>()
    val investmentContractSigned: LiveData<Boolean?> = investmentContract

    private var creditCards: ArrayList<CreditCard> = arrayListOf()
    private var investmentInfo: InvestmentInfo? = null

    /** Eligibility for the offers shown as the last row of their sections. */
    private var creditCardCanApply = false
    private var digitalLoanCanApply = false
    private var superLoanCanApply = false

    init {
        viewModelScope.launch {
            eventBus.events.collect { event ->
                when (event) {
                    AppEvent.MoneyRequestListUpdate -> customerInsightsNeedUpdate.value = true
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
        loadPlaceholders()
        getBalance()
        getCustomerInsights()
        startAccountsLoadingState()
        startCreditCardsLoadingState()
        startLoansLoadingState()
        startDepositsLoadingState()
        startInvestmentsLoadingState()
        startTreasuriesLoadingState()
        startPensionsLoadingState()
        startEMoneyLoadingState()
        checkEligibility()
    }

    /** Loads the section whose loading row (by its view type) has come into view. */
    fun getDataByLoadingViewType(viewType: Int) {
        when (viewType) {
            OverviewAccount.VIEW_TYPE_ACCOUNT_LOADING -> loadAccounts()
            OverviewCreditCard.VIEW_TYPE_CARD_LOADING -> loadCreditCards()
            OverviewLoan.VIEW_TYPE_LOAN_LOADING -> loadLoans()
            OverviewDeposit.VIEW_TYPE_DEPOSIT_LOADING -> loadDeposits()
            OverviewInvestment.VIEW_TYPE_INVESTMENT_LOADING -> loadInvestments()
            OverviewTreasury.VIEW_TYPE_TREASURY_LOADING -> loadTreasuries()
            OverviewPension.VIEW_TYPE_PENSION_LOADING -> loadPensions()
            OverviewEMoney.VIEW_TYPE_EMONEY_LOADING -> loadEMoney()
        }
    }

    /**
     * Rows that take the whole width of the grid: everything but the products themselves, their
     * offers and the filler row after an odd count.
     */
    fun shouldFillTheRow(viewType: Int): Boolean = viewType in FULL_WIDTH_VIEW_TYPES

    //endregion

    //region Loading states

    fun startAccountsLoadingState() {
        accounts.value = OverviewItem(stringProvider.getLocalizedTextById(R.string.accounts), listOf(AccountLoadingView(true)))
    }

    fun startCreditCardsLoadingState() {
        creditCardSection.value = OverviewItem(stringProvider.getLocalizedTextById(R.string.credit_cards), listOf(CreditCardLoadingView(true)))
    }

    fun startLoansLoadingState() {
        loans.value = OverviewItem(stringProvider.getLocalizedTextById(R.string.loans), listOf(LoanLoadingView(true)))
    }

    fun startDepositsLoadingState() {
        deposits.value = OverviewItem(stringProvider.getLocalizedTextById(R.string.deposits), listOf(DepositLoadingView(true)))
    }

    fun startInvestmentsLoadingState() {
        investments.value = OverviewItem(stringProvider.getLocalizedTextById(R.string.investments), listOf(InvestmentLoadingView(true)))
    }

    fun startTreasuriesLoadingState() {
        treasuries.value = OverviewItem(stringProvider.getLocalizedTextById(R.string.treasury), listOf(TreasuryLoadingView(true)))
    }

    fun startPensionsLoadingState() {
        pensions.value = OverviewItem(stringProvider.getLocalizedTextById(R.string.smart_pension), listOf(PensionLoadingView(true)))
    }

    fun startEMoneyLoadingState() {
        eMoney.value = OverviewItem(stringProvider.getLocalizedTextById(R.string.e_money), listOf(EMoneyLoadingView(true)))
    }

    //endregion

    //region Sections

    /** Accounts with a balance; the customer who may open one gets the add-account row. */
    private fun loadAccounts() = loadSection(accounts, { accountRepository.getAccounts() }, ::AccountErrorView) { response ->
        val items = response.accounts.mapNotNull<_, OverviewAccount> { it.mapToAccountItem(stringProvider) }.toMutableList()
        if (scopeManager.hasRight(Scope.OPEN_NEW_ACCOUNT)) {
            items += AccountActionItem(stringProvider.getLocalizedTextById(R.string.add_new_account))
        }
        items
    }

    /** Credit cards; the offer to apply for one follows when the customer may. */
    private fun loadCreditCards() = loadSection(creditCardSection, { creditCardsUseCase(viewModelScope, Dispatchers.IO) }, ::CreditCardErrorView) { cards ->
        creditCards = ArrayList(cards)
        val items = cards.map<_, OverviewCreditCard> { it.mapToCardItem(drawableProvider) }.toMutableList()
        if (creditCardCanApply) items += CardActionItem(stringProvider.getLocalizedTextById(R.string.add_new_card))
        items
    }

    /** Loans; the digital loan offer follows when the customer may apply. */
    private fun loadLoans() = loadSection(loans, { loanRepository.getLoans() }, ::LoanErrorView) { response ->
        val items = response.loans.map<_, OverviewLoan> { it.mapToLoanItem(drawableProvider) }.toMutableList()
        if (digitalLoanCanApply) items += LoanActionItem(stringProvider.getLocalizedTextById(R.string.digital_loan_apply_now))
        items
    }

    /** Deposits; the customer who may open one gets the add-deposit row. */
    private fun loadDeposits() = loadSection(deposits, { depositRepository.getDeposits() }, ::DepositErrorView) { response ->
        val items = response.deposits.map<_, OverviewDeposit> { it.mapToDepositItem(drawableProvider, stringProvider) }.toMutableList()
        if (scopeManager.hasRight(Scope.OPEN_DEPOSIT)) {
            items += DepositActionItem(stringProvider.getLocalizedTextById(R.string.add_new_deposit))
        }
        items
    }

    private fun loadInvestments() = loadSection(investments, { investmentRepository.getInvestmentInfo() }, ::InvestmentErrorView) { info ->
        investmentInfo = info
        listOf<OverviewInvestment>(info.mapToInvestmentItem(stringProvider, drawableProvider))
    }

    private fun loadTreasuries() = loadSection(treasuries, { treasuryRepository.getTreasures() }, ::TreasuryErrorView) { response ->
        response.treasures.map<_, OverviewTreasury> { it.mapToTreasuryItem(drawableProvider) }
    }

    /** Pensions; the customer who may contract one gets the new-pension row. */
    private fun loadPensions() = loadSection(pensions, { pensionRepository.getPensions() }, ::PensionErrorView) { list ->
        val items = pensionMapper.listMap(list).toMutableList<OverviewPension>()
        if (scopeManager.hasRight(Scope.NEW_PENSION)) {
            items += PensionActionItem(stringProvider.getLocalizedTextById(R.string.add_smart_pension))
        }
        items
    }

    private fun loadEMoney() = loadSection(eMoney, { eMoneyRepository.getEMoneyDetails() }, ::EMoneyErrorView) { response ->
        listOf<OverviewEMoney>(response.toEMoneyDetail(stringProvider))
    }

    /** The customer's total available balance. */
    fun getBalance() {
        balances.value = listOf(BalanceLoadingView(true))
        request({ balanceRepository.getBalances() }, { balances.value = listOf(BalanceErrorView(it)) }) { balance ->
            balances.value = listOf(
                BalanceItem(
                    stringProvider.getLocalizedTextById(R.string.available_balance),
                    Amount(balance.totalAvailableBalance ?: 0.0, balance.currency.orEmpty()),
                    true
                )
            )
        }
    }

    /** Invitations first, then the money requests, newest first. */
    fun getCustomerInsights() {
        customerInsightsNeedUpdate.value = false
        request({ overviewRepository.getCustomerInsights() }, { customerInsights.value = listOf(TransactionItemErrorView(it)) }) { insights ->
            val items = mutableListOf<MyFinanceTransaction>()
            insights.invitations?.let { invitations -> items += invitations.map { it.mapToInvitationItem(stringProvider) } }
            insights.moneyRequestList
                ?.sortedWith(MoneyRequestDateComparator<Any>())
                ?.let { requests -> items += requests.map { it.mapToTransactionItem() } }
            customerInsights.value = items
            updateWideSpanCount()
        }
    }

    fun getCreditCards(): ArrayList<CreditCard> = creditCards

    fun getInvestmentInfo(): InvestmentInfo? = investmentInfo

    //endregion

    //region Placeholders

    /**
     * The welcome message until the customer closes it, or today's festivity when the bank has
     * one and it was not closed this year.
     */
    private fun loadPlaceholders() {
        val items = mutableListOf<PlaceHolderView>()
        if (InstanceDataProviderFactory.instanceDataProvider.hasWelcomeMessage()) {
            items += IllustrationPlaceholder(
                animationProgress = 0F,
                illustration = Animation.WELCOME.asset,
                title = stringProvider.getLocalizedTextById(R.string.welcome_title),
                description = stringProvider.getLocalizedTextById(R.string.welcome_message),
                _id = WELCOME_MESSAGE_ID
            )
        }
        placeholders.value = items
        updateWideSpanCount()
    }

    fun hideWelcomeMessage() {
        InstanceDataProviderFactory.instanceDataProvider.showWelcomeMessage(false)
    }

    fun hideFestivityUntilNextYear(festivity: String) {
        InstanceDataProviderFactory.instanceDataProvider.hideFestivity(festivity)
    }

    fun removeMessage(placeholder: PlaceHolderView) {
        placeholders.value = placeholders.value.orEmpty().filter { it.id != placeholder.id }
        updateWideSpanCount()
    }

    private fun updateWideSpanCount() {
        initialWideSpanCount.value = placeholders.value.orEmpty().size +
            overviewMessages.value.orEmpty().size +
            if (customerInsights.value.isNullOrEmpty()) 0 else 1
    }

    //endregion

    //region Eligibility

    private fun checkEligibility() {
        coroutineScope.launch {
            creditCardCanApply = runCatching {
                creditCardApplicationCanApplyUseCase(viewModelScope, Dispatchers.IO).takeIf { it.isSuccess() }?.response
            }.getOrNull() == true
            digitalLoanCanApply = runCatching {
                digitalLoanCanApplyUseCase(viewModelScope, Dispatchers.IO)?.takeIf { it.isSuccess() }?.response?.canApply
            }.getOrNull() == true
            // The super loan needs a valid identity document as well.
            superLoanCanApply = runCatching {
                superLoanCanApplyUseCase(viewModelScope, Dispatchers.IO).takeIf { it.isSuccess() }?.response
            }.getOrNull() == true && jwtUtil.getTokenBody()?.idExpired == false
        }
    }

    //endregion

    //region Requests

    /**
     * Loads one section: its items on success, its error row otherwise. An expired session (401
     * or 412) is reported as an error, which takes the user back to the start.
     */
    private fun <R, I> loadSection(
        section: MutableLiveData<OverviewItem<I>>,
        call: suspend () -> BaseResponse<R>?,
        errorRow: (ErrorViewState) -> I,
        items: (R) -> List<I>
    ) {
        val title = section.value?.title.orEmpty()
        request(call, { section.value = OverviewItem(title, listOf(errorRow(it))) }) { result ->
            section.value = OverviewItem(title, items(result))
        }
    }

    private fun <R> request(call: suspend () -> BaseResponse<R>?, onError: (ErrorViewState) -> Unit, onSuccess: (R) -> Unit) {
        coroutineScope.launch {
            try {
                val response = call() ?: return@launch onError(ErrorViewState())
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                val result = response.response
                when {
                    isConfirmation -> handleConfirmation(response.responseMessage, confirmationType)
                    response.isSuccess() && result != null -> onSuccess(result)
                    else -> onError(ErrorViewState(response))
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                } else {
                    val response = (throwable as? HttpException)?.toBaseResponse()
                    val (isConfirmation, confirmationType) = response?.let { checkForConfirmation(it) } ?: (false to null)
                    if (response != null && isConfirmation && confirmationType != null) {
                        handleConfirmation(response.responseMessage, confirmationType)
                    } else {
                        onError(ErrorViewState(response, throwable))
                    }
                }
            }
        }
    }

    private fun BaseResponse<*>.isSuccess() = responseCode?.toInt() in 200..399

    //endregion

    private companion object {
        const val WELCOME_MESSAGE_ID = "WELCOME_MESSAGE"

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
