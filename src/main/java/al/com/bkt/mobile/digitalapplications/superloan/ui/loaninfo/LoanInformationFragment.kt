/*
 * Shows step one of a four-step loan application, where the user enters an amount and picks an
 * interest type, loan purpose, sale channel and installment date. The fragment attaches LiveData
 * observers, starts five loads on the view model, and fills each dropdown or picker when its list
 * arrives. Each user choice is sent back to the view model, which holds it in domainModel. The
 * Next button, which the view model's validateEvent enables or disables, passes that domainModel
 * to the salary info step.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.loaninfo

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanInformationBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.Branch
import al.com.bkt.mobile.digitalapplications.superloan.data.CodeValuePair
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanInformationFragment :
    BaseFragment<LoanInformationViewModel, FragmentSuperLoanInformationBinding>() {

    /**
     * Supplies the local currency for the amount label and the formatted loan limits.
     */
    private val localInfoProvider by inject<LocalInfoProvider>()

    override fun getLayoutId(): Int =
        al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_information

    override val viewModel: Lazy<LoanInformationViewModel>
        get() = viewModel()

    /**
     * Observers are attached before the get* loads start, so each result and error reaches the
     * views as soon as the view model publishes it.
     */
    override fun bindViewModel(model: LoanInformationViewModel, dataBinding: FragmentSuperLoanInformationBinding) {

        observeModel(model, dataBinding)

        model.sendSuperLoanInformationEvent()

        // Only the four list loads have loading states bound to the layout; the loan limits load
        // has none.
        dataBinding.interestTypeLoadingState = model.interestTypeLoadingState
        dataBinding.loanPurposeLoadingState = model.loanPurposeLoadingState
        dataBinding.installmentDateLoadingState = model.installmentDateLoadingState
        dataBinding.saleChannelLoadingState = model.branchLoadingState

        dataBinding.tvLoanAmountCurrency.text = localInfoProvider.localCurrency

        // Pre-fills the amount from domainModel, so a value kept there shows again when this step
        // is rebuilt; a null amount shows as zero.
        dataBinding.etLoanAmount.setAmount(model.domainModel.loanAmount.orZero().toBigDecimal())

        // The placeholders current and total are replaced with bold 1 and 4, which gives the step
        // position shown to the user.
        dataBinding.stageStepView.setStepDescription(
            localizedText(
                R.string.super_loan_application_step_description, replacementList = listOf(
                    "current" to "<b>1</b>",
                    "total" to "<b>4</b>"
                )
            )
        )

        // Each list load has a retry click below, but getLoanLimits has none.
        model.apply {
            getInterestTypes()
            getLoanPurposes()
            getSaleChannels()
            getInstallmentDays()
            getLoanLimits()

        }

        dataBinding.apply {
            // Tapping an error view retries only the load that failed.
            errorInterestType.root.click { model.getInterestTypes() }
            errorLoanPurpose.root.click { model.getLoanPurposes() }
            errorSaleChannel.root.click { model.getSaleChannels() }
            errorInstallmentDate.root.click { model.getInstallmentDays() }

            hcvInstallmentDate.setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                override fun onSelected(position: Int) {
                    // The picker reports only a position, and the view model turns it into the
                    // date it stores.
                    model.onInstallmentDateSelected(model.getInstallmentDateByPosition(position))
                }
            })

            // Every edit stores the amount as a Double and then sets or clears the field error.
            // The Next button is not changed here, because validateEvent controls it.
            etLoanAmount.setAmountChangeListener { amount, _ ->
                model.apply {
                    onLoanAmountEntered(amount.toDouble())

                    if (validateLoanAmount())
                        dataBinding.etLoanAmount.clearError()
                    else
                        dataBinding.etLoanAmount.setError()
                }
            }

            btnNext.click {
                // The whole domainModel, holding all choices made so far, is passed as the
                // navigation argument.
                findNavController().navigate(
                    LoanInformationFragmentDirections.actionLoanInformationFragmentToSalaryInfoFragment(
                        model.domainModel
                    )
                )
            }
        }

    }

    private fun observeModel(
        model: LoanInformationViewModel,
        dataBinding: FragmentSuperLoanInformationBinding
    ) {
        // Each new list rebuilds the dropdown and restores loanPurposeSelectedIndex, so a retry or
        // a repeated emission keeps the earlier choice.
        observe(model.loanPurposeLiveData) {
            dataBinding.dropDownLoanPurpose.setItems(
                childFragmentManager,
                it,
                ::createLoanPurposeItemView,
                ::bindLoanPurposeItem,
                selectionListener = { index, _ -> model.onLoanPurposeSelected(index) },
                initialSelectedIndex = model.loanPurposeSelectedIndex,
                bottomSheetTitle = localizedText(R.string.loan_purpose)
            )
        }
        observe(model.loanPurposeErrorLiveData) { dataBinding.setLoanPurposeErrorViewState(it) }

        observe(model.interestTypesLiveData) {
            dataBinding.dropDownInterestType.setItems(
                childFragmentManager,
                it,
                ::createInterestTypeItemView,
                ::bindInterestTypeItem,
                selectionListener = { index, _ -> model.onInterestTypeSelected(index) },
                initialSelectedIndex = model.interestTypeSelectedIndex,
                bottomSheetTitle = localizedText(R.string.interest_type)
            )
        }
        observe(model.interestTypesErrorLiveData) { dataBinding.setInterestTypeErrorViewState(it) }

        // Branches are selected and restored by item, not by index. getOrNull returns null for an
        // index outside the list, such as -1, so nothing is preselected instead of the code
        // crashing.
        observe(model.branchLiveData) {
            dataBinding.dropDownSaleChannel.setItems(
                childFragmentManager,
                it,
                ::createSaleChannelItemView,
                ::bindSaleChannelItem,
                selectionListener = { model.onBranchSelected(it) },
                initialSelectedItem = it.getOrNull(model.branchSelectedIndex),
                bottomSheetTitle = localizedText(R.string.sale_channel),
                searchListener = { string -> it.filter { it.name.containsIgnoreCase(string) } }
            )
        }
        observe(model.branchErrorLiveData) { dataBinding.setSaleChannelErrorViewState(it) }

        observe(model.installmentDaysLiveData) {
            dataBinding.hcvInstallmentDate.apply {
                setData(it)
                // The position is looked up from the string form of selectedDate, so it only
                // matches if that string equals how the view model keys its dates.
                setDefaultSelection(
                    model.getInstallmentDatePosition(model.domainModel.selectedDate.toString())
                )
                // Select the stored installment date again after a short delay
                postDelayed({
                    dataBinding.hcvInstallmentDate.select(
                        model.getInstallmentDatePosition(model.domainModel.selectedDate.toString())
                    )
                }, 400)
            }
        }
        observe(model.installmentDaysErrorLiveData) { dataBinding.setInstallmentDateErrorViewState(it) }

        // The limits arrive as a pair that is split into min and max. Both are formatted in the
        // local currency, and the hint stays hidden until they arrive.
        observe(model.loanLimitsLiveData) { (min, max) ->
            dataBinding.tvLoanAmountInformation.apply {
                text = localizedText(
                    R.string.super_loan_possible_amount_information,
                    replacementList = listOf(
                        "minimumAmount" to min.toMoneyFormat(requireContext(), localInfoProvider.localCurrency),
                        "maximumAmount" to max.toMoneyFormat(requireContext(), localInfoProvider.localCurrency)
                    )
                )

                visible()
            }
        }

        // Only validateEvent controls whether Next is enabled.
        observe(model.validateEvent) { dataBinding.btnNext.isEnabled = it }
    }

    /**
     * All three item factories inflate the same single-text item layout.
     */
    private fun createLoanPurposeItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
    }

    private fun bindLoanPurposeItem(
        item: CodeValuePair,
        itemView: View,
        isSelectedItem: Boolean,
    ) {
        // The cast assumes the inflated item root is a TextView, as created by
        // createLoanPurposeItemView; a different layout would throw ClassCastException.
        itemView as TextView

        itemView.text = item.name
    }

    private fun createInterestTypeItemView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): View {
        return layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
    }

    private fun bindInterestTypeItem(
        item: CodeValuePair,
        itemView: View,
        isSelectedItem: Boolean,
    ) {
        // Only the item name is shown, and the selected item is drawn the same as the others.
        itemView as TextView

        itemView.text = item.name
    }

    private fun createSaleChannelItemView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): View {
        return layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
    }

    private fun bindSaleChannelItem(
        item: Branch,
        itemView: View,
        isSelectedItem: Boolean,
    ) {
        // Branch rows show the name, which is also the field the search filters on.
        itemView as TextView

        itemView.text = item.name
    }

}
