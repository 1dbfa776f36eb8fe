/*
 * Shows a pension's details screen with the amount, key-value details, a summary list, a paginated
 * list of contributions and an expandable panel of pending contributions. bindViewModel first
 * passes the navigation argument to the view model, then draws the details from model.pensionItem
 * and redraws them on each pension-updated event. Contributions flow from getContributions into
 * the base class's updateItems, and a retry starts that flow again. Pending contributions arrive
 * through pendingTransactionsLiveData after getPendingContributions is called. Scope checks cover
 * the add-funds and settings controls, which lead to the add-funds destination or to the payment
 * activity in MODIFY mode.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.databinding.FragmentMySmartPensionDetailsBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionWithoutImageBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.mobile.util.extensions.imageViewErrorAction
import al.com.bkt.mobile.uicomponents.R as uiR

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionDetailsFragment :
    BasePaginatedTransactionsFragment<PensionDetailsViewModel, FragmentMySmartPensionDetailsBinding>() {

    override val viewModel get() = viewModel<PensionDetailsViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_my_smart_pension_details

    override val transactionsBinding: LayoutBaseTransactionsBinding
        get() = binding.transactionsView

    init {
        // This is set at construction, before any lifecycle callback runs, so the base class sees
        // false whenever it reads the flag.
        includeSearchBarFilterAction = false
    }

    private val scopeManager: ScopeManager by inject()
    private val args: PensionDetailsFragmentArgs by navArgs()
    private val summaryAdapter: PensionSummaryAdapter by inject()

    override fun bindViewModel(
        model: PensionDetailsViewModel,
        dataBinding: FragmentMySmartPensionDetailsBinding
    ) {
        super.bindViewModel(model, dataBinding)
        // This must run before showPensionDetails(model.pensionItem), which reads the item that
        // setData stores.
        model.setData(args.pensionItem)
        dataBinding.vm = model
        setSearchbarVisibility(false)
        showPensionDetails(model.pensionItem)
        dataBinding.rvSummary.adapter = summaryAdapter
        dataBinding.rvSummary.addItemDecoration(
            SpacingDecorator(
                bottom = requireContext().dimenPixelSize(uiR.dimen.space_medium),
                top = requireContext().dimenPixelSize(uiR.dimen.space_medium)
            )
        )

        dataBinding.btnAddFunds.hasRight(scopeManager, Scope.ADD_FUNDS)
        dataBinding.btnAddFunds.click {
            // model.addFundItem is read at click time, not at bind time.
            findNavController().navigate(PensionDetailsFragmentDirections.actionPensionDetailsFragmentToAddFundsFragment(model.addFundItem))
        }
        dataBinding.ivSettings.hasRight(scopeManager, Scope.SETTINGS_PENSION)
        dataBinding.ivSettings.click {
            navigate(
                SmartPensionPaymentActivity.callingIntent(
                    ctx = requireContext(),
                    flowMode = SmartPensionPaymentFlowType.MODIFY,
                    pensionPaymentDomain = model.getPensionSettingsData()
                )
            )
        }
        // When loading finishes, the progress indicator is hidden and the transaction list is
        // shown.
        setLoadCompletedListener {
            dataBinding.transactionsView.nonBlockingProgress.gone()
            dataBinding.transactionsView.rvTransactions.visible()
        }
        setRetryListener {
            // Each retry calls collectContributions again, which launches a new collecting
            // coroutine.
            collectContributions()
        }
        // The empty-state text starts hidden.
        dataBinding.transactionsView.tvNoTransaction.gone()
        collectContributions()
        model.getPendingContributions()
        // The safe call attaches the retry click only when the error layout has an action image.
        // Tapping it repeats the pending-contributions request.
        dataBinding.transactionsView.layoutErrorPendingTransactions.imageViewErrorAction?.click {
            model.getPendingContributions()
        }
        observe(model.pendingTransactionsLiveData) {
            // Each emission rebuilds the expandable panel from a key-value header plus its list
            // items.
            dataBinding.transactionsView.expandablePendingTransactions.setData(
                displayItem = it.displayKeyValue,
                listItems = it.transactions,
                displayItemBinder = { item, parent ->
                    ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false).apply {
                        txtKey.text = item.first
                        txtValue.text = item.second
                    }.root
                },
                listItemBinder = { item, parent ->
                    if (item is TransactionItem) {
                        ItemExpandableTransactionWithoutImageBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        ).apply {
                            transaction = item
                            // Setting resource 0 clears the row's background.
                            root.setBackgroundResource(0)
                        }.root
                    } else if (item is TransactionHeader) {
                        // For a header item, its name is bound to the layout's date field.
                        ItemExpandableTransactionHeaderBinding.inflate(layoutInflater, parent, false)
                            .apply {
                                date = item.name
                            }.root
                    } else throw IllegalStateException("Unknown item")
                }
            )
        }
        observe(model.getPensionUpdatedEvent()){
            // This redraws amount, details and summary from the updated item. It does not rebind
            // the buttons or the lists.
            showPensionDetails(it)
        }
    }

    private fun collectContributions() {
        // The coroutine is tied to the view lifecycle, so it ends when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels the updateItems call still running for an earlier page set
            // when a newer one arrives.
            vModel().getContributions().collectLatest {
                updateItems(it)
            }
        }
    }

    private fun showPensionDetails(pensionItem: PensionItem?) {
        // The currency comes from the view model's stored item, not from the pensionItem argument,
        // and falls back to an empty string. If pensionItem is null, the amount text becomes null.
        binding.txtAmount.text = pensionItem?.amount
            ?.toMoneyFormat(requireContext(), vModel().pensionItem?.currency ?: "")
        // A null item or null lists give empty details and an empty summary, so stale rows are
        // cleared rather than kept.
        binding.kvDetailList.values = pensionItem?.details ?: emptyList()
        summaryAdapter.setItems(pensionItem?.summary ?: emptyList())
    }
}
