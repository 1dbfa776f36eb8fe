/*
 * Drives the work and education step of an overdraft application. The domain data from the
 * navigation arguments is handed to the view model, and the salary field, the two work-time fields
 * and four dropdowns forward user input to view-model callbacks. Observers on the view model's
 * LiveData fill the dropdowns, set the work-time field statuses and enable the next button. Each
 * lookup list is requested only when its LiveData holds nothing yet, and each error layout's retry
 * button requests only its own list again. Next passes the view model's updated domain data on to
 * order confirmation.
 */
package al.com.bkt.mobile.ui.overdraft.application.workeducationinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationWorkEducationInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.overdraft.application.fillCustomerFieldData
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationWorkEducationInformationFragment :
    BaseFragment<OverdraftApplicationWorkEducationInformationViewModel, FragmentOverdraftApplicationWorkEducationInformationBinding>() {

    private val args by navArgs<OverdraftApplicationWorkEducationInformationFragmentArgs>()

    override val viewModel: Lazy<OverdraftApplicationWorkEducationInformationViewModel> get() =
        viewModel<OverdraftApplicationWorkEducationInformationViewModel>()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_overdraft_application_work_education_information
    }

    override fun bindViewModel(
        model: OverdraftApplicationWorkEducationInformationViewModel,
        dataBinding: FragmentOverdraftApplicationWorkEducationInformationBinding
    ) {

        // Initialize domain data
        model.domainData = args.data
        // Data binding needs a lifecycle owner to observe LiveData in layout expressions. The view
        // lifecycle stops those updates when the view is destroyed, even though the fragment lives
        // on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // Runs on every call to bindViewModel, so it runs again whenever the view is rebuilt.
        model.sendEducationInformationEvent()

        dataBinding.edtSalary.amountChangeListener = { amount, _ ->
            model.onSalaryIncomeEntered(amount.toDouble())
        }

        // Both work-time fields share this rule. A field with non-empty text still fails when the
        // model's validateCurrentTime() returns false.
        dataBinding.etCurrentWork.validationFunction = {
            model.validateCurrentTime() && it.isNotEmpty()
        }

        dataBinding.etTotalWork.validationFunction = {
            model.validateCurrentTime() && it.isNotEmpty()
        }

        // Every text change is forwarded so the model can recheck the work times.
        dataBinding.etCurrentWork.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onCurrentWorkTimeEntered(input)
            }
        }

        dataBinding.etTotalWork.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onTotalWorkTimeEntered(input)
            }
        }

        // The domain data is built when the button is clicked, so it reflects the latest input
        // rather than the state at binding time.
        dataBinding.btnNext.click {
            findNavController().navigate(
                OverdraftApplicationWorkEducationInformationFragmentDirections.actionInformationToOrderConfirmation(
                    model.getUpdatedDomainData()
                )
            )
        }

        // Each retry reloads only the list whose load failed.
        dataBinding.layoutErrorEducationLevel.ivTryAgain.click {
            model.getEducationLevels()
        }

        dataBinding.layoutErrorEmploymentType.ivTryAgain.click {
            model.getEmploymentTypes()
        }

        dataBinding.layoutErrorWorkPosition.ivTryAgain.click {
            model.getWorkPositions()
        }

        dataBinding.layoutErrorJob.ivTryAgain.click {
            model.getJobs()
        }

        // Observers are registered before the initial loads below, so results from those loads
        // reach the dropdowns.
        observeViewModel()

        // Only null triggers this load, whereas the three lists below also reload when empty. An
        // empty education list that is already loaded is kept, but an empty jobs list is requested
        // again.
        if (model.educationLevelsLiveData.value == null) {
            model.getEducationLevels()
        }

        if (model.employmentTypesLiveData.value.isNullOrEmpty()) {
            model.getEmploymentTypes()
        }

        if (model.workPositionsLiveData.value.isNullOrEmpty()) {
            model.getWorkPositions()
        }

        if (model.jobsLiveData.value.isNullOrEmpty()) {
            model.getJobs()
        }
    }

    private fun observeViewModel() {
        vModel().apply {
            observe(isNextButtonEnabled) {
                binding.btnNext.isEnabled = it
            }

            // Null counts as valid because only an explicit false reaches the error branch.
            observe(alWorkTimesValid) {
                if (it != false) {
                    binding.etCurrentWork.updateStatus(status = AppTextField.Status.VALID)
                    binding.etTotalWork.updateStatus(status = AppTextField.Status.VALID)
                } else {
                    binding.etCurrentWork.updateStatus(status = AppTextField.Status.ERROR)
                }
            }

            observe(educationLevelsLiveData) {
                fillEducationLevelDropDown(it)
            }

            observe(employmentTypesLiveData) {
                fillEmploymentTypeDropDown(it)
            }

            observe(workPositionsLiveData) {
                fillWorkPositionDropDown(it)
            }

            observe(jobsLiveData) {
                fillJobDropDown(it)
            }
        }
    }

    /**
     * The bottom sheet is shown through the child fragment manager. The preselected index comes
     * from the view model, so a rebuilt view shows the stored choice.
     */
    private fun fillEducationLevelDropDown(data: List<CustomerField>) {
        binding.dropDownEducationLevel.fillCustomerFieldData(
            list = data,
            fragmentManager = childFragmentManager,
            bottomSheetTitle = localizedText(R.string.education_level),
            initialSelectedIndex = vModel().selectedEducationLevelIndex,
            hintText = localizedText(R.string.please_select)
        ) {
            // Hands the picked item to the model, which keeps the selection state used above.
            vModel().onEducationLevelSelected(it)
        }
    }

    /**
     * Same wiring as the education dropdown, but with the employment-type index and callback.
     */
    private fun fillEmploymentTypeDropDown(data: List<CustomerField>) {
        binding.dropDownEmploymentType.fillCustomerFieldData(
            list = data,
            fragmentManager = childFragmentManager,
            bottomSheetTitle = localizedText(R.string.employment_type),
            initialSelectedIndex = vModel().selectedEmploymentTypeIndex,
            hintText = localizedText(R.string.please_select)
        ) {
            vModel().onEmploymentTypeSelected(it)
        }
    }

    /**
     * Same wiring, with the work-position index and callback.
     */
    private fun fillWorkPositionDropDown(data: List<CustomerField>) {
        binding.dropDownWorkPosition.fillCustomerFieldData(
            list = data,
            fragmentManager = childFragmentManager,
            bottomSheetTitle = localizedText(R.string.work_position),
            initialSelectedIndex = vModel().selectedWorkPositionIndex,
            hintText = localizedText(R.string.please_select)
        ) {
            vModel().onWorkPositionSelected(it)
        }
    }

    /**
     * Same wiring, with the job index and callback.
     */
    private fun fillJobDropDown(data: List<CustomerField>) {
        binding.dropDownJob.fillCustomerFieldData(
            list = data,
            fragmentManager = childFragmentManager,
            bottomSheetTitle = localizedText(R.string.job),
            initialSelectedIndex = vModel().selectedJobIndex,
            hintText = localizedText(R.string.please_select)
        ) {
            vModel().onJobSelected(it)
        }
    }
}
