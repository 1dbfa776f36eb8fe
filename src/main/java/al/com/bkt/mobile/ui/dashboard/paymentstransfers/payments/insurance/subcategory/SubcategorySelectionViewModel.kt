/*
 * Drives the insurance subcategory screen. It loads the subcategories of a category and picks the
 * first one, then loads the chosen subcategory's parameters and maps them to form inputs; for the
 * three health types it sets the family-member fields aside. The form state lives in shared
 * mutable lists (inputs, familyMemberInputs, members, quoteParameters), which subcategory
 * selection and parameter loads clear and refill, and user-entered dates feed validation.
 * getQuotes turns the inputs and family members into quote parameters and publishes the returned
 * quotes. Each network call runs in coroutineScope and sends its result to confirmation, approval,
 * data or error LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.InsuranceParameters
import al.com.bkt.mobile.data.model.insurance.InsuranceSubCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesRequest
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesResponse
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DateSelectionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Empty
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDropdown
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember

import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SubcategorySelectionViewModel(
        private val insuranceRepository: InsuranceRepository,
        private val insuranceInputMapper: InsuranceParameterToInputMapper,
        private val stringProvider: StringProvider,
        private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set both by the first-item pick in getSubCategories and by selectSubcategory, so it always
     * matches the item whose isSelected flag is true.
     */
    var selectedSubCategory: InsuranceCategory? = null
        private set
    /**
     * Filled only by selectDate for the travel and student-abroad start/end codes, and reset to
     * null by selectSubcategory; isDateRangeValid compares the pair.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    /**
     * Derived from the selected subcategory's code through getInsuranceTypeByCode; isInputsValid
     * uses it to decide which date rules apply.
     */
    var insuranceType: InsuranceType? = null
        private set

    /**
     * Starts true, so the subcategory list shows as loading before setCategory's first fetch
     * completes.
     */
    val categoriesLoadingState = ObservableBoolean(true)
    val parametersLoadingState = ObservableBoolean(false)
    val showFamilyAddState = ObservableBoolean(false)
    /**
     * Holds the setSelectedDate result in the default no-time format. getSelectedStartDate prefers
     * it over startDate when it is non-empty, and health-care and tele-health validation require
     * it to be non-empty.
     */
    var insuranceStartDate: String? = ""
        private set

    private var categoryId: String = ""

    private val categoriesErrorData = MutableLiveData<ErrorViewState>()
    val categoriesErrorStateLiveData: LiveData<ErrorViewState> = categoriesErrorData

    private val parametersErrorData = MutableLiveData<ErrorViewState>()
    val parametersErrorStateLiveData: LiveData<ErrorViewState> = parametersErrorData

    private val subcategoriesData = MutableLiveData<List<InsuranceCategory>>()
    val subcategoryLiveData: LiveData<List<InsuranceCategory>> = subcategoriesData

    /**
     * Emitted each time a subcategory becomes selected, both for the automatic first pick and for
     * user picks.
     */
    private val subcategorySelectionEvent = SingleLiveEvent<InsuranceCategory>()
    val subcategorySelectionLiveData: LiveData<InsuranceCategory> = subcategorySelectionEvent

    private val dynamicInputData = MutableLiveData<List<GenericInput>>()
    val dynamicInputLiveData: LiveData<List<GenericInput>> = dynamicInputData

    /**
     * Exposed as the SingleLiveEvent type itself rather than as LiveData.
     */
    private val insuranceOffersEvent = SingleLiveEvent<List<Quote>>()
    val insuranceOffersLiveData: SingleLiveEvent<List<Quote>> = insuranceOffersEvent

    private val vehicleChassisData = MutableLiveData<VehicleChassisResponse>()
    val vehicleChassisLiveData: LiveData<VehicleChassisResponse> = vehicleChassisData

    /**
     * Replaced wholesale by addMembers. Each member's id selects its own fields from
     * familyMemberInputs when quotes are built.
     */
    val members = mutableListOf<FamilyMember>()
    private val inputs = mutableListOf<GenericInput>()
    /**
     * Raw parameters whose codes are family-member fields. They are kept unmapped and filled only
     * for health care, tele-health and anti-tumor.
     */
    private val familyMemberInputs = mutableListOf<InsuranceParameter>()
    /**
     * Full raw parameter list from the last successful parameter load, including the family-member
     * fields.
     */
    val insuranceParameters = mutableListOf<InsuranceParameter>()
    /**
     * Rebuilt from scratch on every getQuotes call: form inputs first, then family members.
     */
    val quoteParameters = mutableListOf<QuoteParameter>()

    /* Dates */
    private val infoData = MutableLiveData<String>()
    val infoLiveData: LiveData<String> = infoData

    /**
     * True only when both dates are set and the end is strictly later. For example, start and end
     * on the same day give false, and a missing end gives false.
     */
    private fun isDateRangeValid(): Boolean {
        return if (startDate != null && endDate != null) {
            endDate!!.after(startDate)
        } else {
            false
        }
    }

    /**
     * Fetches only while no subcategories are held, so further setCategory calls after a non-empty
     * success do nothing, while an empty result leaves the fetch repeatable.
     */
    private fun getSubCategories(category: String) {
        if (subcategoriesData.value.isNullOrEmpty()) {
            coroutineScope.launch {
                try {
                    categoriesLoadingState.set(true)
                    // Clears any previous error state so the error view hides while the request
                    // runs.
                    categoriesErrorData.value = ErrorViewState(null, null)
                    val response = insuranceRepository.getInsuranceSubCategories(category)

                    // The confirmation check runs before the status check, so a confirmation
                    // response never reaches the data or error branches.
                    val (showConfirmation, type) = checkForConfirmation(response)

                    if (showConfirmation) handleConfirmation(response.responseMessage, type)
                    else if (response.responseCode?.toInt() in 200 until 400) {
                        val data = response.response as InsuranceSubCategoriesResponse

                        categoriesLoadingState.set(false)

                        // The first subcategory is flagged, typed and emitted before the list is
                        // published, so selection observers can fire before list observers.
                        if (data.subcategories.isNotEmpty()) {
                            data.subcategories[0].isSelected = true
                            selectedSubCategory = data.subcategories[0]
                            insuranceType = InsuranceType.getInsuranceTypeByCode(data.subcategories[0].code)
                            subcategorySelectionEvent.value = data.subcategories[0]
                        }
                        subcategoriesData.value = data.subcategories
                        categoriesLoadingState.set(false)
                        categoriesErrorData.value = ErrorViewState(null, null)
                    } else {
                        categoriesLoadingState.set(false)
                        categoriesErrorData.value = ErrorViewState(response, null)
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        // Unauthorized or precondition failed ends the session
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        } else {
                            // The error body is parsed into a response so that confirmation
                            // prompts can still be shown for failed HTTP calls.
                            val baseResponse = throwable.toBaseResponse()
                            baseResponse?.let {
                                val (showConfirmation, type) = checkForConfirmation(baseResponse)
                                if (it.responseCode?.toInt() == 401 || throwable.code() == 412) {
                                    handleError(it)
                                } else {
                                    if (showConfirmation) handleConfirmation(baseResponse.responseMessage, type)
                                    else {
                                        categoriesLoadingState.set(false)
                                        categoriesErrorData.value = ErrorViewState(baseResponse, throwable)
                                    }
                                }
                            } ?: run {
                                categoriesLoadingState.set(false)
                                categoriesErrorData.value = ErrorViewState(null, throwable)
                            }
                        }
                    } else {
                        // Non-HTTP failures, including the toInt and cast failures above, end
                        // here.
                        categoriesLoadingState.set(false)
                        categoriesErrorData.value = ErrorViewState(null, throwable)
                    }
                }
            }
        }
    }

    fun addMembers(familyMembers: List<FamilyMember>) {
        members.clear()
        members.addAll(familyMembers)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside members.
     */
    fun deleteFamilyMember(index: Int) {
        members.removeAt(index)
    }

    /**
     * Matches by substring of the InputCodes constant name, so id 2 selects every field whose
     * constant name contains "F2". Codes with no InputCodes entry never match.
     */
    fun findFamilyMemberInputs(id: Int): List<InsuranceParameter> {
        return familyMemberInputs.filter { InputCodes.getEnumByCode(it.code)?.name?.contains("F$id") == true }
    }

    /**
     * Shows progress, rebuilds quoteParameters from the current form and family members, and sends
     * them with the subcategory id.
     */
    fun getQuotes(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                quoteParameters.clear()
                quoteParameters.addAll(getQuoteParameters(inputs))
                quoteParameters.addAll(mapFamilyMemberToInput())


                val request = RetrieveQuotesRequest(id, quoteParameters)

                val response = insuranceRepository.getQuotes(request)

                val (showConfirmation, type) = checkForConfirmation(response)

                // Checked in order: confirmation, then approval, then a success code. Only the
                // success branch publishes quotes.
                if (showConfirmation) handleConfirmation(response.responseMessage, type)
                else if (checkForApproval(response)) approvalLiveData.value = response
                else if (response.responseCode?.toInt() in 200 until 400) {
                    val data = response.response as RetrieveQuotesResponse
                    insuranceOffersEvent.value = data.quotes
                } else setErrorLiveData(response)
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // On HTTP failure the error body gets the same confirmation and approval
                    // checks before falling back to handleError.
                    val baseResponse = throwable.toBaseResponse()
                    baseResponse?.let {
                        val (showConfirmation, type) = checkForConfirmation(baseResponse)
                        if (showConfirmation) handleConfirmation(baseResponse.responseMessage, type)
                        else if (checkForApproval(baseResponse)) approvalLiveData.value = baseResponse
                        else handleError(baseResponse)
                    } ?: run {
                        handleError(throwable)
                    }
                } else handleError(throwable)
            } finally {
                // Runs on every outcome, including exceptions, so the progress indicator is always
                // hidden.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns the explicitly chosen start date if there is one; otherwise it formats startDate, or
     * returns null when neither is set.
     */
    fun getSelectedStartDate(): String? {

        if (insuranceStartDate.isNullOrEmpty().not()) return insuranceStartDate

        return startDate?.formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)
    }

    /**
     * id selects the request; code alone decides whether family-member fields are split off. Both
     * loading flags and the family-add flag are reset first.
     */
    fun getSubCategoryParameters(id: String, code: String) {
        coroutineScope.launch {
            try {
                parametersLoadingState.set(true)
                showFamilyAddState.set(false)
                parametersErrorData.value = ErrorViewState(null, null)
                val response = insuranceRepository.getInsuranceSubcategoryParameters(id)

                if (response.responseCode?.toInt() in 200 until 400) {
                    val data = response.response as InsuranceParameters

                    parametersLoadingState.set(false)

                    insuranceParameters.clear()
                    insuranceParameters.addAll(data.insuranceParameters)

                    inputs.clear()

                    // partition puts the parameters whose code maps to a family-member InputCodes
                    // entry in the first list. Codes with no entry go to the form.
                    if (code == InsuranceType.HEALTH_CARE.code || code == InsuranceType.TELE_HEALTH.code || code == InsuranceType.ANTI_TUMOR.code) {
                        val (familyMember, input) = data.insuranceParameters.partition { InsuranceKeys.familyMemberFields.contains(InputCodes.getEnumByCode(it.code)) }
                        familyMemberInputs.clear()
                        familyMemberInputs.addAll(familyMember)
                        inputs.addAll(insuranceInputMapper.listMap(input))
                        // The family-add control is shown only for these three health types, and
                        // only after a successful load.
                        showFamilyAddState.set(true)
                    } else inputs.addAll(insuranceInputMapper.listMap(data.insuranceParameters))

                    (inputs.lastOrNull() as? InsuranceInput)?.imeOption = EditorInfo.IME_ACTION_DONE
                    // Publishes the same mutable list instance, so later changes to inputs
                    // (clearing, chassis updates) affect the list observers already hold.
                    dynamicInputData.value = inputs

                    parametersLoadingState.set(false)
                    parametersErrorData.value = ErrorViewState(null, null)
                } else {
                    parametersLoadingState.set(false)
                    parametersErrorData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized or precondition failed ends the session
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    } else {
                        val baseResponse = throwable.toBaseResponse()
                        baseResponse?.let {
                            val (showConfirmation, type) = checkForConfirmation(baseResponse)
                            if (showConfirmation) handleConfirmation(baseResponse.responseMessage, type)
                            else {
                                parametersLoadingState.set(false)
                                parametersErrorData.value = ErrorViewState(baseResponse, throwable)
                            }
                        } ?: run {
                            parametersLoadingState.set(false)
                            parametersErrorData.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    parametersLoadingState.set(false)
                    parametersErrorData.value = ErrorViewState(null, throwable)
                }
            }
        }
    }

    fun isInputsValid(): Boolean {

        // all() returns true for an empty list, so the trailing isNotEmpty check is what makes an
        // empty form invalid.
        val areInputsValid = inputs.all { genericInput ->
            when (genericInput) {
                is InsuranceInput -> {
                    // Text must be non-empty, and when a regex is given it must match the whole
                    // text. For a masked chassis, the masked text is what gets validated.
                    val emptyCondition = genericInput.currentText.isNotEmpty()
                    val regexCondition = genericInput.regex?.matches(genericInput.currentText) ?: true
                    return@all emptyCondition && regexCondition
                }
                is InsuranceDropdown -> genericInput.selectedIndex != -1
                is InsuranceDatePicker -> genericInput.selectedDate != null
                is InsuranceCheck -> genericInput.checked
                else -> false
            }
        } && inputs.isNotEmpty()

        // Only health care and tele-health require a chosen start date; anti-tumor does not.
        val isInsuranceStartValid = if (insuranceType == InsuranceType.HEALTH_CARE || insuranceType == InsuranceType.TELE_HEALTH) insuranceStartDate.isNullOrEmpty().not() else true

        // Only travel and student-abroad require an end date strictly after the start date.
        val isDateValid = if (insuranceType == InsuranceType.TRAVEL_HEALTH || insuranceType == InsuranceType.STUDENT_ABROAD) isDateRangeValid()
        else true

        return areInputsValid && isInsuranceStartValid && isDateValid
    }

    /* Misc. */
    fun getQuoteParameters(inputList: List<GenericInput>): MutableList<QuoteParameter> {
        // Builds one parameter per input. Masked text inputs send realData instead of the visible
        // text, and date pickers with no date send an empty string.
        val quoteList = mutableListOf<QuoteParameter>()

        inputList.forEach { input ->
            when (input) {
                is InsuranceInput -> {
                    quoteList.add(input.run {
                        QuoteParameter(code, label, name, if (isMasked) realData else currentText)
                    })
                }
                is InsuranceDropdown -> {
                    quoteList.add(input.run {
                        // Indexes values by selectedIndex, so a dropdown with nothing selected
                        // (-1) throws. isInputsValid rejects that case first.
                        QuoteParameter(code, label, name, values[selectedIndex].code, values[selectedIndex].name)
                    })
                }
                is InsuranceDatePicker -> {
                    quoteList.add(input.run {
                        QuoteParameter(code, label, name, selectedDate?.formatToViewTime(DateFormats.INSURANCE_DATE_PICKER_FORMAT)
                                ?: "")
                    })
                }
                is Empty -> TODO()
                is InsuranceCheck -> TODO()
            }
        }

        return quoteList

    }

    /**
     * For each member, in members order, takes that member's fields by the "F" plus id name match
     * and fills each one from the member property whose key set contains the field code. Codes in
     * no key set get an empty value.
     */
    fun mapFamilyMemberToInput(): List<QuoteParameter> {
        val quoteParameter = mutableListOf<QuoteParameter>()
        members.forEach { member ->
            val inputs = familyMemberInputs.filter { InputCodes.getEnumByCode(it.code)?.name?.contains("F${member.id}") == true }
            val memberValueList = mutableListOf<QuoteParameter>()
            inputs.forEach { input ->
                val value = when {
                    InsuranceKeys.ssnFields.contains(input.code) -> {
                        member.ssn
                    }
                    InsuranceKeys.birthDateFields.contains(input.code) -> {
                        member.birthDate
                    }
                    InsuranceKeys.fathersNameFields.contains(input.code) -> {
                        member.fatherName
                    }
                    InsuranceKeys.firstNameFields.contains(input.code) -> {
                        member.firstName
                    }
                    InsuranceKeys.lastNameFields.contains(input.code) -> {
                        member.lastName
                    }
                    else -> ""
                }
                memberValueList.add(QuoteParameter(input.code, input.label, input.name, value))
            }
            quoteParameter.addAll(memberValueList)
        }

        return quoteParameter
    }

    /**
     * Follows the same confirmation, approval and error path as getQuotes. A successful chassis
     * lookup goes to vehicleChassisLiveData for setVehicleChassis to apply.
     */
    fun retrieveVehicleChassis(plate: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = insuranceRepository.retrieveVehicleChassis(plate)

                val (showConfirmation, type) = checkForConfirmation(response)

                if (showConfirmation) handleConfirmation(response.responseMessage, type)
                else if (checkForApproval(response)) approvalLiveData.value = response
                else if (response.responseCode?.toInt() in 200 until 400) {
                    val data = response.response as VehicleChassisResponse
                    vehicleChassisData.value = data
                } else setErrorLiveData(response)
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    baseResponse?.let {
                        val (showConfirmation, type) = checkForConfirmation(baseResponse)
                        if (showConfirmation) handleConfirmation(baseResponse.responseMessage, type)
                        else if (checkForApproval(baseResponse)) approvalLiveData.value = baseResponse
                        else handleError(baseResponse)
                    } ?: run {
                        handleError(throwable)
                    }
                } else handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /* Dates */
    fun selectDate(dateSelectionEvent: DateSelectionEvent) {
        // Start codes set startDate and end codes set endDate. Any other id leaves both as they
        // are but still recomputes the info message.
        if (dateSelectionEvent.id == InputCodes.TRAVEL_START_DATE.code || dateSelectionEvent.id == InputCodes.ABROAD_STUDENT_INSURANCE_START_DATE.code) {
            startDate = dateSelectionEvent.selectedDate
        } else if (dateSelectionEvent.id == InputCodes.TRAVEL_END_DATE.code || dateSelectionEvent.id == InputCodes.ABROAD_STUDENT_INSURANCE_END_DATE.code) {
            endDate = dateSelectionEvent.selectedDate
        }

        // The inner let yields null when endDate is null, so the elvis branch clears the message
        // whenever either date is missing. The warning appears only when both dates are set and
        // the end is not later, equal days included.
        startDate?.let { stDate ->
            endDate?.let { endDate ->
                if (endDate.after(stDate)) {
                    infoData.value = ""
                } else {
                    infoData.value = stringProvider.getLocalizedTextById(R.string.insurance_select_valid_date)
                }
            }
        } ?: kotlin.run {
            infoData.value = ""
        }
    }

    /* Subcategory */
    fun selectSubcategory(position: Int) {
        // Clears the dates and all form and family state, but not insuranceStartDate,
        // insuranceParameters or quoteParameters, and loads no parameters itself.
        startDate = null
        endDate = null
        inputs.clear()
        members.clear()
        familyMemberInputs.clear()
        // Every item's flag is rewritten. A position outside the list deselects all items and
        // leaves insuranceType and selectedSubCategory unchanged.
        subcategoriesData.value?.forEachIndexed { index, category ->
            category.isSelected = index == position
            if (category.isSelected) {
                insuranceType = InsuranceType.getInsuranceTypeByCode(category.code)
                selectedSubCategory = category
                subcategorySelectionEvent.value = category
            }
        }
    }

    fun sendCategorySelectedEvent() {
        analyticsManager.recordEvent(Event.SubcategorySelectionInformationEvent)
    }

    fun setCategory(id: String) {
        // Records the id, then triggers the subcategory fetch, which is skipped if subcategories
        // are already held.
        categoryId = id
        getSubCategories(id)
    }

    fun setSelectedDate(date: String?) {
        // Converts from the picker format to the default no-time format; a null date clears the
        // stored value.
        insuranceStartDate = date?.formatStringDate(DateFormats.DATE_PICKER_FORMAT, DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)
    }

    fun setVehicleChassis(maskedNumber: String, chassisNumber: String): Int {
        // Targets the first text input whose code is a VIN code. It shows the masked number and
        // keeps the real chassis number, which getQuoteParameters sends because isMasked is set.
        val vehicleChassis = inputs.find { it is InsuranceInput && InsuranceKeys.vinCodes.contains(it.code) } as? InsuranceInput
        vehicleChassis?.let {
            it.currentText = maskedNumber
            it.realData = chassisNumber
            it.isMasked = true
        }
        // Returns that input's position so the view can refresh one row, or -1 when the form has
        // no VIN input.
        return vehicleChassis?.let { inputs.indexOf(it) } ?: -1
    }

}
