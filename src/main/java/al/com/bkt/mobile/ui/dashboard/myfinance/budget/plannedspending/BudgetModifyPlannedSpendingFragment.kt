/*
 * Lets the user fill in or edit one budget spending entry: category, spending type, amount, date
 * and description. All values live in a view model scoped to the host activity, so the summary
 * screen opened by Next reads the same state without arguments. onCreate seeds that model from the
 * navigation arguments. bindViewModel then copies the current model state into the views, wires
 * the pickers and input listeners that write back to the model, and finally starts the observers
 * that keep labels, the Next button and the date range in step with the model.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentBudgetModifyPlannedSpendingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.AfterOneYear
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.setAmount

import android.os.Bundle
import android.widget.ImageView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetModifyPlannedSpendingFragment :
    BaseFragment<BudgetPlannedSpendingViewModel, FragmentBudgetModifyPlannedSpendingBinding>() {

    /**
     * Carries an optional existing entry to edit and the spending type to start with.
     */
    private val args: BudgetModifyPlannedSpendingFragmentArgs by navArgs()

    /**
     * Activity scope keeps entered values alive while the user moves to the summary screen and
     * back, and shares them with it.
     */
    override val viewModel: Lazy<BudgetPlannedSpendingViewModel>
        get() = activityViewModel()


    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_budget_modify_planned_spending

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding in onCreate rather than on view binding means a fragment returning from the back
        // stack keeps the user's edits instead of being reset to the arguments.
        initModifyArgs()
    }

    private fun initModifyArgs() {
        vModel().apply {
            // A null entry skips the prefill, but the spending type from the arguments is still
            // applied.
            args.budgetPlannedSpending?.also { applyInitiationOfModifyFragment(it) }
            initialSpendingType(args.spendingType)
        }
    }

    override fun bindViewModel(
        model: BudgetPlannedSpendingViewModel,
        dataBinding: FragmentBudgetModifyPlannedSpendingBinding
    ) {
        // Views are filled from current state before observers start, so placeholders and
        // prefilled values appear even before any LiveData emits.
        setViews()
        setClickListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        vModel().also { model ->
            binding.also { binding ->
                /** Observe viewModel.selectedCategory **/
                observe(viewLifecycleOwner, model.selectedCategory) {
                    binding.tvCategorySelection.text = it.description
                }

                /** Observe viewModel.isModifyNextButtonActive **/
                observe(viewLifecycleOwner, model.isModifyNextButtonActive) { isActive ->
                    binding.btnNext.isEnabled = isActive
                }

                // The picker reports a display string; the first raw date is passed along with it,
                // or null when there is none.
                observe(viewLifecycleOwner, binding.datePicker.dateSelectionLiveData) { dateStr ->
                    model.setDate(dateStr, binding.datePicker.unformattedDate.firstOrNull())
                }
                // Each type change clears the chosen date and resets the allowed range, since a
                // date valid for one type may fall outside the other's range.
                observe(viewLifecycleOwner, model.selectedSpendingType) { spendingType ->
                    binding.tvSpendingTypeSelection.text = spendingType.name
                    binding.datePicker.clearDateSelection()
                    binding.datePicker.setManager(childFragmentManager)
                    val today = Today(requireContext())
                    val nextYear = AfterOneYear(requireContext())
                    when (spendingType.type) {
                        // Planned spending may fall from the start of today up to the end of the
                        // date one year ahead.
                        SpendingType.PLANNED -> binding.datePicker.setRangeOfSelectableDate(
                            today.startDate,
                            nextYear.endDate,
                            localizedText(R.string.budget_add_planned_spending_out_of_time_range_warning)
                        )

                        // Spent entries accept any date from 0L up to the end of today, so only
                        // past or current dates.
                        SpendingType.SPENT -> binding.datePicker.setRangeOfSelectableDate(
                            0L,
                            today.endDate,
                            localizedText(R.string.budget_add_spent_out_of_time_range_warning)
                        )

                        // No range is set for NONE, though the selection was still cleared above.
                        SpendingType.NONE -> Unit
                    }
                }
            }
        }
    }

    private fun setClickListeners() {
        vModel().also { model ->
            binding.also { binding ->
                /** Click to "Select category" row **/
                binding.cvSelectCategory.click {
                    // The sheet marks the model's current index as selected; a pick stores both
                    // category and index, and the selectedCategory observer then updates the
                    // label.
                    BottomSheetPickerDialog.newInstance(model.categories,
                        itemInflater = { layoutInflater, parent ->
                            layoutInflater.inflate(
                                al.com.bkt.mobile.R.layout.item_bottom_sheet_category, parent, false
                            )
                        },
                        itemBinder = { category, view, isAlEnabled ->
                            val tvName = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name)
                            val ivCategory = view.findViewById<ImageView>(al.com.bkt.mobile.R.id.iv_category)
                            val alphaValue = if (isAlEnabled) 1f else 0.5f
                            tvName.text = category.description
                            tvName.alpha = alphaValue
                            ivCategory.loadImage(category.imagePath)
                        },
                        selectionListener = { index, selectedCategory ->
                            model.setSelectedCategory(selectedCategory, index)
                        }, selectedIndex = model.selectedCategoryIndex,
                        title = localizedText(R.string.select_category)
                    ).show(childFragmentManager, null)
                }
                binding.cvSelectSpendingType.click {
                    // Same picker pattern as categories; choosing a type fires the
                    // selectedSpendingType observer, which clears the date.
                    BottomSheetPickerDialog.newInstance(model.spendingTypeList,
                        itemInflater = { layoutInflater, parent ->
                            layoutInflater.inflate(
                                al.com.bkt.mobile.R.layout.item_bottom_sheet_spending_type, parent, false
                            )
                        },
                        itemBinder = { type, view, isAlEnabled ->
                            val tvTitle = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_text)
                            val alphaValue = if (isAlEnabled) 1f else 0.5f
                            tvTitle.text = type.name
                            tvTitle.alpha = alphaValue
                        },
                        selectionListener = { index, selectedType ->
                            model.setSelectedSpendingType(selectedType, index)
                        }, selectedIndex = model.selectedSpendingTypeIndex,
                        title = localizedText(R.string.select_spending_type)
                    ).show(childFragmentManager, null)
                }
                binding.btnNext.click {
                    // No arguments are passed; the summary screen takes everything from the shared
                    // view model.
                    findNavController().navigate(
                        BudgetModifyPlannedSpendingFragmentDirections
                            .actionBudgetModifyPlannedSpendingFragmentToBudgetPlannedSpendingSummaryFragment()
                    )
                }
            }
        }
    }

    private fun setViews() {
        vModel().also { model ->
            binding.also { binding ->
                if (model.selectedCategory.value != null)
                    // Shows the placeholder text until a category has been chosen.
                    binding.tvCategorySelection.text = model.selectedCategory.value?.description ?: ""
                else
                    binding.tvCategorySelection.text =
                        localizedText(R.string.please_select_category)

                if (model.selectedSpendingType.value != null)
                    binding.tvSpendingTypeSelection.text = model.selectedSpendingType.value?.name ?: ""
                else binding.tvSpendingTypeSelection.text =
                    localizedText(R.string.please_select_spending_type)

                // A zero or negative amount leaves the field empty, so a new entry does not start
                // with 0 filled in.
                if (model.amount.value>0.0)
                    binding.edtAmountValue.setAmount(model.amount.value)

                // The currency label is set once from the model; the currency reported by the
                // amount listener below is not used.
                binding.tvCurrency.text = model.amount.currency
                if (model.dateStr.isNotBlank())
                    // Posted to the picker's message queue so the text is set after the current
                    // work on the UI thread has finished.
                    binding.datePicker.post {
                        binding.datePicker.setValueText(model.dateStr)
                    }
                if(model.description.isNotBlank())
                    binding.etDescription.setInput(model.description)
                // Every text change is mirrored into the model, so the value survives leaving the
                // screen and coming back.
                binding.etDescription.setAppTextFieldListener(object :
                    AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        model.setDescription(input)
                    }
                })

                // The entered number is stored as a Double on each change.
                binding.edtAmountValue.setAmountChangeListener {number , currencyValue->
                    model.setAmount(number.toDouble())
                }
            }
        }
    }


}
