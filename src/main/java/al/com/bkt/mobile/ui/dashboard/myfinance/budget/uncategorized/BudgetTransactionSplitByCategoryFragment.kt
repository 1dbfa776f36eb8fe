/*
 * Lets the user split one budget transaction across several categories. The transaction comes from
 * the navigation arguments and is stored on a view model shared across the activity, and every
 * list, amount and button state shown here is read back from that view model through observers.
 * Categories are added through a bottom-sheet picker and removed from the list adapter, and each
 * change sends the whole list back through the view model. When the view model emits a split
 * transaction number, the fragment builds the success arguments and navigates to the success
 * screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R as MobileR
import al.com.bkt.mobile.databinding.FragmentBudgetTransactionSplitByCategoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog

import android.widget.ImageView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetTransactionSplitByCategoryFragment :
    BaseFragment<BudgetUncategorizedTransactionsViewModel, FragmentBudgetTransactionSplitByCategoryBinding>() {

    override fun getLayoutId(): Int = MobileR.layout.fragment_budget_transaction_split_by_category

    /**
     * Scoped to the activity, so this fragment and other screens in the same activity share one
     * instance and its state.
     */
    override val viewModel: Lazy<BudgetUncategorizedTransactionsViewModel>
        get() = activityViewModel()

    private val args: BudgetTransactionSplitByCategoryFragmentArgs by navArgs()
    private val adapter = BudgetTransactionSplitByCategoryAdapter()

    override fun bindViewModel(
        model: BudgetUncategorizedTransactionsViewModel,
        dataBinding: FragmentBudgetTransactionSplitByCategoryBinding
    ) {
        // Has to run first, because setupViews binds currentTransaction and the amount observer
        // reads its currency.
        loadCurrentTransaction()
        setupViews()
        setupClickListeners()
        observeViewModel()
        model.getCategories()
        model.applyPreviouslyCategorizedTransactions()
    }

    private fun loadCurrentTransaction() = with(vModel()) {
        currentTransaction = args.budgetTransaction
    }

    private fun setupViews() = with(binding) {
        data = vModel().currentTransaction
        // An empty path is passed when there is no category data or image path, so a value always
        // reaches loadImage.
        ivTransactionIcon.loadImage(vModel().categoryTransactionData?.categoryImagePath ?: "")

        rvCategorized.apply {
            setHasFixedSize(true)
            // The qualified reference is needed because inside apply a bare adapter would resolve
            // to the RecyclerView's own adapter property.
            this.adapter = this@BudgetTransactionSplitByCategoryFragment.adapter
        }

        adapter.setAmountChangeListener { vModel().amountChanged() }

        // The adapter position is used directly as the index into the view model's categorized
        // list, so the adapter's rows must stay in the same order as that list.
        adapter.setDeleteListener { position ->
            vModel().deleteCategorizedTransactionByIndex(position)
        }
    }

    private fun setupClickListeners() = with(binding) {
        btnAddCategory.click { showCategoryPicker() }
        btnSplitCategories.click { vModel().splitTransactionByCategory() }
    }

    private fun observeViewModel() = with(binding) {
        observe(vModel().categorizedTransactions) { categories ->
            vModel().amountChanged()

            if (categories.isEmpty()) {
                rvCategorized.gone()
                tvRemainingDescription.gone()
                emptyViewCategorized.root.visible()
                emptyViewCategorized.tvMessage.setText(localizedText(R.string.you_dont_have_category))

                // An empty list with earlier categorizations means a split would clear them, so
                // the button is relabelled as a deletion confirmation, and the else branch
                // restores the normal label once items return.
                if (vModel().hasPreviouslyCategorizedTransactions()) {
                    btnSplitCategories.setText(localizedText(R.string.confirm_split_category_deletion))
                }
            } else {
                emptyViewCategorized.root.gone()
                rvCategorized.visible()
                tvRemainingDescription.visible()
                adapter.setData(categories)
                btnSplitCategories.setText(localizedText(R.string.split_by_categories))
            }
        }

        observe(vModel().availableAmountToCategorize) { availableAmount ->
            val formattedAmount = availableAmount.toMoneyFormat(requireContext(), vModel().currentTransaction.currency)

            tvRemainingDescription.text = localizedText(
                R.string.remaining_amount_to_split,
                replacementList = listOf("amountWithCurrency" to formattedAmount)
            )
        }

        observe(vModel().isSplitCategoriesButtonActive) { isActive ->
            btnSplitCategories.isEnabled = isActive
        }

        // The emitted value is not read; any emission counts as a finished split and starts
        // navigation.
        observe(vModel().splitCategoryTransactionNumber) {
            val actions = arrayListOf<ActionButton>().apply {
                add(ActionButton.Share())
                add(ActionButton.Save())
            }

            // Uses the same test as the button label, so the deletion message appears only when an
            // empty list replaced earlier categorizations. For example, deleting every category
            // row and confirming shows the deletion message instead of the split message.
            val successMessage = when {
                vModel().categorizedTransactions.value?.isEmpty() == true
                        && vModel().hasPreviouslyCategorizedTransactions() ->
                    localizedText(R.string.split_by_category_deletion_success_message)
                else -> localizedText(R.string.split_by_category_success_message)
            }

            findNavController().navigate(
                BudgetTransactionSplitByCategoryFragmentDirections.actionBudgetTransactionSplitByCategoryFragmentToBudgetTransactionSplitByCategorySuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = successMessage,
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.go_to_budget_overview),
                        actionButtons = actions.toList()
                    )
                )
            )
        }
    }

    /**
     * The picker lists the view model's categories, showing the selected row at full opacity and
     * the others at 0.5. Each pick appends the chosen category to the view model's list, and the
     * categorizedTransactions observer then refreshes the screen.
     */
    private fun showCategoryPicker() {
        BottomSheetPickerDialog.newInstance(
            items = vModel().categories,
            itemInflater = { inflater, parent ->
                inflater.inflate(MobileR.layout.item_bottom_sheet_category, parent, false)
            },
            itemBinder = { item, view, isSelected ->
                val tvName: MaterialTextView = view.findViewById(MobileR.id.tv_name)
                val ivCategory: ImageView = view.findViewById(MobileR.id.iv_category)

                tvName.text = item.description
                tvName.alpha = if (isSelected) 1f else 0.5f
                ivCategory.loadImage(item.imagePath)
            },
            selectionListener = { _, category ->
                vModel().addCategorizedTransaction(category)
            },
            // No item is preselected
            selectedIndex = -1,
            title = requireContext().localizedText(R.string.select_category)
        ).show(childFragmentManager, null)
    }
}
