/*
 * Shows the finance overview as one grid RecyclerView made of section adapters joined by a
 * ConcatAdapter, with each section fed by its own OverviewViewModel LiveData. onCreate asks the
 * view model for the overview, and bindViewModel then wires every adapter's click and retry
 * callbacks and starts observing. A section whose data still holds a loading-view item records its
 * view type in loadingViewIds. A scroll listener, present only while that set is non-empty, asks
 * the view model for that section's data once its loading row scrolls into view, then drops the
 * type. Taps open other screens, most of them only when ScopeManager grants the matching right.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.cards.credit.ui.CreditCardActivity
import al.com.bkt.mobile.cards.credit.ui.application.CreditCardApplicationActivity
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.databinding.FragmentOverviewBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.account.AccountActivity
import al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.EMoneyActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.AccountAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.BalanceAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.CreditCardAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.DepositAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.EMoneyAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.HorizontalTransactionsAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.InvestmentAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.LoanAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.OverviewMessageAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PensionAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PlaceholderAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.TreasuryAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem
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
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToLoanDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTreasuryDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.ui.deposit.add.AddDepositActivity
import al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsActivity
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanActivity
import al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity
import al.com.bkt.mobile.ui.loan.LoanActivity
import al.com.bkt.mobile.ui.treasury.TreasuryActivity

import android.app.Activity
import android.app.ActivityOptions
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverviewFragment : BaseFragment<OverviewViewModel, FragmentOverviewBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_overview

    override val viewModel: Lazy<OverviewViewModel>
        get() = viewModel<OverviewViewModel>()

    /**
     * Each section adapter is resolved from the fragment's Koin scope on first access, and
     * concatAdapter touches all of them while the fragment is being constructed.
     */
    private val placeholderAdapter by lazy {
        getKoinScope().get<PlaceholderAdapter>()
    }

    private val horizontalTransactionsAdapter by lazy {
        getKoinScope().get<HorizontalTransactionsAdapter>()
    }

    private val balanceAdapter by lazy {
        getKoinScope().get<BalanceAdapter>()
    }

    private val accountAdapter by lazy {
        getKoinScope().get<AccountAdapter>()
    }

    private val creditCardAdapter: CreditCardAdapter by lazy {
        getKoinScope().get()
    }

    private val loanAdapter: LoanAdapter by lazy {
        getKoinScope().get()
    }

    private val depositAdapter: DepositAdapter by lazy {
        getKoinScope().get()
    }

    private val investmentAdapter: InvestmentAdapter by lazy {
        getKoinScope().get()
    }

    private val treasuryAdapter by lazy {
        getKoinScope().get<TreasuryAdapter>()
    }

    private val pensionAdapter by lazy {
        getKoinScope().get<PensionAdapter>()
    }

    private val overviewMessageAdapter by lazy {
        getKoinScope().get<OverviewMessageAdapter>()
    }

    private val eMoneyAdapter by lazy {
        getKoinScope().get<EMoneyAdapter>()
    }

    /**
     * Holds the single scroll listener. It is created by addLoadingViewId and cleared by
     * removeLoadingViewId once no loading view type is pending.
     */
    private var viewTypeVisibilityListener: ViewTypeVisibilityListener? = null

    /**
     * Holds the view types of sections whose latest data still shows a loading row whose data has
     * not yet been requested by scrolling. A set, so adding the same type twice keeps one entry.
     */
    private val loadingViewIds = mutableSetOf<Int>()

    private val concatAdapter = run {
        // With isolateViewTypes false, the ConcatAdapter shares the child adapters' view types
        // instead of remapping them. Then concatAdapter.getItemViewType and holder.itemViewType
        // return the ids the section adapters report, and both the span lookup and the
        // loadingViewIds match rely on that.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        // The order of this list is the display order: placeholders on top and e-money last.
        val adapters: MutableList<RecyclerView.Adapter<*>> = mutableListOf(
            placeholderAdapter,
            overviewMessageAdapter,
            horizontalTransactionsAdapter,
            balanceAdapter,
            accountAdapter,
            creditCardAdapter,
            loanAdapter,
            depositAdapter,
            investmentAdapter,
            treasuryAdapter,
            pensionAdapter,
            eMoneyAdapter
        )

        ConcatAdapter(config, adapters)
    }

    private val scopeManager by lazy {
        getKoinScope().get<ScopeManager>()
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult has to
     * run before the fragment is created. Only an OK result from the e-money screen restarts the
     * e-money section's loading state.
     */
    private val emoneyResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                vModel().startEMoneyLoadingState()
            }
        }

    /**
     * Only an OK result from the invitation screen refetches customer insights, so the horizontal
     * transactions row is rebuilt with the new data.
     */
    private val invitationResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                vModel().getCustomerInsights()
            }
        }

    /**
     * onCreate runs once per fragment instance, so recreating the view does not fetch again. After
     * that, only swipe-to-refresh calls loadOverview.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadOverview()
    }

    private fun loadOverview() {
        vModel().fetchOverview()
    }

    /**
     * Each retry callback only restarts one section's loading state on the view model. The adapter
     * data itself changes only through the observers set up in observeViewModel.
     */
    override fun bindViewModel(model: OverviewViewModel, dataBinding: FragmentOverviewBinding) {
        dataBinding.rvOverview.adapter = concatAdapter
        dataBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshOverview()
        }

        accountAdapter.actionListener = { openAccounts() }
        accountAdapter.actionDetailsListener = { openAccountDetails(it) }
        accountAdapter.tryAgainActionListener = { retryAccounts(model) }

        depositAdapter.actionListener = { name, referenceNumber ->
            openDepositDetails(name, referenceNumber)
        }

        depositAdapter.addDepositActionListener = {
            openAddDeposit()
        }

        depositAdapter.tryAgainActionListener = { retryDeposits(model) }

        // The tapped position is forwarded together with model.getCreditCards(), the whole list,
        // and not just the tapped card.
        creditCardAdapter.actionListener = { title, position ->
            openCreditCardDetails(title, model, position)
        }

        creditCardAdapter.addCreditCardActionListener = {
            openCreditCardApplication()
        }

        creditCardAdapter.tryAgainActionListener = { retryCreditCards(model) }

        investmentAdapter.investmentActionListener = { openInvestmentDetails(model) }

        investmentAdapter.enableActionListener = { openInvestmentOnboarding(model) }

        investmentAdapter.tryAgainActionListener = { retryInvestments(model) }

        loanAdapter.loanActionListener = { openLoanDetails(it) }

        loanAdapter.addLoanActionListener = {
            openDigitalLoan()
        }

        loanAdapter.tryAgainActionListener = { retryLoans(model) }

        treasuryAdapter.actionListener = { openTreasuryDetails(it) }
        treasuryAdapter.tryAgainActionListener = { retryTreasuries(model) }

        pensionAdapter.setActionListener { openPensionDetails(it) }
        pensionAdapter.setAddPensionActionListener { openNewPension() }
        pensionAdapter.tryAgainActionListener = { retryPensions(model) }

        eMoneyAdapter.setActionListener { openEMoney(it) }
        eMoneyAdapter.tryAgainActionListener = { retryEMoney(model) }

        balanceAdapter.balanceClickListener = { openAssetsAndLiabilities() }
        balanceAdapter.tryAgainActionListener = { reloadBalance(model) }

        horizontalTransactionsAdapter.tryAgainActionListener = {
            reloadCustomerInsights(model)
        }

        // Closing a placeholder card goes through onPlaceholderClosed, which picks the view model
        // call by the card's id.
        placeholderAdapter.onItemCloseClicked = { onPlaceholderClosed(model, it) }

        observeViewModel(model)
        // When the view is rebuilt, the listener object survives in viewTypeVisibilityListener but
        // was registered on the old RecyclerView. reattachScrollListener moves it onto the current
        // one.
        reattachScrollListener()
    }

    /**
     * Without the TREASURY right the tap does nothing. The item is converted with
     * mapToTreasuryDetail before it is handed to the treasury screen.
     */
    private fun openTreasuryDetails(treasuries: TreasuryItem) {
        if (scopeManager.hasRight(Scope.TREASURY)) {
            navigate(
                TreasuryActivity.callingIntent(requireContext(), treasuries.mapToTreasuryDetail()),
                ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
    }

    private fun observeViewModel(model: OverviewViewModel) {
        // binding is read once here, and the section observers below close over it, so they stop
        // the swipe-refresh spinner on the binding that existed when observation began.
        val dataBinding = binding
        observe(model.placeholderLiveData, ::updatePlaceholders)
        observe(model.overviewMessageLiveData, ::updateOverviewMessages)
        // Each emission installs a new span lookup. The emitted count is how many leading
        // positions get a whole row.
        observe(model.initialWideSpanCountLiveData) { spanCount ->
            updateSpanSizes(model, spanCount)
        }
        observe(model.customerInsightsLiveData, ::updateCustomerInsights)
        observe(model.balancesLiveData, ::updateBalances)
        observe(model.accountsLiveData) { data ->
            updateAccounts(dataBinding, data)
        }
        observe(model.creditCardsLiveData) { data ->
            updateCreditCards(dataBinding, data)
        }
        observe(model.loansLiveData) { data ->
            updateLoans(dataBinding, data)
        }
        observe(model.depositsLiveData) { data ->
            updateDeposits(dataBinding, data)
        }
        observe(model.investmentsLiveData) { data ->
            updateInvestments(dataBinding, data)
        }
        observe(model.treasuryLiveData) { data ->
            updateTreasuries(dataBinding, data)
        }
        observe(model.pensionsLiveData) { data ->
            updatePensions(dataBinding, data)
        }
        observe(model.eMoneyLiveData) { data ->
            updateEMoney(dataBinding, data)
        }
        observe(model.customerInsightsUpdate) {
            refreshCustomerInsightsIfNeeded(model, it)
        }
    }

    private fun updatePlaceholders(placeholders: List<PlaceHolderView>) {
        placeholderAdapter.setItems(placeholders)
    }

    private fun updateOverviewMessages(messages: List<OverviewMessage>) {
        overviewMessageAdapter.submitList(messages)
    }

    private fun updateSpanSizes(model: OverviewViewModel, spanCount: Int) {
        // Does nothing when the layout manager is not a GridLayoutManager.
        val layoutManager = binding.rvOverview.layoutManager
        (layoutManager as? GridLayoutManager)?.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Detect span count size using view type, if the item should fill the span then consume the whole row,
                    // else detect if the item is  should consume a sinlge column or the whole row.
                    val viewType = concatAdapter.getItemViewType(position)

                    val isFullWidth = model.shouldFillTheRow(viewType)
                    // Example with spanCount 3: positions 0 to 2 take 2 spans. Position 3 takes 2
                    // only if shouldFillTheRow is true for its view type, else 1. The lookup reads
                    // concatAdapter live, so it follows later list changes without being
                    // reinstalled.
                    return if (isFullWidth || position < spanCount) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
    }

    private fun updateCustomerInsights(transactionItemList: List<MyFinanceTransaction>) {
        horizontalTransactionsAdapter.setItems(transactionItemList)
        // Click handlers are reassigned together with the items on every emission. Transactions
        // open directly, while invitations go through invitationResultLauncher so that an OK
        // result can refetch insights.
        horizontalTransactionsAdapter.transactionClick = ::openTransactionDetails
        horizontalTransactionsAdapter.invitationClick = ::openInvitation
    }

    private fun openTransactionDetails(transaction: TransactionItem) {
        // Opens without transition options and without a result, so nothing is refreshed on
        // return.
        navigate(
            PendingMoneyRequestActivity.callingIntent(
                requireContext(),
                transaction,
                PendingRequestFlowMode.MONEY_REQUEST_OVERVIEW
            )
        )
    }

    private fun openInvitation(invitation: InvitationItem) {
        // The scene transition options are passed to the launcher. The result comes back through
        // invitationResultLauncher's callback.
        invitationResultLauncher.launch(
            PendingMoneyRequestActivity.callingIntent(
                requireContext(),
                invitation,
                PendingRequestFlowMode.MONEY_REQUEST_CONTACT_INVITATION,
            ),
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
            )
        )
    }

    private fun updateBalances(items: List<OverviewBalance>) {
        balanceAdapter.setItems(items)
    }

    private fun addLoadingViewId(id: Int) {
        // Adding a type that is already pending leaves the set unchanged.
        loadingViewIds.add(id)
        // Only the first pending type creates and registers the listener, and later calls reuse
        // it. The null check sits outside the lock, which wraps only creation and registration.
        if (viewTypeVisibilityListener == null) {
            synchronized(this) {
                viewTypeVisibilityListener = ViewTypeVisibilityListener {
                    loadViewTypeData(it)
                }
                binding.rvOverview.addOnScrollListener(viewTypeVisibilityListener!!)
            }
        }
    }

    /**
     * Every section updater follows this pattern. It drops its view type from loadingViewIds, adds
     * it back only if the new data still holds that section's loading-view item, hands the data to
     * the adapter, and stops the spinner. The id 10001 has to equal the view type the account
     * adapter reports for its loading row, since ViewTypeVisibilityListener compares it with
     * holder.itemViewType.
     */
    private fun updateAccounts(dataBinding: FragmentOverviewBinding, data: OverviewItem<OverviewAccount>) {
        // Removing before re-adding can tear the listener down when this was the only pending
        // type. addLoadingViewId then builds and registers a fresh one.
        removeLoadingViewId(10001)
        val hasLoadingViewType = data.items.find { it is AccountLoadingView }
        if (hasLoadingViewType != null) {
            addLoadingViewId(10001)
        }
        accountAdapter.overviewItem = data
        dataBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun loadViewTypeData(onViewType: Int) {
        // Passes on the raw view type of a loading row that became visible. The view model maps it
        // to the section whose data it loads.
        vModel().getDataByLoadingViewType(onViewType)
    }

    private fun removeLoadingViewId(id: Int) {
        // Removing an id that is absent changes nothing in the set, but the empty check still
        // runs.
        loadingViewIds.remove(id)
        // After the last pending type goes, the listener is detached from the current RecyclerView
        // and cleared, so scrolling does no work until a loading row shows up again.
        if (loadingViewIds.isEmpty() && viewTypeVisibilityListener != null) {
            synchronized(this) {
                viewTypeVisibilityListener?.let {
                    binding.rvOverview.removeOnScrollListener(it)
                }
                viewTypeVisibilityListener = null
            }
        }
    }

    /**
     * Same flow as updateAccounts, with view type 10002 and CreditCardLoadingView.
     */
    private fun updateCreditCards(dataBinding: FragmentOverviewBinding, data: OverviewItem<OverviewCreditCard>) {
        removeLoadingViewId(10002)
        val hasLoadingViewType = data.items.find { it is CreditCardLoadingView }
        if (hasLoadingViewType != null) {
            addLoadingViewId(10002)
        }
        creditCardAdapter.overviewItem = data
        dataBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Same flow as updateAccounts, with view type 10003 and LoanLoadingView.
     */
    private fun updateLoans(dataBinding: FragmentOverviewBinding, data: OverviewItem<OverviewLoan>) {
        removeLoadingViewId(10003)
        val hasLoadingViewType = data.items.find { it is LoanLoadingView }
        if (hasLoadingViewType != null) {
            addLoadingViewId(10003)
        }
        loanAdapter.overviewItem = data
        dataBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Same flow as updateAccounts, with view type 10008 and TreasuryLoadingView.
     */
    private fun updateTreasuries(dataBinding: FragmentOverviewBinding, data: OverviewItem<OverviewTreasury>) {
        removeLoadingViewId(10008)
        val hasLoadingViewType = data.items.find { it is TreasuryLoadingView }
        if (hasLoadingViewType != null) {
            addLoadingViewId(10008)
        }
        treasuryAdapter.overviewItem = data
        dataBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Same flow as updateAccounts, with view type 100011 and PensionLoadingView.
     */
    private fun updatePensions(dataBinding: FragmentOverviewBinding, data: OverviewItem<OverviewPension>) {
        removeLoadingViewId(100011)
        val hasLoadingViewType = data.items.find { it is PensionLoadingView }
        if (hasLoadingViewType != null) {
            addLoadingViewId(100011)
        }
        pensionAdapter.overviewItem = data
        dataBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Same flow as updateAccounts, with view type 100012 and EMoneyLoadingView.
     */
    private fun updateEMoney(dataBinding: FragmentOverviewBinding, data: OverviewItem<OverviewEMoney>) {
        removeLoadingViewId(100012)
        val hasLoadingViewType = data.items.find { it is EMoneyLoadingView }
        if (hasLoadingViewType != null) {
            addLoadingViewId(100012)
        }
        eMoneyAdapter.overviewItem = data
        dataBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Same flow as updateAccounts, with view type 10004 and DepositLoadingView.
     */
    private fun updateDeposits(dataBinding: FragmentOverviewBinding, data: OverviewItem<OverviewDeposit>) {
        removeLoadingViewId(10004)
        val hasLoadingViewType = data.items.find { it is DepositLoadingView }
        if (hasLoadingViewType != null) {
            addLoadingViewId(10004)
        }
        depositAdapter.overviewItem = data
        dataBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Same flow as updateAccounts, with view type 10005 and InvestmentLoadingView.
     */
    private fun updateInvestments(dataBinding: FragmentOverviewBinding, data: OverviewItem<OverviewInvestment>) {
        removeLoadingViewId(10005)
        val hasLoadingViewType = data.items.find { it is InvestmentLoadingView }
        if (hasLoadingViewType != null) {
            addLoadingViewId(10005)
        }
        investmentAdapter.overviewItem = data
        dataBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun refreshOverview() {
        // When firstInit is true the spinner is not forced on. Otherwise it is shown, and every
        // section updater sets isRefreshing to false, so the first section to deliver data hides
        // it even while the others are still loading.
        if (vModel().firstInit.not()) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        loadOverview()
    }

    private fun reloadCustomerInsights(model: OverviewViewModel) {
        // Wired to the insights row's try-again action. It simply refetches insights.
        model.getCustomerInsights()
    }

    private fun reloadBalance(model: OverviewViewModel) {
        // Wired to the balance row's try-again action.
        model.getBalance()
    }

    /**
     * Opens without a right check and with a scene transition from the hosting activity.
     */
    private fun openAssetsAndLiabilities() {
        navigate(
            AssetsAndLiabilitiesActivity.callingIntent(requireContext()),
            ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    private fun openEMoney(eMoneyItem: EMoneyItem) {
        // Without the E_MONEY right the tap does nothing. Otherwise the screen opens through
        // emoneyResultLauncher, so an OK result reloads the e-money section.
        if (scopeManager.hasRight(Scope.E_MONEY)) {
            emoneyResultLauncher.launch(
                EMoneyActivity.callingIntent(
                    requireContext(),
                    eMoneyItem,
                )
            )
        }
    }

    private fun onPlaceholderClosed(model: OverviewViewModel, placeHolderView: PlaceHolderView) {
        // The welcome card is hidden through hideWelcomeMessage, and every other placeholder id
        // goes to hideFestivityUntilNextYear. In both cases the card is then removed with
        // removeMessage.
        if (placeHolderView.id == WELCOME_MESSAGE_ID) {
            model.hideWelcomeMessage()
        } else {
            model.hideFestivityUntilNextYear(placeHolderView.id)
        }

        model.removeMessage(placeHolderView)
    }

    /**
     * Each retry helper asks the view model to restart the loading state of one section. The
     * refreshed data reaches the adapters through the observers.
     */
    private fun retryTreasuries(model: OverviewViewModel) {
        model.startTreasuriesLoadingState()
    }

    private fun retryPensions(model: OverviewViewModel) {
        model.startPensionsLoadingState()
    }

    private fun retryEMoney(model: OverviewViewModel) {
        model.startEMoneyLoadingState()
    }

    private fun retryAccounts(model: OverviewViewModel) {
        model.startAccountsLoadingState()
    }

    private fun retryDeposits(model: OverviewViewModel) {
        model.startDepositsLoadingState()
    }

    private fun retryCreditCards(model: OverviewViewModel) {
        model.startCreditCardsLoadingState()
    }

    private fun retryInvestments(model: OverviewViewModel) {
        model.startInvestmentsLoadingState()
    }

    private fun retryLoans(model: OverviewViewModel) {
        model.startLoansLoadingState()
    }

    /**
     * Unlike the detail screens, the accounts list opens without a right check.
     */
    private fun openAccounts() {
        navigate(
            AccountActivity.callingIntent(requireContext()),
            ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    private fun openAccountDetails(accountItem: AccountItem) {
        // Requires the ACCOUNT_DETAILS right. Without it the tap on an account row does nothing.
        if (scopeManager.hasRight(Scope.ACCOUNT_DETAILS)) {
            navigate(
                AccountSummaryActivity.callingIntent(
                    requireContext(),
                    accountItem
                ),
                ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
    }

    private fun openDepositDetails(name: String, referenceNumber: String) {
        // Requires the DEPOSIT_DETAILS right. The deposit is identified by the name and reference
        // number the adapter passes.
        if (scopeManager.hasRight(Scope.DEPOSIT_DETAILS)) {
            navigate(
                CurrentDepositsActivity.callingIntent(requireContext(), name, referenceNumber),
                ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
    }

    private fun openAddDeposit() {
        // Requires the OPEN_DEPOSIT right before the add-deposit screen opens.
        if (scopeManager.hasRight(Scope.OPEN_DEPOSIT)) {
            navigate(
                AddDepositActivity.callingIntent(requireContext()),
                ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
    }

    private fun openCreditCardDetails(
        title: String,
        model: OverviewViewModel,
        position: Int,
    ) {
        // Requires the CREDIT_CARD_DETAILS right. The card list is read from the view model at tap
        // time, not captured when the row was bound.
        if (scopeManager.hasRight(Scope.CREDIT_CARD_DETAILS)) {
            navigate(
                CreditCardActivity.callingIntent(
                    requireContext(),
                    title,
                    position,
                    model.getCreditCards()
                ),
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
    }

    private fun openCreditCardApplication() {
        // Opens the application screen with no right check.
        navigate(
            CreditCardApplicationActivity.callingIntent(requireContext()),
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    private fun openInvestmentDetails(vModel: OverviewViewModel) {
        // Requires the INVESTMENT_DETAILS right. The investment info is read from the view model
        // at tap time.
        if (scopeManager.hasRight(Scope.INVESTMENT_DETAILS)) {
            navigate(
                InvestmentsDashboardActivity.callingIntent(
                    requireContext(),
                    vModel.getInvestmentInfo()
                ),
                ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
    }

    private fun openInvestmentOnboarding(vModel: OverviewViewModel) {
        // Passes the current value of investmentContractSigned read at tap time. The value is not
        // observed.
        navigate(
            InvestmentsOnboardingActivity.callingIntent(
                requireContext(),
                vModel.investmentContractSigned.value
            ),
            ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    private fun openDigitalLoan() {
        // Opens with no right check and no transition options.
        navigate(
            DigitalLoanActivity.callingIntent(
                requireContext()
            )
        )
    }

    private fun openLoanDetails(loanItem: LoanItem) {
        // Requires the LOAN_DETAILS right. The item is converted with mapToLoanDetail first.
        if (scopeManager.hasRight(Scope.LOAN_DETAILS)) {
            navigate(
                LoanActivity.callingIntent(requireContext(), loanItem.mapToLoanDetail()),
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
    }

    private fun openPensionDetails(pensionItem: PensionItem) {
        // Requires the SMART_PENSION right, and the PensionItem is passed as is.
        if (scopeManager.hasRight(Scope.SMART_PENSION)) {
            navigate(
                PensionDetailsActivity.callingIntent(
                    requireContext(),
                    pensionItem,
                ),
            )
        }
    }

    private fun openNewPension() {
        // Requires the NEW_PENSION right and opens the payment flow in
        // SmartPensionPaymentFlowType.NEW mode.
        if (scopeManager.hasRight(Scope.NEW_PENSION)) {
            navigate(
                SmartPensionPaymentActivity.callingIntent(
                    requireContext(),
                    SmartPensionPaymentFlowType.NEW,
                ),
            )
        }
    }

    private fun refreshCustomerInsightsIfNeeded(model: OverviewViewModel, needUpdate: Boolean) {
        // Only a true emission refetches insights. A false one is ignored.
        if (needUpdate) {
            model.getCustomerInsights()
        }
    }

    private fun reattachScrollListener() {
        val loadMoreListener = viewTypeVisibilityListener
        // Runs only if a listener survived and types are still pending. clearOnScrollListeners
        // removes every scroll listener on this RecyclerView, not only this one, before the
        // surviving listener is added, so it cannot be registered twice.
        if (loadMoreListener != null && loadingViewIds.isNotEmpty()) {
            val dataBinding = binding
            dataBinding.rvOverview.clearOnScrollListeners()
            dataBinding.rvOverview.addOnScrollListener(loadMoreListener)
        }
    }

    /**
     * An inner class, so it can read loadingViewIds and call removeLoadingViewId on the fragment
     * directly.
     */
    inner class ViewTypeVisibilityListener(
        private val onTargetViewTypeVisible: (viewType: Int) -> Unit,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // With any layout manager other than a GridLayoutManager, the scroll is ignored.
            val layoutManager =
                recyclerView.layoutManager as? GridLayoutManager ?: return
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            for (position in firstVisiblePosition..lastVisiblePosition) {
                // A visible position with no holder yet yields null and is skipped.
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                // The first visible pending loading row wins. Its data is requested, its type is
                // removed (which may detach this very listener), and the loop stops, so each
                // scroll event triggers at most one load. Example: if the account and loan loading
                // rows are both visible, the one at the lower position loads now and the other
                // waits for a later scroll event.
                if (holder != null && loadingViewIds.contains(holder.itemViewType)) {
                    onTargetViewTypeVisible(holder.itemViewType)
                    removeLoadingViewId(holder.itemViewType)
                    break
                }
            }
        }
    }

    private companion object {
        /**
         * The placeholder id of the welcome card, which onPlaceholderClosed compares to choose the
         * view model call.
         */
        const val WELCOME_MESSAGE_ID = "WELCOME_MESSAGE"
    }
}
