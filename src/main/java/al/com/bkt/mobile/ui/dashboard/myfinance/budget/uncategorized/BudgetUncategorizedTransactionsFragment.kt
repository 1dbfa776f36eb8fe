/*
 * Shows the uncategorized transactions list on top of BaseTransactionsFragment, using the
 * activity's shared view model. An extra filter card opens a multi-select bottom sheet, and the
 * chosen flags go back through updateSelectionOfFilters. The fragment observes selectedFilterItems
 * to write the selected names on the card. It observes currentSearchQueryOnLocal to refresh the
 * list through updateTransactionsLiveData. Tapping a transaction looks it up by id in the view
 * model and navigates to the split-by-category screen with it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.databinding.FragmentBudgetUncategorizedTransactionsBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetMultiSelectDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import al.com.bkt.localization.R as LocalizationR

class BudgetUncategorizedTransactionsFragment :
    BaseTransactionsFragment<BudgetUncategorizedTransactionsViewModel, FragmentBudgetUncategorizedTransactionsBinding>() {

    /**
     * Set in the constructor so the base class sees these search bar flags before it builds its
     * views: the account statement action is off and the filter action is on.
     */
    init {
        this.includeSearchBarAccountStatementAction = false
        this.includeSearchBarFilterAction = true
    }

    override fun getLayoutId(): Int = R.layout.fragment_budget_uncategorized_transactions

    override val viewModel: Lazy<BudgetUncategorizedTransactionsViewModel> get() = activityViewModel()

    override fun getTransactionsBinding(): LayoutBaseTransactionsBinding = binding.transactionsView

    override fun bindViewModel(
        model: BudgetUncategorizedTransactionsViewModel,
        dataBinding: FragmentBudgetUncategorizedTransactionsBinding
    ) {
        super.bindViewModel(model, dataBinding)
        with(dataBinding) {
            transactionsView.cvExtraFilter.visible()
            transactionsView.tvExtraFilterTitle.text = localizedText(LocalizationR.string.show)
            transactionsView.cvExtraFilter.click {
                showExtraFilterDialog(model, this@BudgetUncategorizedTransactionsFragment, it)
            }

            observe(model.selectedFilterItems) {
                showSelectedFilterNames(this, it)
            }
            observe(model.currentSearchQueryOnLocal) {
                onSearchQueryChanged(model, it)
            }
        }
        setTransactionClickListener {
            // A null _id is looked up as an empty string; if no budget transaction matches, the
            // tap does nothing.
            val transaction = model.getBudgetTransactionById(it._id ?: ""  )
           if (transaction != null) {
               findNavController().navigate(
                   BudgetUncategorizedTransactionsFragmentDirections.actionBudgetUncategorizedTransactionsFragmentToBudgetTransactionSplitByCategoryFragment(
                       transaction
                   )
               )
           }

        }
    }

    private fun showExtraFilterDialog(
        viewModel: BudgetUncategorizedTransactionsViewModel,
        fragment: BudgetUncategorizedTransactionsFragment,
        view: MaterialCardView
    ) {
        // Each dialog opening reads filterItems fresh, so it reflects the selection stored by the
        // last apply.
        BottomSheetMultiSelectDialog.newInstance(
            items = viewModel.filterItems,
            itemInflater = ::inflateFilterItemView,
            itemBinder = ::bindFilterItemView,
            applyListener = {
                onFilterSelectionChanged(viewModel, it)
            },
            selectedIndexes = ArrayList<Boolean>().apply {
                // Selection flags line up with filterItems by index; for example, three filters
                // with only the second selected give [false, true, false].
                addAll(viewModel.filterItems.map { it.isSelected })
            }
        ).show(fragment.childFragmentManager, null)
    }

    private fun inflateFilterItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View = layoutInflater.inflate(
        R.layout.item_bottom_sheet_category,
        parent,
        false
    )

    /**
     * Only the filter name is written into the row view.
     */
    private fun bindFilterItemView(item: BudgetTransactionFilterModel, view: View, isChecked: Boolean) {
        view.findViewById<MaterialTextView>(R.id.tv_name).apply {
            text = item.name
        }
    }

    private fun onFilterSelectionChanged(
        viewModel: BudgetUncategorizedTransactionsViewModel,
        selections: ArrayList<Boolean>
    ) {
        // Passes the dialog's flags, in filterItems order, to the view model, which is expected to
        // emit the updated selectedFilterItems observed in bindViewModel.
        viewModel.updateSelectionOfFilters(selections)
    }

    private fun showSelectedFilterNames(
        binding: FragmentBudgetUncategorizedTransactionsBinding,
        list: List<BudgetTransactionFilterModel>
    ) {
        // Only selected items are joined with ", "; filters A (selected), B and C (selected) show
        // "A, C", and no selection shows empty text.
        binding.transactionsView.tvExtraFilterValue.text = list.filter { it.isSelected }
            .joinToString(", ") {
                getFilterItemName(it)
            }
    }

    private fun getFilterItemName(filter: BudgetTransactionFilterModel) = filter.name


    /**
     * The query itself is not used here; every emission only asks the view model to rebuild the
     * transactions data.
     */
    private fun onSearchQueryChanged(
        viewModel: BudgetUncategorizedTransactionsViewModel,
        query: String?
    ) {
        viewModel.updateTransactionsLiveData()
    }
}
