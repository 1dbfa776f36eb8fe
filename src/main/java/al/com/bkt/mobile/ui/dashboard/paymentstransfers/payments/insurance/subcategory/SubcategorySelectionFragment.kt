/*
 * Shows the subcategories of an insurance category, loads the input fields of the chosen
 * subcategory, and collects family members and a start date before it requests quotes and opens
 * the offers screen. bindViewModel wires the adapters and the shared ViewManager, starts the
 * category load and then registers observers. From then on the view model's LiveData drives the
 * screen. Most input, date, chassis and parameter changes re-check model.isInputsValid() to set
 * the Next button. onDestroyView removes the callbacks that capture this view's binding.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.CalendarType
import al.com.bkt.mobile.bktutil.extensions.addTimeToDate
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.databinding.FragmentInsuranceSubcategorySelectionBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DateSelectionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DynamicViewAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ImeActionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.SearchEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ViewManager
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.AddFamilyMemberOperationType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Tomorrow
import al.com.bkt.mobile.util.ItemOffsetDecoration
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction

import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.util.Date

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("UNCHECKED_CAST")
class SubcategorySelectionFragment :
    BaseFragment<SubcategorySelectionViewModel, FragmentInsuranceSubcategorySelectionBinding>() {

    /**
     * Created in bindViewModel before observeViewModel runs, because the parameter and chassis
     * observers use it.
     */
    private lateinit var dynamicInputAdapter: DynamicViewAdapter

    private val navArgsLazy by navArgs<SubcategorySelectionFragmentArgs>()
    /**
     * The same ViewManager is handed to DynamicViewAdapter. Its listener, eventListener and
     * fragmentManager are set in bindViewModel and set to null in onDestroyView.
     */
    private val viewManagerLazy by inject<ViewManager>()
    private val subcategoryAdapterLazy by inject<InsuranceSubcategoryAdapter>()
    private val familyMemberAdapterLazy by inject<FamilyMemberAdapter>()

    private val args: SubcategorySelectionFragmentArgs get() = navArgsLazy
    private val familyMemberAdapter: FamilyMemberAdapter get() = familyMemberAdapterLazy
    private val subcategoryAdapter: InsuranceSubcategoryAdapter get() = subcategoryAdapterLazy
    private val viewManager: ViewManager get() = viewManagerLazy

    /**
     * Kept as a field so the Next button and the IME "done" action run the same handler.
     */
    private val nextClickListener: View.OnClickListener = View.OnClickListener { onNextClicked(it) }

    /**
     * Submits a new list copied from the view model, so the adapter never holds the view model's
     * own list.
     */
    private fun onDeleteMember(vm: SubcategorySelectionViewModel, position: Int) {
        vm.deleteFamilyMember(position)
        familyMemberAdapter.submitList(vm.members.toMutableList())
    }

    /**
     * The inputs are looked up by a one-based member number, so position 0 asks for member 1's
     * inputs. The zero-based position still goes to the sheet as the edited index.
     */
    private fun onEditMember(vm: SubcategorySelectionViewModel, position: Int) {
        val bottomSheet = AddFamilyMemberBottomSheet.newInstance(
            ArrayList(vm.members),
            ArrayList(vm.findFamilyMemberInputs(position + 1)),
            position,
            AddFamilyMemberOperationType.EDIT
        )
        bottomSheet.show(childFragmentManager, "editMemberSheet")
        bottomSheet.addListener = { members, _ ->
            onEditMembersSaved(vm, bottomSheet, members, null)
        }
    }

    /**
     * Throws if the sheet reports null members. The index argument is not used. The edited list is
     * shown without the masking that onNewMembersSaved applies.
     */
    private fun onEditMembersSaved(
        vm: SubcategorySelectionViewModel,
        bottomSheet: AddFamilyMemberBottomSheet,
        members: List<FamilyMember>?,
        index: Int?
    ) {
        vm.addMembers(members!!)
        familyMemberAdapter.submitList((members).toMutableList())
        bottomSheet.dismiss()
    }

    /**
     * The start date is cleared before the new subcategory is selected, so a date picked for the
     * previous subcategory does not carry over. The full refresh redraws the selection state of
     * every row.
     */
    private fun onSubcategoryClicked(
        vm: SubcategorySelectionViewModel,
        dataBinding: FragmentInsuranceSubcategorySelectionBinding,
        category: InsuranceCategory,
        position: Int
    ) {
        vm.setSelectedDate(null)
        dataBinding.datePickerStartDate.clearDateSelection()
        vm.selectSubcategory(position)
        subcategoryAdapter.notifyDataSetChanged()
        familyMemberAdapter.submitList(vm.members.toMutableList())
    }

    /**
     * Reloads the category from the navigation argument, the same call bindViewModel makes first.
     */
    private fun onCategoryRetry(vm: SubcategorySelectionViewModel, view: View) {
        vm.setCategory(args.categoryId)
    }

    /**
     * Uses empty strings for the id and code when no subcategory is selected.
     */
    private fun onParametersRetry(vm: SubcategorySelectionViewModel, view: View) {
        vm.getSubCategoryParameters(
            vm.selectedSubCategory?.id.orEmpty(),
            vm.selectedSubCategory?.code.orEmpty()
        )
    }

    /**
     * The next member number is size + 1, so with 2 members the sheet gets the inputs for member
     * 3.
     */
    private fun onAddMemberClicked(vm: SubcategorySelectionViewModel, view: View) {
        val bottomSheet = AddFamilyMemberBottomSheet.newInstance(
            ArrayList(vm.members),
            ArrayList(vm.findFamilyMemberInputs(vm.members.size + 1))
        )
        bottomSheet.show(childFragmentManager, "addFamilyMember")
        bottomSheet.addListener = { members, _ ->
            onNewMembersSaved(vm, bottomSheet, members, null)
        }
    }

    private fun onNewMembersSaved(
        vm: SubcategorySelectionViewModel,
        bottomSheet: AddFamilyMemberBottomSheet,
        members: List<FamilyMember>?,
        index: Int?
    ) {
        // Throws if members is null. The view model keeps the unmasked data, and only the
        // adapter's copy is masked.
        vm.addMembers(members!!)
        // The list shows the members with their personal data masked
        val memberList = mutableListOf<FamilyMember>()
        // Each range starting at 1 keeps the first character visible: "Ana" masks indices 1..2.
        // The father's name starts at 0 and is masked whole, and an empty one stays empty.
        for (member in members) {
            memberList.add(
                member.copy(
                    firstName = member.firstName.maskRange(1..<member.firstName.length),
                    lastName = member.lastName.maskRange(1..<member.lastName.length),
                    birthDate = member.birthDate.maskRange(1..<member.birthDate.length),
                    fatherName = if (member.fatherName.isNotEmpty())
                        member.fatherName.maskRange(0..<member.fatherName.length) else ""
                )
            )
        }
        familyMemberAdapter.submitList(memberList.toMutableList())
        bottomSheet.dismiss()
    }

    /**
     * The quotes come back through insuranceOffersLiveData and are handled in
     * onInsuranceOffersLoaded. An empty id is sent when no subcategory is selected.
     */
    private fun onNextClicked(view: View) {
        vModel().sendCategorySelectedEvent()
        vModel().getQuotes(vModel().selectedSubCategory?.id.orEmpty())
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_insurance_subcategory_selection

    override val viewModel: Lazy<SubcategorySelectionViewModel>
        get() = viewModel()

    /**
     * The ViewManager and the subcategory adapter hold lambdas that capture this view's binding,
     * so they are cleared before the view is torn down.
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
     * The adapters and listeners are set up before setCategory and observeViewModel, so the first
     * data to arrive finds a view ready to receive it.
     */
    override fun bindViewModel(model: SubcategorySelectionViewModel, dataBinding: FragmentInsuranceSubcategorySelectionBinding) {
        dataBinding.vm = model
        familyMemberAdapter.deleteListener = { onDeleteMember(model, it) }
        familyMemberAdapter.editListener = { onEditMember(model, it) }
        dataBinding.rvCategories.adapter = subcategoryAdapter
        dataBinding.rvCategories.addItemDecoration(ItemOffsetDecoration(16))
        dataBinding.rvFamilyMembers.adapter = familyMemberAdapter
        viewManager.fragmentManager = childFragmentManager

        // Any edit in a dynamic input re-checks whether Next may be enabled.
        viewManager.listener = object : InputListener<GenericInput> {
            override fun onInputChange(input: GenericInput) {
                dataBinding.btnNext.isEnabled = model.isInputsValid()
            }
        }

        viewManager.eventListener = object : EventListener<InsuranceEvent> {
            override fun onEvent(event: InsuranceEvent) {
                // A search loads vehicle chassis data, and a date event goes to the view model.
                // The IME "done" action submits only when every input is valid, acting as a tap on
                // Next.
                when (event) {
                    is SearchEvent -> model.retrieveVehicleChassis(event.query)
                    is DateSelectionEvent -> model.selectDate(event)
                    is ImeActionEvent -> if (event.actionId == EditorInfo.IME_ACTION_DONE && model.isInputsValid()) {
                        nextClickListener.onClick(dataBinding.btnNext)
                    }
                }
                // Runs after every event, including a search whose result arrives later through
                // vehicleChassisLiveData.
                dataBinding.btnNext.isEnabled = model.isInputsValid()
            }
        }

        dynamicInputAdapter = DynamicViewAdapter(viewManager)
        dataBinding.rvParameters.apply {
            adapter = dynamicInputAdapter
            addItemDecoration(ItemOffsetDecoration(16))
        }

        subcategoryAdapter.setListener { item, position ->
            onSubcategoryClicked(model, dataBinding, item, position)
        }

        // Each retry icon is optional in its error layout. When it is absent, no retry is wired.
        dataBinding.layoutErrorCategories.getImageViewErrorAction()?.setOnClickListener { onCategoryRetry(model, it) }
        dataBinding.layoutParametersError.getImageViewErrorAction()?.setOnClickListener { onParametersRetry(model, it) }

        // Starts the category load. The results arrive through the observers registered below.
        model.setCategory(args.categoryId)

        dataBinding.btnNext.setOnClickListener(nextClickListener)
        dataBinding.tvAddFamilyMember.setOnClickListener { onAddMemberClicked(model, it) }

        dataBinding.datePickerStartDate.apply {
            setManager(childFragmentManager)
            setDisplayDateSummaryShown(false)
            // Dates can be chosen from now up to five years ahead. The localized message covers a
            // selection outside that range.
            setRangeOfSelectableDate(
                Date().time,
                Date().addTimeToDate(CalendarType.YEAR.type, 5).time,
                localizedText(R.string.insurance_wrong_date_selection)
            )
        }

        // Registered last, after every adapter and listener it relies on exists.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(vm: SubcategorySelectionViewModel, dataBinding: FragmentInsuranceSubcategorySelectionBinding) {
        // The two error states are bound straight into the layout, which shows or hides the error
        // views.
        observe(vm.categoriesErrorStateLiveData) { onCategoriesErrorState(dataBinding, it) }
        observe(vm.subcategorySelectionLiveData) { onSubcategorySelected(dataBinding, vm, it) }
        observe(vm.parametersErrorStateLiveData) { onParametersErrorState(dataBinding, it) }
        observe(vm.subcategoryLiveData) { onSubcategoriesLoaded(it) }
        observe(vm.dynamicInputLiveData) { onDynamicInputsChanged(dataBinding, vm, it) }
        observe(vm.insuranceOffersLiveData) { onInsuranceOffersLoaded(vm, it) }
        observe(vm.vehicleChassisLiveData) { onVehicleChassisLoaded(vm, dataBinding, it) }
        observe(dataBinding.datePickerStartDate.dateSelectionLiveData) { onStartDateSelected(vm, dataBinding, it) }
        observe(vm.infoLiveData) { onInfoChanged(dataBinding, it) }
    }

    private fun onCategoriesErrorState(dataBinding: FragmentInsuranceSubcategorySelectionBinding, errorState: ErrorViewState?) {
        dataBinding.categoriesErrorState = errorState
    }

    /**
     * Next is disabled until the new parameters arrive in onDynamicInputsChanged. Health care and
     * tele-health preset the start date to tomorrow, and anti-tumor presets it to today. Every
     * other type hides the start-date group.
     */
    private fun onSubcategorySelected(dataBinding: FragmentInsuranceSubcategorySelectionBinding, vm: SubcategorySelectionViewModel, subcategory: InsuranceCategory) {
        dataBinding.btnNext.isEnabled = false
        when(InsuranceType.getInsuranceTypeByCode(subcategory.code)) {
            InsuranceType.HEALTH_CARE, InsuranceType.TELE_HEALTH -> {
                dataBinding.groupStartDate.visible()
                val tomorrow = Tomorrow(requireContext())
                dataBinding.datePickerStartDate.setDateSelection(tomorrow.startDate, tomorrow.endDate)
            }
            InsuranceType.ANTI_TUMOR -> {
                dataBinding.groupStartDate.visible()
                val today = Today(requireContext())
                dataBinding.datePickerStartDate.setDateSelection(today.startDate, today.endDate)
            }
            else -> {
                dataBinding.groupStartDate.gone()
            }
        }
        // The category-selected event is sent here and again in onNextClicked.
        vm.getSubCategoryParameters(subcategory.id, subcategory.code)
        vModel().sendCategorySelectedEvent()
    }

    private fun onParametersErrorState(dataBinding: FragmentInsuranceSubcategorySelectionBinding, errorState: ErrorViewState?) {
        dataBinding.parametersErrorState = errorState
    }

    private fun onSubcategoriesLoaded(subcategories: List<InsuranceCategory>) {
        subcategoryAdapter.setItems(subcategories)
    }

    /**
     * Replaces all input rows, then recomputes Next for the new set.
     */
    private fun onDynamicInputsChanged(dataBinding: FragmentInsuranceSubcategorySelectionBinding, vm: SubcategorySelectionViewModel, inputs: List<GenericInput>) {
        dynamicInputAdapter.setItems(inputs)
        dataBinding.btnNext.isEnabled = vm.isInputsValid()
    }

    /**
     * Navigation happens only when the quote list is non-empty and a subcategory is still
     * selected. Members and quote parameters go both as arrays and inside the
     * InsurancePaymentDomain, where most of the remaining positional fields are null.
     */
    private fun onInsuranceOffersLoaded(vm: SubcategorySelectionViewModel, quotes: List<Quote>) {
        if (quotes.isNotEmpty()) {
            vm.selectedSubCategory?.let { subcategory ->
                val direction = SubcategorySelectionFragmentDirections
                    .actionSubcategorySelectionFragmentToInsuranceOffersFragment(
                        quotes.toTypedArray(),
                        vm.members.toTypedArray(),
                        vm.quoteParameters.toTypedArray(),
                        vm.insuranceParameters.toTypedArray(),
                        InsurancePaymentDomain(
                            vm.insuranceType,
                            null,
                            null,
                            subcategory,
                            null,
                            vm.getSelectedStartDate(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            users = vm.members,
                            parameters = vm.quoteParameters
                        )
                    )
                findNavController().navigate(direction)
            }
        } else {
            // An empty quote list keeps the user on this screen with an information message.
            information(R.string.insurance_no_offer_found)
        }
    }

    /**
     * setVehicleChassis returns the adapter position of the updated input, so only that row is
     * redrawn.
     */
    private fun onVehicleChassisLoaded(vm: SubcategorySelectionViewModel, dataBinding: FragmentInsuranceSubcategorySelectionBinding, response: VehicleChassisResponse) {
        val position = vm.setVehicleChassis(response.maskedChassis, response.chassis)
        dynamicInputAdapter.notifyItemChanged(position)
        dataBinding.btnNext.isEnabled = vm.isInputsValid()
    }

    /**
     * A null date is passed on as is, and the validity check then decides whether Next stays
     * enabled.
     */
    private fun onStartDateSelected(vm: SubcategorySelectionViewModel, dataBinding: FragmentInsuranceSubcategorySelectionBinding, date: String?) {
        vm.setSelectedDate(date)
        dataBinding.btnNext.isEnabled = vm.isInputsValid()
    }

    /**
     * The text changes only for a non-empty value. A null or empty value hides the view but leaves
     * the previous text in it.
     */
    private fun onInfoChanged(dataBinding: FragmentInsuranceSubcategorySelectionBinding, info: String?) {
        if (info != null && info.isNotEmpty()) {
            dataBinding.tvInfo.text = info
        }
        dataBinding.tvInfo.isVisible = info?.isNotEmpty() == true
    }
}
