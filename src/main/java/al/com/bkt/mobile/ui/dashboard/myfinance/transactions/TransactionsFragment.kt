/*
 * Shows a paged list of transactions for whichever account or credit card is picked in a row of
 * menu buttons. The list reloads when the source changes, when the filter changes, on swipe
 * refresh and on retry. bindViewModel wires the view listeners first and then the LiveData
 * observers. The observers turn view-model events into a TransactionsRequest stored on the view
 * model, then call loadTransactions, which collects the account or card flow into the base class's
 * updateItems. The view model holds the shared state: isSelectedSourceAccount picks the branch in
 * every handler, and the selected account or card item feeds the detail screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.databinding.FragmentTransactionsBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.maskCardNo
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.AppMenuButtonListener
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction
import android.widget.ImageView
import androidx.core.view.postDelayed
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionsFragment :
    BasePaginatedTransactionsFragment<TransactionsViewModel, FragmentTransactionsBinding>(),
    AppMenuButtonListener {

    /**
     * Resolved from the Koin scope on first use, which is the first transaction click.
     */
    private val navigator: Navigator by lazy {
        getKoinScope().get<Navigator>()
    }

    /**
     * Holds the collector started by loadTransactions so the next call can cancel it; it is null
     * until the first load.
     */
    private var transactionsJob: Job? = null

    /**
     * Values passed to loadTransactions to choose the flow it collects; its when matches only
     * these two.
     */
    companion object {
        const val ACCOUNT_TRANSACTIONS = 0
        const val CREDIT_CARD_TRANSACTIONS = 1
    }

    override fun getLayoutId(): Int = R.layout.fragment_transactions

    /**
     * Points the base class at the included layout that holds the list, its progress view and the
     * empty text.
     */
    override val transactionsBinding: LayoutBaseTransactionsBinding get() = binding.transactionsView

    override val viewModel: Lazy<TransactionsViewModel>
        get() = viewModel<TransactionsViewModel>()

    /**
     * The button id is the account or card number to select; it is asserted non-null, so a null id
     * throws.
     */
    override fun onButtonSelected(id: String?) {
        vModel().accountNumberSelected(id!!)
    }

    /**
     * Drops the retry, load-completed and pending-item lambdas registered for this screen before
     * base teardown; those set in bindViewModel capture the view model and this fragment.
     */
    override fun onDestroy() {
        setRetryListener(null)
        setLoadCompletedListener(null)
        setPendingTransactionItemClickListener(null)
        super.onDestroy()
    }

    /**
     * The base binding runs first; the observers are registered last, after every listener they
     * can trigger has been set.
     */
    override fun bindViewModel(model: TransactionsViewModel, dataBinding: FragmentTransactionsBinding) {
        super.bindViewModel(model, dataBinding)
        dataBinding.vm = model

        dataBinding.illEmpty.animationFinishedListener = {
            onEmptyAnimationFinished(model)
        }

        dataBinding.transactionTypes.appMenuButtonListener = this

        // The empty-state text starts hidden; loadTransactions hides it again at the start of each
        // load.
        dataBinding.transactionsView.tvNoTransaction.gone()

        dataBinding.swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh(model, dataBinding.swipeRefreshLayout, this@TransactionsFragment)
        }

        // When getImageViewErrorAction returns null, no click handler is attached.
        dataBinding.getImageViewErrorAction()?.click {
            onErrorActionClicked(model, it)
        }

        // The callback receives an item count that is not used here; it swaps the progress view
        // for the list.
        setLoadCompletedListener {
            showTransactionsList(this, it)
        }

        setRetryListener {
            onRetry(model, this)
        }

        setTransactionClickListener {
            onTransactionClicked(model, this, it)
        }

        setSearchQueryListener {
            onSearchQuery(model, it)
        }

        observeViewModel(model, dataBinding)
    }

    private fun onEmptyAnimationFinished(model: TransactionsViewModel) {
        model.setEmptyAnimationFinished()
    }

    private fun onSwipeRefresh(
        model: TransactionsViewModel,
        swipeRefreshLayout: SwipeRefreshLayout,
        fragment: TransactionsFragment
    ) {
        // The reload type follows the source currently selected in the view model, so refreshing
        // never switches between accounts and cards.
        val transactionType = if (model.isSelectedSourceAccount()) {
            ACCOUNT_TRANSACTIONS
        } else {
            CREDIT_CARD_TRANSACTIONS
        }
        // The pull-to-refresh spinner is stopped at once; the page's own progress view, shown by
        // loadTransactions, takes over after a 100 ms delay on the layout's handler.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.postDelayed(100) {
            loadTransactionsDelayed(fragment, transactionType)
        }
    }

    private fun loadTransactionsDelayed(
        fragment: TransactionsFragment,
        transactionType: Int
    ) {
        fragment.loadTransactions(transactionType)
    }

    /**
     * The clicked image view is not used; the view model is asked to fetch accounts and cards
     * again.
     */
    private fun onErrorActionClicked(model: TransactionsViewModel, imageView: ImageView) {
        model.getAccountsAndCards()
    }

    private fun showTransactionsList(fragment: TransactionsFragment, itemCount: Int) {
        fragment.binding.transactionsView.nonBlockingProgress.gone()
        fragment.binding.transactionsView.rvTransactions.visible()
    }

    /**
     * Uses the same type choice as swipe refresh but reloads immediately, without the delay.
     */
    private fun onRetry(model: TransactionsViewModel, fragment: TransactionsFragment) {
        val transactionType = if (model.isSelectedSourceAccount()) {
            ACCOUNT_TRANSACTIONS
        } else {
            CREDIT_CARD_TRANSACTIONS
        }
        fragment.loadTransactions(transactionType)
    }

    private fun onTransactionClicked(
        model: TransactionsViewModel,
        fragment: TransactionsFragment,
        item: TransactionItem
    ) {
        // A selected credit card wins: the card, its index and its mapped source info go to the
        // card detail flow. Otherwise the selected account is asserted non-null, so a click with
        // neither selected throws.
        if (model.getSelectedCreditCardItem() != null) {
            fragment.navigator
                .navigateToTransactionDetail(
                    fragment.requireContext(),
                    TransactionDetailDomain(
                        transaction = item,
                        cardItem = model.getSelectedCreditCardItem(),
                        accountItem = null,
                        selectedCardPosition = model.getSelectedCreditCardIndex(),
                        transactionFromInfo = model.getSelectedCreditCardItem()!!.mapToTransactionFromInfo(),
                        flowMode = TransactionDetailFlowMode.CREDIT_CARD
                    )
                )
        } else {
            fragment.navigator
                .navigateToTransactionDetail(
                    fragment.requireContext(),
                    TransactionDetailDomain(
                        transaction = item,
                        cardItem = null,
                        accountItem = model.getSelectedAccountItem()!!,
                        transactionFromInfo = model.getSelectedAccountItem()!!.mapToTransactionFromInfo(),
                        flowMode = TransactionDetailFlowMode.ACCOUNT
                    )
                )
        }
    }

    private fun onSearchQuery(model: TransactionsViewModel, query: String) {
        model.searchTransaction(query)
    }

    private fun loadTransactions(transactionType: Int) {
        // launchWhenCreated suspends the block while the view lifecycle is below CREATED, and the
        // coroutine is cancelled with the view's lifecycleScope, so collection stops when the view
        // is destroyed. Each call cancels the previous collector before starting a new one, so only
        // one collector feeds updateItems.
        transactionsJob?.cancel()
        transactionsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Hides the list and shows progress before collecting; showTransactionsList reverses
            // this once the base class reports that loading completed.
            binding.transactionsView.rvTransactions.gone()
            binding.transactionsView.nonBlockingProgress.visible()
            binding.transactionsView.tvNoTransaction.gone()
            when (transactionType) {
                ACCOUNT_TRANSACTIONS -> {
                    // Set before collection starts: false for account transactions and true for
                    // card transactions.
                    vModel().showTransactionInformation.set(false)
                    // The collection does not finish by itself; it stops only when transactionsJob
                    // is cancelled or the view's scope ends. collectLatest drops work on an older
                    // emission when a newer one arrives.
                    vModel().getAccountTransactions().collectLatest { data ->
                        updateItems(data)
                    }
                }
                CREDIT_CARD_TRANSACTIONS -> {
                    vModel().showTransactionInformation.set(true)
                    vModel().getCreditCardTransactions().collectLatest { data ->
                        updateItems(data)
                    }
                }
            }
        }
    }

    private fun observeViewModel(model: TransactionsViewModel, binding: FragmentTransactionsBinding) {
        // Every filter emission builds a new request and restarts loading for the current source.
        observe(this, model.transactionFilterLiveData) { filter ->
            onFilterChanged(model, this, model, filter)
        }

        observe(this, model.accountsLiveData) {
            onAccountsLoaded(this, binding, it)
        }

        observe(this, model.creditCardsLiveData) {
            onCreditCardsLoaded(this, binding, it)
        }

        observe(this, model.selectedSourceQueryLiveData) {
            onSelectedSourceChanged(this, model, it)
        }

        observe(this, model.errorAccountsLiveData) {
            onAccountsError(model, this, it)
        }

        observe(this, model.errorCreditCardsLiveData) {
            onCreditCardsError(model, this, it)
        }
    }

    /**
     * model and viewModel receive the same instance. The selected number goes into the second
     * argument for an account or the third for a card; for example, account "123" gives
     * mapToTransactionsRequest(stringProvider, "123", null, null) and type 0.
     */
    private fun onFilterChanged(
        model: TransactionsViewModel,
        fragment: TransactionsFragment,
        viewModel: TransactionsViewModel,
        filter: TransactionFilter
    ) {
        val transactionsRequest: TransactionsRequest
        val transactionType: Int
        if (model.isSelectedSourceAccount()) {
            transactionsRequest = filter.mapToTransactionsRequest(
                fragment.stringProvider,
                model.selectedSourceQueryLiveData.value,
                null,
                null
            )
            transactionType = ACCOUNT_TRANSACTIONS
        } else {
            transactionsRequest = filter.mapToTransactionsRequest(
                fragment.stringProvider,
                null,
                viewModel.selectedSourceQueryLiveData.value,
                null
            )
            transactionType = CREDIT_CARD_TRANSACTIONS
        }
        // The request is stored before the load starts, so the view model already holds the
        // filtered request when the new collection begins.
        model.setTransactionRequest(transactionsRequest)
        fragment.loadTransactions(transactionType)
    }

    private fun onAccountsLoaded(
        fragment: TransactionsFragment,
        binding: FragmentTransactionsBinding,
        list: List<AppMenuButton>?
    ) {
        // The page progress view is hidden even when the list is null or empty; in that case the
        // buttons and the error state stay as they were.
        fragment.binding.nonBlockingProgress.gone()
        list?.let {
            if (it.isNotEmpty()) {
                binding.transactionTypes.addButtons(it, false)
                binding.transactionsTypesErrorViewState = null
            }
        }
    }

    private fun onCreditCardsLoaded(
        fragment: TransactionsFragment,
        binding: FragmentTransactionsBinding,
        list: List<AppMenuButton>?
    ) {
        fragment.binding.nonBlockingProgress.gone()
        list?.let {
            if (it.isNotEmpty()) {
                // Card buttons are added with the default second argument, unlike the account
                // buttons above.
                binding.transactionTypes.addButtons(it)
                binding.transactionsTypesErrorViewState = null
            }
        }
    }

    /**
     * The selected number must match an item in accountItems or cardItems, because first throws
     * NoSuchElementException when nothing matches. The previous request is kept, with only the
     * source and page changed.
     */
    private fun onSelectedSourceChanged(
        fragment: TransactionsFragment,
        model: TransactionsViewModel,
        selectedNumber: String
    ) {
        val binding = fragment.binding
        if (model.isSelectedSourceAccount()) {
            binding.tvAccountCardNo.text = selectedNumber
            val selectedAccountItem = model.accountItems.first {
                it.accountNumber == selectedNumber
            }
            // For an account, the balance shows the main amount and its currency.
            binding.tvBalance.setAmount(
                amount = selectedAccountItem.mainAmount.value,
                currency = selectedAccountItem.mainAmount.currency
            )
            // Switching the source resets the card number and paging of the current request
            model.setTransactionRequest(
                model.getTransactionRequest()?.copy(
                    accountNumber = selectedNumber,
                    cardNumber = null,
                    page = 0
                )
                    ?: TransactionsRequest(
                        null, null, null, null, null, null, null, null, null,
                        selectedNumber, null, null, 0
                    ))
            fragment.loadTransactions(ACCOUNT_TRANSACTIONS)
        } else {
            binding.tvAccountCardNo.maskCardNo(
                format = fragment.localizedText(al.com.bkt.localization.R.string.masked_credit_card_no_format),
                cardNo = selectedNumber
            )
            val selectedCreditCardItem = model.cardItems.first {
                it.cardNumber == selectedNumber
            }
            // For a card, the available limit is shown, or 0.0 when it is null.
            binding.tvBalance.setAmount(
                amount = selectedCreditCardItem.availableLimit ?: 0.0,
                currency = selectedCreditCardItem.limitCurrency
            )
            // Switching the source resets the account number and paging of the current request
            model.setTransactionRequest(
                model.getTransactionRequest()?.copy(
                    accountNumber = null,
                    cardNumber = selectedNumber,
                    page = 0
                )
                    ?: TransactionsRequest(
                        null, null, null, null, null, null, null, null, null,
                        null, selectedNumber, null, 0
                    ))
            fragment.loadTransactions(CREDIT_CARD_TRANSACTIONS)
        }
    }

    /**
     * The error is shown only when the view model reports an error. It goes to the button-row area
     * and is cleared by the next non-empty account or card list.
     */
    private fun onAccountsError(
        model: TransactionsViewModel,
        fragment: TransactionsFragment,
        errorViewState: ErrorViewState
    ) {
        if (model.hasError()) {
            fragment.binding.nonBlockingProgress.gone()
            fragment.binding.transactionsTypesErrorViewState = errorViewState
        }
    }

    /**
     * Behaves the same as onAccountsError, for the credit-card error stream.
     */
    private fun onCreditCardsError(
        model: TransactionsViewModel,
        fragment: TransactionsFragment,
        errorViewState: ErrorViewState
    ) {
        if (model.hasError()) {
            fragment.binding.nonBlockingProgress.gone()
            fragment.binding.transactionsTypesErrorViewState = errorViewState
        }
    }

    /**
     * Resolved lazily from the Koin scope; onFilterChanged uses it to build requests.
     */
    private val stringProvider: StringProvider by lazy {
        getKoinScope().get<StringProvider>()
    }
}
