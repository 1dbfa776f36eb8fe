/*
 * Builds the personal-information screen of a loan application and keeps it in sync with
 * PersonalInformationViewModel. Five pickers are filled whenever their list LiveData emits, and
 * their error views show and retry each failed list load. Two numeric text fields report their
 * values to the view model, and stored customer info can pre-fill them. The Next button's enabled
 * state follows validationEvent, and the button navigates to the confirmation step with the view
 * model's superLoanApplicationDomain. bindViewModel must run first, since it starts the data
 * requests, registers every observer and seeds the domain from the navigation arguments.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.personalinfo

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R as BKTLocalization
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toIntOrElse
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanPersonalInformationBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.CodeValuePair
import al.com.bkt.mobile.digitalapplications.superloan.data.CustomerAdditionalInfo
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView
import al.com.bkt.mobile.util.setKeyText
import al.com.bkt.mobile.util.toMoneyFormatWithExponentResize

import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlin.text.toIntOrNull

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInformationFragment :
    BaseFragment<PersonalInformationViewModel, FragmentSuperLoanPersonalInformationBinding>() {

    /**
     * Carries applicationValues, which bindViewModel hands to setDomainData to seed the
     * application domain for this step.
     */
    private val navArgs: PersonalInformationFragmentArgs by navArgs()
    /**
     * Supplies localCurrency, which is used only to format the loan amount row.
     */
    private val localInfoProvider by inject<LocalInfoProvider>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_personal_information

    override val viewModel: Lazy<PersonalInformationViewModel>
        get() = viewModel()

    /**
     * Runs the whole screen setup with the binding as receiver, so the unqualified names below are
     * views or layout variables of FragmentSuperLoanPersonalInformationBinding.
     */
    override fun bindViewModel(
        viewModel: PersonalInformationViewModel,
        binding: FragmentSuperLoanPersonalInformationBinding
    ) = with(binding) {
        // The event and the additional-info request are started before the observers are attached,
        // and setDomainData runs after them; applyAdditionalInfo later reads the domain fields set
        // from navArgs.
        viewModel.sendPersonalInformationEvent()
        viewModel.getAdditionalInfo()
        observeViewModel(viewModel, binding)
        viewModel.setDomainData(navArgs.applicationValues)
        // Hands each loading-state holder to the layout's binding variables, so the layout, not
        // this class, shows or hides the loading UI for each list.
        civilStatusLoadingState = viewModel.civilStatusLoadingState
        educationLevelLoadingState = viewModel.educationLevelsLoadingState
        residentTypeLoadingState = viewModel.residentTypeLoadingState
        workingSectorLoadingState = viewModel.workingSectorsLoadingState
        jobTitleLoadingState = viewModel.jobTitlesLoadingState

        // Fills the step header with the position bolded, rendering as step 3 of 4.
        stageStepView.setStepDescription(
            localizedText(
                BKTLocalization.string.super_loan_application_step_description,
                replacementList = listOf(
                    "current" to "<b>3</b>",
                    "total" to "<b>4</b>"
                )
            )
        )

        kvlLoanAmount.apply {
            setKeyText(localizedText(BKTLocalization.string.loan_amount))
            // A null loanAmount is shown as zero through orZero rather than being left blank.
            toMoneyFormatWithExponentResize(
                viewModel.superLoanApplicationDomain.loanAmount.orZero(),
                localInfoProvider.localCurrency
            )
        }

        // Each error view retries only its own list, and a successful reload emits new items that
        // rebuild the matching picker through observeViewModel.
        errorCivilStatus.root.click { viewModel.getCivilStatuses() }
        errorEducationLevel.root.click { viewModel.getEducationLevels() }
        errorResidentType.root.click { viewModel.getResidentialStatuses() }
        errorEmploymentType.root.click { viewModel.getWorkingSectors() }
        errorWorkPosition.root.click { viewModel.getJobTitles() }

        etTimeInJob.apply {
            setValidationFunction {
                // Empty or non-numeric text reaches the check as -1 rather than null, so "abc" and
                // "" are both validated as -1.
                val timeInCurrentJob = it.toIntOrElse(-1)
                val valid = viewModel.isTimeInCurrentJobValid(timeInCurrentJob)
                if (!valid) {
                    // The message inserts maximumPossibleWorkInMonth as maxValue, so the user sees
                    // the limit the view model checks against.
                    tvTimeInJobError.text = localizedText(
                        BKTLocalization.string.super_loan_work_in_month_error,
                        replacementList = listOf("maxValue" to viewModel.maximumPossibleWorkInMonth.toString())
                    )
                } else {
                    // Clearing the text keeps an old message from remaining in the view while it
                    // is hidden by the next statement.
                    tvTimeInJobError.text = ""
                }
                tvTimeInJobError.isVisible(!valid)

                // The lambda's last expression is the validity result handed back to the text
                // field.
                valid
            }

            setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    // Unlike the validator, this passes null for text that is not an integer, so
                    // "12" gives 12 while "" or "1.5" give null.
                    viewModel.onTimeInCurrentJobSet(input.toIntOrNull())
                }
            })
        }

        etNumberOfFamilyMembers.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // Uses the same parsing as the time-in-job listener: any text that is not an
                // integer reaches the view model as null.
                viewModel.onNumberOfFamilyMembersSet(input.toIntOrNull())
            }
        })

        // Passes the view model's domain object to the confirmation destination; whether the tap
        // is reachable depends on btnNext.isEnabled, which the validationEvent observer sets.
        btnNext.click {
            findNavController().navigate(
                PersonalInformationFragmentDirections.actionPersonalInformationFragmentToApplicationConfirmationFragment(
                    viewModel.superLoanApplicationDomain
                )
            )
        }
    }

    /**
     * Runs again on every civilStatusesLiveData emission, rebuilding the picker with the new list.
     * initialSelectedIndex comes from the view model, so a rebuild can restore the stored choice.
     * A selection first moves focus away from the text fields and then records the item in the
     * view model.
     */
    private fun setupCivilStatusPicker(
        binding: FragmentSuperLoanPersonalInformationBinding,
        fragment: PersonalInformationFragment,
        viewModel: PersonalInformationViewModel,
        civilStatuses: List<CodeValuePair>
    ) {
        with(binding.pickerCivilStatus) {
            setItems(
                fragmentManager = childFragmentManager,
                items = civilStatuses,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { item, view, _ -> (view as TextView).text = item.name },
                selectionListener = { _, item ->
                    clearPickerFocus(binding.pickerCivilStatus)
                    viewModel.onCivilStatusSet(item)
                },
                initialSelectedIndex = viewModel.civilStatusIndex,
                bottomSheetTitle = fragment.localizedText(BKTLocalization.string.civil_status),
                hintText = fragment.localizedText(BKTLocalization.string.select),
                hintTextInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_medium_textview, parent, false)
                },
                hintTextBinder = { text, view ->
                    (view as TextView).apply {
                        this.text = text
                        // Half opacity sets the "select" hint apart from a chosen item, which uses
                        // the same row layout.
                        alpha = 0.5f
                    }
                }
            )
        }
    }

    /**
     * Uses the same setup as the civil-status picker, reading its list, its stored index and its
     * view-model callback from the education-level members.
     */
    private fun setupEducationLevelPicker(
        binding: FragmentSuperLoanPersonalInformationBinding,
        fragment: PersonalInformationFragment,
        viewModel: PersonalInformationViewModel,
        educationLevels: List<CodeValuePair>
    ) {
        with(binding.pickerEducationLevel) {
            setItems(
                fragmentManager = childFragmentManager,
                items = educationLevels,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { item, view, _ -> (view as TextView).text = item.name },
                selectionListener = { _, item ->
                    clearPickerFocus(binding.pickerEducationLevel)
                    viewModel.onEducationLevelSet(item)
                },
                initialSelectedIndex = viewModel.educationLevelIndex,
                bottomSheetTitle = fragment.localizedText(BKTLocalization.string.education_level),
                hintText = fragment.localizedText(BKTLocalization.string.select),
                hintTextInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_medium_textview, parent, false)
                },
                hintTextBinder = { text, view ->
                    (view as TextView).apply {
                        this.text = text
                        alpha = 0.5f
                    }
                }
            )
        }
    }

    /**
     * Follows the civil-status picker pattern for residential status, with homeResidentTypeIndex
     * as the restored selection and onResidentTypeSet as the callback.
     */
    private fun setupResidentTypePicker(
        binding: FragmentSuperLoanPersonalInformationBinding,
        fragment: PersonalInformationFragment,
        viewModel: PersonalInformationViewModel,
        residentType: List<CodeValuePair>
    ) {
        with(binding.pickerHomeResidentType) {
            setItems(
                fragmentManager = childFragmentManager,
                items = residentType,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { item, view, _ -> (view as TextView).text = item.name },
                selectionListener = { _, item ->
                    clearPickerFocus(binding.pickerHomeResidentType)
                    viewModel.onResidentTypeSet(item)
                },
                initialSelectedIndex = viewModel.homeResidentTypeIndex,
                bottomSheetTitle = fragment.localizedText(BKTLocalization.string.residential_status),
                hintText = fragment.localizedText(BKTLocalization.string.select),
                hintTextInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_medium_textview, parent, false)
                },
                hintTextBinder = { text, view ->
                    (view as TextView).apply {
                        this.text = text
                        alpha = 0.5f
                    }
                }
            )
        }
    }

    /**
     * Configures the searchable picker, whose selection callback receives only the item and whose
     * initial selection is an item, not an index. getOrNull turns an index outside the list into
     * null, so an index of -1, or one past the end, leaves the hint showing instead of throwing.
     * Every search query is answered from the full list passed to this call.
     */
    private fun setupEmploymentTypePicker(
        binding: FragmentSuperLoanPersonalInformationBinding,
        fragment: PersonalInformationFragment,
        viewModel: PersonalInformationViewModel,
        workingSectors: List<CodeValuePair>
    ) {
        with(binding.pickerEmploymentType) {
            setItems(
                fragmentManager = childFragmentManager,
                items = workingSectors,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { item, view, _ -> (view as TextView).text = item.name },
                selectionListener = { item ->
                    clearSearchablePickerFocus(binding.pickerEmploymentType)
                    viewModel.onEmploymentTypeSet(item)
                },
                initialSelectedItem = workingSectors.getOrNull(viewModel.employmentTypeIndex),
                bottomSheetTitle = fragment.localizedText(BKTLocalization.string.employment_type),
                hintText = fragment.localizedText(BKTLocalization.string.select),
                hintTextInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_medium_textview, parent, false)
                },
                hintTextBinder = { text, view ->
                    (view as TextView).apply {
                        this.text = text
                        alpha = 0.5f
                    }
                },
                searchListener = { query -> filterWorkingSectors(workingSectors, query) }
            )
        }
    }

    /**
     * Builds a new list of the sectors whose name contains the query regardless of case, in their
     * original order; for example, "BAN" keeps "Banking" and drops "Retail".
     */
    private fun filterWorkingSectors(workingSectors: List<CodeValuePair>, query: String) =
        mutableListOf<CodeValuePair>().apply {
            workingSectors.forEach {
                if (it.name.containsIgnoreCase(query)) add(it)
            }
        }

    /**
     * Follows the same index-based pattern as the civil-status picker for job titles, storing the
     * choice through onWorkPositionSet.
     */
    private fun setupWorkPositionPicker(
        binding: FragmentSuperLoanPersonalInformationBinding,
        fragment: PersonalInformationFragment,
        viewModel: PersonalInformationViewModel,
        jobTitles: List<CodeValuePair>
    ) {
        with(binding.pickerWorkPosition) {
            setItems(
                fragmentManager = childFragmentManager,
                items = jobTitles,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { item, view, _ -> (view as TextView).text = item.name },
                selectionListener = { _, item ->
                    clearPickerFocus(binding.pickerWorkPosition)
                    viewModel.onWorkPositionSet(item)
                },
                initialSelectedIndex = viewModel.workPositionIndex,
                bottomSheetTitle = fragment.localizedText(BKTLocalization.string.work_position),
                hintText = fragment.localizedText(BKTLocalization.string.select),
                hintTextInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_medium_textview, parent, false)
                },
                hintTextBinder = { text, view ->
                    (view as TextView).apply {
                        this.text = text
                        alpha = 0.5f
                    }
                }
            )
        }
    }

    /**
     * All observers are bound to the fragment's view lifecycle, so emissions are dropped while it is
     * stopped and delivered again once it is active.
     */
    private fun observeViewModel(
        viewModel: PersonalInformationViewModel,
        binding: FragmentSuperLoanPersonalInformationBinding
    ) = with(viewModel) {
        // Each list emission rebuilds the whole matching picker, including its listeners, from the
        // new items.
        observe(viewLifecycleOwner, civilStatusesLiveData) {
            setupCivilStatusPicker(binding, this@PersonalInformationFragment, viewModel, it)
        }

        observe(viewLifecycleOwner, educationLevelsLiveData) {
            setupEducationLevelPicker(binding, this@PersonalInformationFragment, viewModel, it)
        }

        observe(viewLifecycleOwner, residentialStatusesLiveData) {
            setupResidentTypePicker(binding, this@PersonalInformationFragment, viewModel, it)
        }

        observe(viewLifecycleOwner, workingSectorsLiveData) {
            setupEmploymentTypePicker(binding, this@PersonalInformationFragment, viewModel, it)
        }

        observe(viewLifecycleOwner, jobTitlesLiveData) {
            setupWorkPositionPicker(binding, this@PersonalInformationFragment, viewModel, it)
        }

        // Each error stream hands its value to the binding's own setter, which owns the error
        // view's visible state; the retry clicks are wired once in bindViewModel.
        observe(viewLifecycleOwner, civilStatusesErrorLiveData) {
            binding.setCivilStatusErrorViewState(it)
        }

        observe(viewLifecycleOwner, educationLevelsErrorLiveData) {
            binding.setEducationLevelErrorViewState(it)
        }

        observe(viewLifecycleOwner, residentialStatusesErrorLiveData) {
            binding.setResidentTypeErrorViewState(it)
        }

        observe(viewLifecycleOwner, workingSectorsErrorLiveData) {
            binding.setWorkingSectorErrorViewState(it)
        }

        observe(viewLifecycleOwner, jobTitlesErrorLiveData) {
            binding.setJobTitleErrorViewState(it)
        }

        // This is the only place in the class that sets the Next button's enabled state.
        observe(viewLifecycleOwner, validationEvent) {
            binding.btnNext.isEnabled = it
        }

        // Customer info can arrive after the user has typed, and applyAdditionalInfo then writes
        // into the same two text fields.
        observe(viewLifecycleOwner, additionalInfoLiveData) { applyAdditionalInfo(viewModel, binding, it) }
    }

    /**
     * Pre-fills the two text fields only when the customer info holds a value; a null numberOfKids
     * or totalWorkTime leaves its field untouched, even if the domain has a value. When the domain
     * already holds a value, that value is shown instead of the customer's, so a domain family
     * count of 3 wins over numberOfKids of 2. Both values go through toInt before being written as
     * text.
     */
    private fun applyAdditionalInfo(
        viewModel: PersonalInformationViewModel,
        binding: FragmentSuperLoanPersonalInformationBinding,
        customerAdditionalInfo: CustomerAdditionalInfo,
    ) = with(binding){
        customerAdditionalInfo.numberOfKids?.let {
            // The family-members field is filled from numberOfKids when the domain has no family
            // count, so the two counts share this field.
            etNumberOfFamilyMembers.setInput(
                viewModel.superLoanApplicationDomain.numberOfFamilyMembers?.toInt()?.toString() ?: it.toInt().toString(),
                true
            )
        }

        customerAdditionalInfo.totalWorkTime?.let {
            // Falls back to totalWorkTime only when the domain has no timeInCurrentJob.
            etTimeInJob.setInput(
                viewModel.superLoanApplicationDomain.timeInCurrentJob?.toInt()?.toString() ?: it.toInt().toString(),
                true
            )
        }
    }

    /**
     * Takes focus away from both text fields and gives it to the picker just chosen. This reads
     * the fragment's own binding property, not a binding passed in.
     */
    private fun clearPickerFocus(picker: DropDownPickerView) {
        with(binding) {
            etTimeInJob.clearFocus()
            etNumberOfFamilyMembers.clearFocus()
            picker.requestFocus()
        }
    }

    /**
     * Matches clearPickerFocus for the searchable picker, which is a separate parameter type used
     * only by the employment-type picker.
     */
    private fun clearSearchablePickerFocus(picker: SearchableDropDownPickerView) {
        with(binding) {
            etTimeInJob.clearFocus()
            etNumberOfFamilyMembers.clearFocus()
            picker.requestFocus()
        }
    }
}
