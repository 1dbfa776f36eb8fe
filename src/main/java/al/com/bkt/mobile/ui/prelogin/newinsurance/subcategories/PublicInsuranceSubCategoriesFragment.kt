/*
 * Runs the pre-login insurance subcategory screen. It loads subcategories for the category id
 * passed through navigation, lets the user pick one, fill in the dynamic parameter inputs, choose
 * a start date and add family members, and then asks for quotes and moves to the offers screen.
 * bindViewModel wires the views first, then sends the view model's state into renderView and its
 * one-off events into handleEvent. User actions go to the view model, and after each input or
 * event the Next button is enabled only when the view model reports every input as valid.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.CalendarType
import al.com.bkt.mobile.bktutil.extensions.addTimeToDate
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceSubcategorySelectionBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DateSelectionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DynamicViewAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ImeActionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.SearchEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ViewManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberOperationType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Tomorrow
import al.com.bkt.mobile.util.ItemOffsetDecoration
import al.com.bkt.threedpay.utils.collectEvent
import al.com.bkt.threedpay.utils.collectState
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction

import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Date

class PublicInsuranceSubCategoriesFragment() : BaseFragment<PublicInsuranceSubCategoriesViewModel, FragmentPublicInsuranceSubcategorySelectionBinding>() {

    private val navArgs: PublicInsuranceSubCategoriesFragmentArgs by navArgs()

    private val subcategoryAdapter: SubcategoryAdapter by inject()
    private val familyMemberAdapter: FamilyMemberAdapter by inject()
    private val viewManager: ViewManager by inject()

    /**
     * Created in setUpViews, which bindViewModel runs before it starts collecting state, so
     * renderView always finds it initialised.
     */
    private lateinit var dynamicInputAdapter: DynamicViewAdapter
    /**
     * Read from the navigation arguments once, on first use, and reused for the first load and for
     * the retry action.
     */
    private val categoryId: String by lazy { navArgs.categoryId }

    /**
     * Called after every selection, input change, event and render, so the button always reflects
     * the view model's current validation.
     */
    private fun updateNextButton() = with(binding) {
        btnNext.isEnabled = vModel().isInputsValid()
    }

    /**
     * Handles the offers event, which is the only event type. An empty quote list shows an
     * information message and leaves the user on this screen.
     */
    private fun handleEvent(uiEvent: PublicInsuranceSubCategoriesUiEvent) = when(uiEvent) {

        is PublicInsuranceSubCategoriesUiEvent.InsuranceOffers -> {
            if(uiEvent.quotes.isNotEmpty()) {
                // The offers screen gets array snapshots of the current members, quote parameters
                // and insurance parameters, taken from the state value at the moment of
                // navigation.
                findNavController().navigate(
                    PublicInsuranceSubCategoriesFragmentDirections.actionInsuranceSubCategoriesFragmentToInsuranceOffersFragment(
                        uiEvent.quotes.toTypedArray(),
                        vModel().uiState.value.familyMemberList.toTypedArray(),
                        vModel().uiState.value.quoteParameters.toTypedArray(),
                        vModel().uiState.value.insuranceParameters.toTypedArray(),
                        vModel().getInsurancePaymentDomain(),
                    )
                )
            } else {
                information(R.string.insurance_no_offer_found)
            }
        }
    }

    private fun observeStartDate(
        model: PublicInsuranceSubCategoriesViewModel,
        dataBinding: FragmentPublicInsuranceSubcategorySelectionBinding
    ) {
        with(dataBinding) {
            // Each date the picker emits, including a cleared selection, goes to the view model,
            // and the Next button is checked again.
            observe(datePickerStartDate.dateSelectionLiveData) {
                model.setSelectedDate(it)
                updateNextButton()
            }
        }
    }

    private fun setUpViews() = with(binding){
        setUpInputManager()

        familyMemberAdapter.deleteListener = {
            vModel().deleteFamilyMember(it)
        }

        // The adapter's index starts at zero, but family member inputs are looked up by a position
        // that starts at one. Editing the first member (index 0) therefore asks for position 1.
        familyMemberAdapter.editListener = { index ->
            val editMemberDialog = AddFamilyMemberBottomSheet.newInstance(
                ArrayList(vModel().uiState.value.familyMemberList),
                ArrayList(vModel().findFamilyMemberInputs(index+1)),
                index,
                AddFamilyMemberOperationType.EDIT
            )
            editMemberDialog.addListener = { familyMemberList, _ ->
                vModel().addMembers(familyMemberList)
                editMemberDialog.dismiss()
            }
            editMemberDialog.show(childFragmentManager, "editMemberSheet")
        }

        // Picking a subcategory first resets the stored date and the picker, so a start date
        // chosen for an earlier subcategory does not carry over.
        subcategoryAdapter.setListener {
            vModel().setSelectedDate(null)
            datePickerStartDate.clearDateSelection()
            vModel().selectSubcategory(it)
        }

        dynamicInputAdapter = DynamicViewAdapter(viewManager)

        // Both lists use the same 16 offset between items.
        rvCategories.addItemDecoration(ItemOffsetDecoration(16))
        rvCategories.adapter = subcategoryAdapter
        rvFamilyMembers.adapter = familyMemberAdapter
        rvParameters.addItemDecoration(ItemOffsetDecoration(16))
        rvParameters.adapter = dynamicInputAdapter

        // The retry icon on each error view repeats the request that failed: subcategories for the
        // category, or the parameters of the selected subcategory.
        layoutErrorCategories.getImageViewErrorAction()?.setOnClickListener {
            vModel().getSubCategories(categoryId)
        }

        layoutParametersError.getImageViewErrorAction()?.setOnClickListener {
            vModel().getSubCategoryParameters()
        }

        btnNext.setOnClickListener {
            vModel().getQuotes()
        }

        tvAddFamilyMember.setOnClickListener {
            showAddFamilyMemberSheet()
        }

        with(datePickerStartDate) {
            setManager(childFragmentManager)
            setDisplayDateSummaryShown(false)
            // Only dates from now to five years from now can be picked. Outside that range the
            // picker shows the localized wrong-date message.
            setRangeOfSelectableDate(
                Date().time,
                Date().addTimeToDate(CalendarType.YEAR.type, 5).time,
                localizedText(R.string.insurance_wrong_date_selection)
            )
        }

        // The first load runs after all listeners are in place, so its results reach views that
        // are ready for them.
        vModel().getSubCategories(categoryId)
    }

    private fun renderView(uiState: PublicInsuranceSubCategoriesUiState) = with(binding) {
        subcategoryAdapter.submitList(uiState.insuranceSubCategories)

        when(uiState.insuranceType) {
            // Both health types show the start date and preset its selection to Tomorrow while no
            // date is selected. Other types hide it.
            InsuranceType.HEALTH_CARE,InsuranceType.TELE_HEALTH -> {
                groupStartDate.visible()
                // Tomorrow is preset only while nothing is selected, so a date the user picked
                // survives later state emissions.
                if (datePickerStartDate.selectionStart == null) {
                    with(Tomorrow(requireContext())) {
                        datePickerStartDate.setDateSelection(startDate, endDate)
                    }
                }
            }
            else -> groupStartDate.gone()
        }

        dynamicInputAdapter.setItems(uiState.dynamicInputs)

        // When a chassis lookup result is present, only the chassis input row is refreshed, at the
        // index the view model reports.
        uiState.vehicleChassisResponse?.let {
            dynamicInputAdapter.notifyItemChanged(vModel().getVehicleChassisIndex())
        }

        familyMemberAdapter.submitList(uiState.familyMemberList)

        tvInfo.text = uiState.infoText
        // The info label is hidden when the state carries an empty text.
        tvInfo.isVisible = uiState.infoText.isNotEmpty()

        loadingCategories.isVisible = uiState.categoriesLoading
        layoutErrorCategories.setErrorViewState(uiState.categoriesError)

        loadingParameters.isVisible = uiState.parametersLoading
        layoutParametersError.setErrorViewState(uiState.parametersError)

        familyGroup.isVisible = uiState.showFamilyAdd

        updateNextButton()
    }

    private fun setUpInputManager() {

        viewManager.fragmentManager = childFragmentManager

        // Every change in a dynamic input triggers a validation refresh.
        viewManager.listener = (object : InputListener<GenericInput> {
            override fun onInputChange(input: GenericInput) {
                updateNextButton()
            }
        })
        // Inputs send their events through this listener: a search query fetches vehicle chassis
        // data, and a picked date goes to the view model.
        viewManager.eventListener = (object : EventListener<InsuranceEvent> {
            override fun onEvent(event: InsuranceEvent) {
                when(event) {
                    is SearchEvent -> vModel().retrieveVehicleChassis(event.query)
                    is DateSelectionEvent -> vModel().selectDate(event)
                    is ImeActionEvent -> {
                        // Pressing Done on the keyboard submits for quotes just as the Next button
                        // would, but only when all inputs are valid.
                        if(event.actionId == EditorInfo.IME_ACTION_DONE) {
                            if(vModel().isInputsValid()){
                                vModel().getQuotes()
                            }
                        }
                    }
                }
                updateNextButton()
            }

        })
    }

    private fun showAddFamilyMemberSheet(){
        // A new member's inputs are looked up at the position after the last member. With two
        // members, the sheet gets the inputs for position 3.
        val addMemberDialog = AddFamilyMemberBottomSheet.newInstance(
            ArrayList(vModel().uiState.value.familyMemberList),
            ArrayList(vModel().findFamilyMemberInputs(vModel().uiState.value.familyMemberList.size+1))
        )
        addMemberDialog.show(childFragmentManager, "addFamilyMember")
        // The view model receives the members as entered. Only the copy given to the on-screen
        // adapter is masked.
        addMemberDialog.addListener = { familyMemberList, _ ->
            vModel().addMembers(familyMemberList)
            // The list shown on screen carries the members' personal data masked
            val members = arrayListOf<FamilyMember>()
            familyMemberList.forEach {
                // Each range starts at index 1, so the first character stays visible. For a
                // five-letter name, index 0 is kept and indices 1 to 4 are masked.
                val member = it.copy(
                    firstName = it.firstName.maskRange(1..it.firstName.lastIndex),
                    lastName = it.lastName.maskRange(1..it.lastName.lastIndex),
                    birthDate = it.birthDate.maskRange(1..it.birthDate.lastIndex),
                    fatherName = if (it.fatherName.isNotEmpty()) it.fatherName.maskRange(0..it.fatherName.length) else "",
                )
                members.add(member)
            }
            familyMemberAdapter.submitList(members.toMutableList())
            addMemberDialog.dismiss()
        }
    }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_public_insurance_subcategory_selection

    override val viewModel get() = viewModel<PublicInsuranceSubCategoriesViewModel>()

    /**
     * Clears the view manager's listeners and fragment manager, the subcategory listener and the
     * Next click handler before the view goes away.
     */
    override fun onDestroyView() {
        viewManager.listener = null
        viewManager.eventListener = null
        viewManager.fragmentManager = null
        subcategoryAdapter.setListener(null)
        binding.btnNext.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * The order matters: views and adapters must exist before state is rendered, and events and
     * date observation come after that.
     */
    override fun bindViewModel(
        model: PublicInsuranceSubCategoriesViewModel,
        dataBinding: FragmentPublicInsuranceSubcategorySelectionBinding
    ) {
        setUpViews()
        collectState(model.uiState, ::renderView)
        collectEvent(model.uiEvent, ::handleEvent)
        observeStartDate(model, dataBinding)
    }
}
