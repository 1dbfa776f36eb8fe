/*
 * Shows the pending approvals list and lets the user filter it by transaction type with a
 * bottom-sheet picker. Tapping an item opens the confirmation screen. Binding starts the load,
 * wires the clicks and then registers observers. From then on, the view model's selected-type,
 * list and error streams drive the filter, the adapter and the error view. The view model holds
 * the types, the selected index and the filter; the fragment only passes user actions to it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.databinding.FragmentPendingApprovalListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalListAdapter
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.extensions.textViewErrorAction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingApprovalListFragment:
    BaseFragment<PendingApprovalListViewModel, FragmentPendingApprovalListBinding>()
{
    /**
     * Resolved lazily through Koin on first access, which happens in bindViewModel.
     */
    private val adapter: PendingApprovalListAdapter by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_pending_approval_list

    override val viewModel get() = viewModel<PendingApprovalListViewModel>()

    override fun bindViewModel(
        model: PendingApprovalListViewModel,
        dataBinding: FragmentPendingApprovalListBinding
    ) {
        // The list is requested before the observers below are attached; LiveData hands the latest
        // value to an observer when it attaches.
        model.pendingApprovals()
        dataBinding.cvTransactionType.setOnClickListener {
            showTransactionTypePicker(model)
        }
        dataBinding.rvPendingApprovals.adapter = adapter
        // The adapter reports a Boolean decision and an Int, which navigateToConfirmation converts
        // into the String arguments the destination takes.
        adapter.onItemClick = { type, id ->
            this.navigateToConfirmation(model, type, id)
        }
        // The action text view is nullable, so retry is wired only when the error layout has one.
        dataBinding.errorPendingApproval.textViewErrorAction?.click {
            retryLoad(model, it)
        }
        observeViewModel(vModel(), binding)
    }

    private fun navigateToConfirmation(
        viewModel: PendingApprovalListViewModel,
        type: Boolean,
        id: Int
    ) {
        // The Boolean becomes an ApprovalDecision constant name through getTypeFromValue, and the
        // view model maps the Int to the String id that the action requires.
        findNavController()
            .navigate(
                PendingApprovalListFragmentDirections
                    .actionPendingApprovalListFragmentToPendingApprovalConfirmationFragment(
                        decision = ApprovalDecision.getTypeFromValue(type).name,
                        id = viewModel.getIdOfPendingApproval(id)
                    )
            )
    }

    /**
     * The tapped view is ignored; retry repeats the same request made on bind.
     */
    private fun retryLoad(
        viewModel: PendingApprovalListViewModel,
        view: MaterialTextView
    ) {
        viewModel.pendingApprovals()
    }

    private fun observeViewModel(
        viewModel: PendingApprovalListViewModel,
        dataBinding: FragmentPendingApprovalListBinding
    ) {
        observe(viewModel.selectedTransactionTypeLiveData) {
            // The selection is asserted non-null; each emission updates the label and then
            // reapplies or clears the filter.
            this.applyTransactionTypeFilter(dataBinding, viewModel, it!!)
        }
        observe(viewModel.pendingApprovalListLiveData) {
            this.showPendingApprovals(it)
        }
        observe(viewModel.pendingApprovalErrorViewState) {
            this.showErrorState(dataBinding, it)
        }
    }

    private fun applyTransactionTypeFilter(
        dataBinding: FragmentPendingApprovalListBinding,
        viewModel: PendingApprovalListViewModel,
        transactionType: KeyValue
    ) {
        dataBinding.tvSelectedTransactionType.text = transactionType.description
        // Choosing the all option clears the filter instead of filtering by that option's code.
        if (viewModel.isOptionAllSelected(code = transactionType.code)) {
            viewModel.clearFilter()
        } else {
            viewModel.filterPendingApprovals(transactionType.code)
        }
    }

    private fun showPendingApprovals(approvals: List<PendingApprovalItem>) {
        this.adapter.setItems(approvals)
    }

    private fun showErrorState(dataBinding: FragmentPendingApprovalListBinding, errorViewState: ErrorViewState) {
        dataBinding.errorViewState = errorViewState
    }

    private fun showTransactionTypePicker(viewModel: PendingApprovalListViewModel) {
        // If the transaction types have not loaded yet, the picker opens empty. It receives the
        // view model's current index as its selection.
        BottomSheetPickerDialog.newInstance(
            items = viewModel.transactionTypesLiveData.value?: emptyList(),
            itemInflater = ::inflateTransactionTypeItem,
            itemBinder = ::bindTransactionTypeItem,
            selectionListener = { selectedPosition, item ->
                this.onTransactionTypeItemSelected(viewModel, selectedPosition, item)
            },
            selectedIndex = viewModel.selectedIndex,
            title = localizedText(R.string.transaction_type_selection)
        )
            .show(parentFragmentManager, null)
    }

    /**
     * Only the description is shown; the Boolean argument is not used.
     */
    private fun bindTransactionTypeItem(item: KeyValue, view: View, pos: Boolean) {
        view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name).text = item.description
    }

    private fun onTransactionTypeItemSelected(
        viewModel: PendingApprovalListViewModel,
        selectedPosition: Int,
        value: KeyValue
    ) {
        // Only the position is forwarded; the KeyValue argument is not used.
        viewModel.selectTransactionType(selectedPosition)
    }

    private fun inflateTransactionTypeItem(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        // With attachToRoot false, the inflated row itself is returned, not the parent, so the
        // picker can attach it.
        return layoutInflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_country, viewGroup, false)
    }
}
