/*
 * Shows the summary screen for one bank account. It reads an AccountItem from the fragment
 * arguments, fills the account info header with the balance, linked card and overdraft figures,
 * and wires the statement, details, statistics and settings buttons, each gated by a Scope. It
 * then streams the account's transactions into the paginated list from the base class. The view
 * model is scoped to the hosting activity, so accountItem, the transaction request and the account
 * detail data live there and outlive this fragment's view. bindViewModel stores the item and the
 * first request before observeViewModel registers its observers. Overdraft widgets are set once
 * from the item and set again when account details arrive.
 */
package al.com.bkt.mobile.ui.account.summary

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.debit.ui.DebitCardActivity
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.databinding.FragmentAccountSummaryBinding
import al.com.bkt.mobile.databinding.ItemPendingPaymentBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.share
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountDetailMapper
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsActivity
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel
import al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsActivity
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsActivity
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.AccountStatementDateActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.hasRight

import android.os.Build

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountSummaryFragment : BasePaginatedTransactionsFragment<AccountDetailsViewModel, FragmentAccountSummaryBinding>() {
    override fun getLayoutId() = R.layout.fragment_account_summary
    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView
    /**
     * activityViewModel resolves the instance scoped to the hosting activity, so every access of
     * this getter reaches the same AccountDetailsViewModel that the activity and its other
     * fragments see.
     */
    override val viewModel: Lazy<AccountDetailsViewModel>
        get() = activityViewModel<AccountDetailsViewModel>()
    private val scopeManager by inject<ScopeManager>()
    private val navigator by inject<Navigator>()
    private val accountDetailMapper by inject<AccountDetailMapper>()
    private val stringProvider by inject<StringProvider>()
    /**
     * Holds the running transactions collector so that a restart can cancel it; it stays null
     * until the first collection.
     */
    private var transactionsJob: Job? = null

    init {
        // This is set in the constructor, so the flag is already false before any lifecycle
        // callback of the base class runs.
        includeSearchBarAccountStatementAction = false
    }

    /**
     * The listeners capture dataBinding and the view model, and clearing them drops those
     * references before the base class tears down.
     */
    override fun onDestroy() {
        setRetryListener(null)
        setLoadCompletedListener(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Collection starts again on every resume and on every filter change, replacing the
        // previous collector on the view lifecycle scope.
        collectAccountTransactions()
    }

    override fun bindViewModel(
        model: AccountDetailsViewModel,
        dataBinding: FragmentAccountSummaryBinding
    ) {
        super.bindViewModel(model, dataBinding)
        arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast. If the key is missing or holds another type, accountItem is null
            // and all the account-specific setup below is skipped. Only the button wiring after
            // this block still runs.
            val accountItem: AccountItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("account_item_key", AccountItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("account_item_key") as? AccountItem
            }
            accountItem?.let { item ->
                dataBinding.transactionsView.tvNoTransaction.gone()

                dataBinding.btnStatement.hasRight(scopeManager, Scope.ACCOUNT_STATEMENTS)
                dataBinding.btnStatement.click {
                    // A null account number or branch is passed on as an empty string here and in
                    // the details requests below.
                    navigate(
                        AccountStatementDateActivity.callingIntent(
                            requireContext(),
                            item.accountNumber ?: "", item.branch ?: ""
                        )
                    )
                }
                // The details, statistics, settings and try-again handlers further down read this
                // field at click time. If no item was in the arguments, they do nothing.
                model.accountItem = item
                model.sendAccountSummaryOpenedEvent(item)
                model.getDetails(item.accountNumber ?: "", item.branch ?: "")

                // The first request filters only by this account's number. The
                // transactionFilterLiveData observer later replaces it with a request built from
                // the chosen filter.
                model.setTransactionRequest(
                    TransactionsRequest(null, null, null, null, null, null, null, null, null, item.accountNumber, null, null, 0))
                setRetryListener {
                    model.getAccountTransactions()
                }
                // The clicked transaction is sent together with the account item in ACCOUNT flow
                // mode, so the detail screen can show which account it came from.
                setTransactionClickListener {
                    navigator.navigateToTransactionDetail(
                        requireContext(),
                        TransactionDetailDomain(
                            it,
                            null,
                            item,
                            flowMode = TransactionDetailFlowMode.ACCOUNT,
                            transactionFromInfo = item.mapToTransactionFromInfo()
                        )
                    )
                }
                // When a page finishes loading, the non-blocking progress is hidden and the list
                // is shown.
                setLoadCompletedListener {
                    dataBinding.transactionsView.nonBlockingProgress.gone()
                    dataBinding.transactionsView.rvTransactions.visible()
                }
                setSearchQueryListener {
                    model.searchTransaction(it)
                }
                // The balance is shown in the account's own currency, while every overdraft amount
                // below is formatted in EUR.
                dataBinding.accountInfoContainer.setFirstKeyValue(
                    item.mainAmount.value,
                    item.mainAmount.currency
                )
                dataBinding.accountInfoContainer.setLinkedCard(item.cardImagePath)
                if (scopeManager.hasRight(Scope.DEBIT_CARD)) {
                    dataBinding.accountInfoContainer.cardInfoClickCallback = {
                        navigate(DebitCardActivity.callingIntent(requireContext()))
                    }
                }
                // Accounts of type "S" never show the overdraft section
                if (item.type == "S") {
                    setOverdraftVisibility(false)
                } else {
                    // A null available overdraft, or hasOverdraft() returning false, hides the
                    // whole overdraft group. For example, with a limit of 500 and 200 used, the
                    // available value is expected to be 300, and the info text reads the 200 EUR
                    // spent out of the 500 EUR total.
                    item.availableOverDraftLimit?.let { availableOverdraft ->
                        if (model.hasOverdraft()) {
                            dataBinding.accountInfoContainer.setSecondKeyValue(
                                availableOverdraft,
                                "EUR"
                            )
                            dataBinding.accountInfoContainer.setInfo(
                                localizedText(
                                    al.com.bkt.localization.R.string.overdraft_spent_info,
                                    replacementList = listOf(
                                        "amount" to item.overdraftUsedAmount?.toMoneyFormat(
                                            requireContext(),
                                            "EUR"
                                        )
                                            .orEmpty(),
                                        "totalAmount" to item.overDraftLimit?.toMoneyFormat(
                                            requireContext(),
                                            "EUR"
                                        )
                                            .orEmpty()
                                    )
                                )
                            )
                            // orZero turns a missing limit or used amount into 0 before the view
                            // model computes the percent.
                            dataBinding.accountInfoContainer.setOverdraftPercent(
                                model.getAvailableOverdraftPercent(
                                    item.overDraftLimit.orZero(),
                                    item.overdraftUsedAmount.orZero()
                                )
                            )
                        } else {
                            setOverdraftVisibility(false)
                        }
                    } ?: run {
                        setOverdraftVisibility(false)
                    }
                }
            }
        }

        dataBinding.btnDetails.hasRight(scopeManager, Scope.DETAILS)
        dataBinding.btnDetails.setOnClickListener {
            // If details are already loaded, the mapper gets the current account item and maps the
            // cached detail. Otherwise the progress is shown and navigation waits for
            // accountDetailRetrievedEvent.
            if (model.isAccountDetailRetrieved()) {
                // If the retrieved flag is set but the detail value is null, the click does
                // nothing.
                model.accountDetailLiveData.value?.let {
                    model.accountItem?.let { accountItem ->
                        accountDetailMapper.setAccountItem(accountItem)
                    }
                    navigate(AccountDetailsActivity.callingIntent(requireContext(), accountDetailMapper.map(it)))
                }
            } else {
                // The accountDetailLiveData observer sets this back to false once details arrive.
                model.progressLiveData.value = true
                observe(model.accountDetailRetrievedEvent) {
                    navigate(
                        AccountDetailsActivity.callingIntent(
                            requireContext(),
                            accountDetailMapper.map(it!!)
                        )
                    )
                }
            }
        }

        dataBinding.btnStatistics.hasRight(scopeManager, Scope.STATISTICS)
        dataBinding.btnStatistics.setOnClickListener {
            model.accountItem?.let { accountItem ->
                navigate(
                    AccountStatisticsActivity.callingIntent(
                        requireContext(),
                        accountItem
                    )
                )
            }
        }

        dataBinding.btnSettings.hasRight(scopeManager, Scope.SETTINGS)
        dataBinding.btnSettings.click {
            model.accountItem?.let { accountItem ->
                navigate(
                    AccountSettingsActivity.callingIntent(
                        requireContext(),
                        accountItem
                    )
                )
            }
        }

        // Retries the same details request that bindViewModel made, using the stored account item.
        dataBinding.layoutErrorAccountDetail.tvTryAgain.click {
            model.accountItem?.let {
                model.getDetails(it.accountNumber ?: "", it.branch ?: "")
            }
        }

        // Observers are registered only after the item, the first request and the listeners are in
        // place, so the first emissions already find them set.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: AccountDetailsViewModel,
        binding: FragmentAccountSummaryBinding
    ) {
        // Each filter change builds a new request for this account's number and then restarts
        // collection. The previous collector is cancelled, so the old filter's pages stop reaching
        // the list.
        observe(model.transactionFilterLiveData) { transactionFilter ->
            model.setTransactionRequest(transactionFilter.mapToTransactionsRequest(
                stringProvider,
                model.accountItem?.accountNumber,
                null,
                null
            ))
            collectAccountTransactions()
        }
        // Runs on each new account detail. It clears the progress shown by the details button and
        // refreshes the mapper's account item for later detail navigation.
        observe(model.accountDetailLiveData) { detail ->
            model.progressLiveData.value = false
            model.accountItem?.let {
                accountDetailMapper.setAccountItem(it)
            }

            binding.accountInfoContainer.setSecondTitle(localizedText(al.com.bkt.localization.R.string.available_overdraft))
            binding.accountInfoContainer.setSecondKeyValue(
                model.accountItem?.availableOverDraftLimit.orZero(),
                "EUR"
            )
            // Type "C" with a limit of 1000 shows the overdraft group. Type "S", or a limit that
            // is null or 0, hides it. This overrides what bindViewModel chose and does not consult
            // model.hasOverdraft().
            val hasOverdraft = model.accountItem?.type != "S"
                && model.accountItem?.overDraftLimit.orZero() != 0.0
            setOverdraftVisibility(hasOverdraft)
            // The toolbar share action appears only when the detail carries an IBAN. The cast
            // requires the host to be AccountSummaryActivity, otherwise it throws
            // ClassCastException.
            detail.iban?.let { iban ->
                (activity as AccountSummaryActivity).setToolbarRightSecondaryButtonAction {
                    requireContext().share(iban)
                }
            }
        }
        observe(model.errorAccountDetailLiveData, binding::setAccountDetailErrorViewState)
        // The expandable pending section is made visible only when transferRequest is true and is
        // never hidden here. Its data is replaced on every emission either way.
        observe(model.pendingPaymentsLiveData) { pendingPayments ->
            if (model.transferRequest.value == true) {
                binding.transactionsView.expandablePendingTransactions.visible()
            }
            binding.transactionsView.expandablePendingTransactions.setData(
                pendingPayments.displayKeyValue,
                pendingPayments.transactions.take(pendingPayments.transactions.size),
                displayItemBinder = { it, parent ->
                    ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false).apply {
                        txtKey.text = it.first
                        txtValue.text = it.second
                    }.root
                },
                listItemBinder = { it, parent ->
                    ItemPendingPaymentBinding.inflate(layoutInflater, parent, false).apply {
                        // Every pending list item must be a TransactionItem, or this cast throws.
                        transaction = it as TransactionItem

                        // Inside this click lambda, it still refers to the pending item, because
                        // the click parameter is named with an underscore.
                        root.click { _ ->
                            navigate(
                                PendingMoneyRequestActivity.callingIntent(
                                    requireContext(),
                                    it,
                                    PendingRequestFlowMode.ACCOUNT_SUMMARY
                                )
                            )
                        }
                    }.root
                }
            )
        }
    }

    /**
     * Changes the second key value, the progress bar and the info text together, so the overdraft
     * figures never show partly.
     */
    private fun setOverdraftVisibility(isVisible: Boolean) {
        binding.accountInfoContainer.setSecondKeyVisibility(isVisible)
        binding.accountInfoContainer.setProgressVisibility(isVisible)
        binding.accountInfoContainer.setInfoVisibility(isVisible)
    }

    /**
     * The previous job is cancelled first so that only one collector feeds updateItems. Launching
     * on the view lifecycle scope ends collection when the view is destroyed. collectLatest
     * abandons handling of an emission as soon as a newer one arrives.
     */
    private fun collectAccountTransactions() {
        transactionsJob?.cancel()
        transactionsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            vModel().getAccountTransactions()
                .collectLatest {
                    updateItems(it)
                }
        }
    }
}
