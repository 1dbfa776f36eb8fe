/*
 * Feeds the applicant's entries into the view model and turns the view model's lists into pickers.
 * bindViewModel writes the salary, family members and work duration into the model as they change,
 * and wires each retry icon and the Next button. observeViewModel then shows each list the model
 * publishes as a picker and stores the chosen position back in the model, while error states go to
 * the binding. The model is the one shared state: the typed values and the picked indexes live
 * there, not in the views.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.databinding.FragmentDigitalLoanExtraInfoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The digital loan's second step: the applicant's salary, family, education and work. Next passes
 * the first step's entries together with these to the confirmation.
 */
class DigitalLoanExtraInfoFragment :
    NavigationFragment<DigitalLoanExtraInfoViewModel, FragmentDigitalLoanExtraInfoBinding>() {

    /**
     * Read lazily from the fragment's arguments on first use; enterItem carries the first step's
     * entries and is needed both for the currency and on Next.
     */
    private val args by navArgs<DigitalLoanExtraInfoFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_digital_loan_extra_info

    /**
     * A getter, so each access makes a new Lazy, but Koin resolves it through this fragment's
     * ViewModel store, so the same model instance comes back.
     */
    override val viewModel: Lazy<DigitalLoanExtraInfoViewModel> get() = viewModel()

    override fun bindViewModel(
        model: DigitalLoanExtraInfoViewModel,
        dataBinding: FragmentDigitalLoanExtraInfoBinding
    ) {
        // Without a lifecycle owner, binding expressions on the model's LiveData would not refresh
        // the layout.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        model.sendExtraInfoEvent()

        // The salary is entered in the loan's currency.
        dataBinding.tvCurrencyValue.text = args.enterItem.amount?.currency

        // Only the number is kept; the listener's second value is ignored.
        dataBinding.edtSalary.amountChangeListener = { amount, _ ->
            model.salary = amount.toDouble()
        }

        // Family members and work duration are stored as the raw text on each change; nothing is
        // parsed or checked here.
        dataBinding.etFamilyMembers.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.familyMember = input
            }
        }

        dataBinding.etWorkDuration.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.workDuration = input
            }
        }

        // Each retry icon reloads only the list whose load failed.
        dataBinding.layoutErrorResidential.ivTryAgain.click { model.getResidentialStatuses() }
        dataBinding.layoutErrorCivil.ivTryAgain.click { model.getCivilStatuses() }
        dataBinding.layoutErrorEducationLevel.ivTryAgain.click { model.getEducationLevels() }
        dataBinding.layoutErrorJob.ivTryAgain.click { model.getJobTitles() }
        dataBinding.layoutErrorWorkingSector.ivTryAgain.click { model.getWorkingSectors() }

        // The data is built at tap time from whatever the model holds then; nothing here checks
        // that every field or picker was filled first.
        dataBinding.btnNext.click {
            findNavController().navigate(
                DigitalLoanExtraInfoFragmentDirections
                    .actionDigitalLoanExtraInfoFragmentToDigitalLoanConfirmationFragment(
                        model.getDigitalLoanDomainData(args.enterItem)
                    )
            )
        }

        // Runs after the listeners are set, so a list that is already loaded and delivered at once
        // finds the model ready to store picks.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: DigitalLoanExtraInfoViewModel,
        dataBinding: FragmentDigitalLoanExtraInfoBinding
    ) {
        observe(model.residentStatusesLiveData) {
            // The model's current index is passed as the picker's initial one, so a list that
            // arrives again, for example after a retry, is rebuilt with the earlier pick rather
            // than starting over.
            showDropDownPicker(dataBinding.dropDownResidential, it, localizedText(R.string.residential_status),
                model.selectedResidentialStatusIndex) { index -> model.selectedResidentialStatusIndex = index }
        }

        observe(model.civilStatusesLiveData) {
            showDropDownPicker(dataBinding.dropDownCivil, it, localizedText(R.string.civil_status),
                model.selectedCivilStatusIndex) { index -> model.selectedCivilStatusIndex = index }
        }

        observe(model.educationLevelsLiveData) {
            showDropDownPicker(dataBinding.dropDownEducationLevel, it, localizedText(R.string.education_level),
                model.selectedEducationLevelIndex) { index -> model.selectedEducationLevelIndex = index }
        }

        observe(model.jobTitlesLiveData) {
            showDropDownPicker(dataBinding.dropDownJob, it, localizedText(R.string.job_title),
                model.selectedJobTitleIndex) { index -> model.selectedJobTitleIndex = index }
        }

        observe(model.workingSectorsLiveData) {
            showDropDownPicker(dataBinding.dropDownWorkingSector, it, localizedText(R.string.working_sector),
                model.selectedWorkingSectorIndex) { index -> model.selectedWorkingSectorIndex = index }
        }

        // The error states go to the binding, which shows each list's retry layout on its own.
        observe(model.residentStatusesErrorLiveData) { dataBinding.residentialStatusesErrorViewState = it }
        observe(model.civilStatusesErrorLiveData) { dataBinding.civilStatusesErrorViewState = it }
        observe(model.educationLevelsErrorLiveData) { dataBinding.educationLevelsErrorViewState = it }
        observe(model.jobTitlesErrorLiveData) { dataBinding.jobTitlesErrorViewState = it }
        observe(model.workingSectorsErrorLiveData) { dataBinding.workingSectorsErrorViewState = it }
    }

    /**
     * A picker over the bank's values that reports the chosen position; nothing is chosen until
     * the customer picks.
     */
    private fun showDropDownPicker(
        view: DropDownPickerView,
        list: List<LoanFieldData>,
        bottomSheetTitle: String,
        initialSelectedIndex: Int,
        selectionListener: (selectedIndex: Int) -> Unit
    ) {
        // Both binders cast the inflated root to TextView, so every layout given here must have a
        // TextView as its root or binding fails with a ClassCastException; childFragmentManager
        // ties the bottom sheet to this fragment.
        view.setItems(
            fragmentManager = childFragmentManager,
            items = list,
            itemInflater = { layoutInflater, parent ->
                layoutInflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_loan, parent, false)
            },
            itemBinder = { item, itemView, _ ->
                (itemView as TextView).text = item.value
            },
            selectedItemInflater = { layoutInflater, parent ->
                layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
            },
            selectionListener = { index, _ -> selectionListener(index) },
            initialSelectedIndex = initialSelectedIndex,
            bottomSheetTitle = bottomSheetTitle,
            hintText = localizedText(R.string.please_select),
            hintTextInflater = { layoutInflater, parent ->
                layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
            },
            hintTextBinder = { text, itemView ->
                (itemView as TextView).text = text
            }
        )
    }
}
