/*
 * Lists the transactions of an account or credit card so the user can pick one to split, then
 * opens contact selection for it. bindViewModel loads the accounts and cards, handles a
 * transaction passed in the navigation arguments, wires the list listeners and then calls
 * observeViewModel. Changes to the filter or to the selected source build a TransactionsRequest on
 * the activity-scoped SplitBillViewModel and call collectTransactions. collectTransactions keeps
 * only one transaction collector alive at a time, in transactionsJob.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.databinding.FragmentSplitTransactionListBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.mapToTransactionsRequest
import al.com.bkt.mobile.uicomponents.AppMenuButtonListener
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SplitTransactionListFragment : BasePaginatedTransactionsFragment<SplitBillViewModel, FragmentSplitTransactionListBinding>(),
    AppMenuButtonListener {

    companion object {
        /**
         * Only account requests get this transaction type; card requests leave it null.
         */
        const val TYPE_OUTGOING = "D"
        /**
         * Selects which view model flow collectTransactions reads; any other value launches a job
         * that collects nothing.
         */
        const val ACCOUNT_TRANSACTIONS = 0
        const val CREDIT_CARD_TRANSACTIONS = 1
    }

    private val navArgs by navArgs<SplitTransactionListFragmentArgs>()

    /**
     * The running transaction collector, replaced on every collectTransactions call and cancelled
     * with the view lifecycle.
     */
    private var transactionsJob: Job? = null

    override fun getLayoutId(): Int = R.layout.fragment_split_transaction_list

    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    /**
     * The view model is scoped to the activity, so the selected source, request and loaded lists
     * outlive this fragment's view.
     */
    override val viewModel: Lazy<SplitBillViewModel>
        get() = activityViewModel()

    private val stringProvider: StringProvider by inject()

    /**
     * The non-null assertion throws if the menu reports a null id.
     */
    override fun onButtonSelected(id: String?) = vModel().accountNumberSelected(id!!)

    /**
     * Clears the base-class listeners before the base teardown, so their lambdas, which capture
     * the binding and model, are released with the view.
     */
    override fun onDestroyView() {
        setRetryListener(null)
        setLoadCompletedListener(null)
        setPendingTransactionItemClickListener(null)
        super.onDestroyView()
    }

    override fun bindViewModel(model: SplitBillViewModel, dataBinding: FragmentSplitTransactionListBinding) {
        // Accounts and cards load only when the shared view model has none, so coming back to this
        // screen reuses them.
        if (model.accountItems.isEmpty()) model.getAccountsAndCards()

        // With a transaction in the arguments, the selection is stored on the view model and the
        // screen navigates straight to contact selection; binding still goes on for when the user
        // returns.
        navArgs.selectedTransaction?.let {
            model.selectedTransactionItem = it
            model.operationMode = 0
            navArgs.selectedAccount?.let { accountItem ->
                model.setSelectedAccount(accountItem)
            }
            val action = SplitTransactionListFragmentDirections.actionSplitTransactionListToContactSelectionFragment(it)
            findNavController().navigate(action)
        }

        // The base class binds its part only after the navigation arguments are handled.
        super.bindViewModel(model, dataBinding)

        dataBinding.vm = model

        dataBinding.illEmpty.animationFinishedListener = {
            model.setEmptyAnimationFinished()
        }

        dataBinding.accountsAndCards.appMenuButtonListener = this
        // Hidden at first; collectTransactions hides it again on each reload.
        dataBinding.transactionsView.tvNoTransaction.gone()

        // The error image, when present, reloads both accounts and cards.
        dataBinding.getImageViewErrorAction()?.let {
            it.click { model.getAccountsAndCards() }
        }

        // After a page has loaded, the spinner is swapped for the list.
        setLoadCompletedListener {
            binding.transactionsView.nonBlockingProgress.gone()
            binding.transactionsView.rvTransactions.visible()
        }

        // A retry collects again from the current source: a card unless the selected source is an
        // account.
        setRetryListener({ collectTransactions(if (!model.isSelectedSourceAccount()) CREDIT_CARD_TRANSACTIONS else ACCOUNT_TRANSACTIONS) })
        setTransactionClickListener {
            findNavController().navigate(SplitTransactionListFragmentDirections.actionSplitTransactionListToContactSelectionFragment(it))
        }
        setSearchQueryListener {
            model.searchTransaction(it)
        }

        // This error view retries by loading accounts and cards again.
        dataBinding.layoutErrorCreditCards.ivTryAgain.click {
            model.getAccountsAndCards()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(viewModel: SplitBillViewModel,
                                 dataBinding: FragmentSplitTransactionListBinding) = with(viewModel) {
        // On a filter change, an account source puts the source query in the first mapping slot
        // and forces the outgoing type; a card source puts it in the second slot.
        observe(transactionFilterLiveData) {
            val transactionRequest: TransactionsRequest
            val transactionType: Int

            if (isSelectedSourceAccount()) {
                transactionRequest = it.mapToTransactionsRequest(stringProvider, selectedSourceQueryLiveData.value, null, null)
                        .copy(transactionType = TYPE_OUTGOING)
                transactionType = ACCOUNT_TRANSACTIONS
            } else {
                transactionRequest = it.mapToTransactionsRequest(stringProvider, null, selectedSourceQueryLiveData.value, null)
                transactionType = CREDIT_CARD_TRANSACTIONS
            }
            viewModel.setTransactionRequest(transactionRequest)
            collectTransactions(transactionType)
        }

        // The spinner hides on any result; buttons are added and the error view cleared only for a
        // non-empty list.
        observe(accountsLiveData) {
            binding.nonBlockingProgress.gone()
            if (!it.isNullOrEmpty()) {
                dataBinding.accountsAndCards.addButtons(it, false)
                dataBinding.setCreditCardsOrAccountsErrorViewState(null)
            }

        }
        observe(creditCardsLiveData) {
            binding.nonBlockingProgress.gone()
            if (!it.isNullOrEmpty()) {
                dataBinding.accountsAndCards.addButtons(it)
                dataBinding.setCreditCardsOrAccountsErrorViewState(null)
            }
        }
        // Shows the chosen number and its balance. The matching first call throws if the number is
        // not in the loaded list.
        observe(selectedSourceQueryLiveData) {
            with(binding) {
                (tvAccountCardNo).text = it
                if (isSelectedSourceAccount()) {
                    val item = accountItems.first { item -> item.accountNumber == it }
                    tvBalance.setAmount(item.mainAmount.value, item.mainAmount.currency)
                    viewModel.setSelectedAccount(item)

                    // Switching the source clears the other number and restarts paging
                    transactionRequest?.let { request ->
                        viewModel.setTransactionRequest(request.copy(accountNumber = it, cardNumber = null, customerNumber = null, page = 0))
                    } ?: run {
                        // With no earlier request, a new one carries only the outgoing type, the
                        // account number and page 0.
                        viewModel.setTransactionRequest(TransactionsRequest(null, null, null, null, null, null, null, null,
                                TYPE_OUTGOING, it, null, null, 0))
                    }
                    collectTransactions(ACCOUNT_TRANSACTIONS)
                } else {
                    // A card's balance is its available limit, or 0.0 when the limit is null.
                    val item = cardItems.first { item -> item.cardNumber == it }
                    tvBalance.setAmount(item.availableLimit ?: 0.0, item.limitCurrency)

                    transactionRequest?.let { request ->
                        viewModel.setTransactionRequest(request.copy(accountNumber = null, cardNumber = it, customerNumber = null, page = 0))
                    } ?: run {
                        // For a card, only the card number and page 0 are set.
                        viewModel.setTransactionRequest(TransactionsRequest(null, null, null, null, null, null, null, null,
                                null, null, it, null, 0))
                    }
                    collectTransactions(CREDIT_CARD_TRANSACTIONS)
                }
            }
        }
        observe(errorAccountsLiveData) {
            // Emissions are ignored unless the view model reports an error.
            if (!hasError()) return@observe
            binding.nonBlockingProgress.gone()
            binding.setCreditCardsOrAccountsErrorViewState(it)
        }
        observe(errorCreditCardsLiveData) {
            if (!hasError()) return@observe
            binding.nonBlockingProgress.gone()
            binding.setCreditCardsOrAccountsErrorViewState(it)
        }
    }

    // Shows the list and pages in the account or credit card transactions
    private fun collectTransactions(transactionType: Int) {
        // Each call cancels the previous collector and starts a new one in the view lifecycle
        // scope, so collection stops with the view and only one collector feeds updateItems.
        transactionsJob?.cancel()
        // The block starts once the view lifecycle is at least CREATED and is suspended below that
        // state.
        transactionsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            binding.transactionsView.rvTransactions.visible()
            binding.transactionsView.nonBlockingProgress.gone()
            binding.transactionsView.tvNoTransaction.gone()
            if (transactionType == ACCOUNT_TRANSACTIONS) {
                // collectLatest cancels an unfinished updateItems call when a newer emission
                // arrives.
                vModel().getAccountTransactions().collectLatest {
                    updateItems(it)
                }
            } else if (transactionType == CREDIT_CARD_TRANSACTIONS) {
                vModel().getCreditCardTransactions().collectLatest {
                    updateItems(it)
                }
            }
        }
    }
}
