/*
 * Drives a pre-login insurance screen. It loads the subcategories of a category and selects one,
 * then loads that subcategory's parameters as dynamic form inputs. After validating the inputs, it
 * sends them as quote parameters to fetch offers. Screen state lives in one StateFlow that is
 * always replaced through update and copy, while offers go out once through a SharedFlow;
 * progress, errors, approvals and confirmations use LiveData and helpers from BaseViewModel. The
 * calls run in order: getSubCategories selects index 0, which loads parameters; then the user
 * edits; then isInputsValid and getQuotes run, and getInsurancePaymentDomain reads what getQuotes
 * stored. Health subcategories set aside per-family-member fields and fill them from the
 * FamilyMember list instead of from form inputs.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.InsuranceParameters
import al.com.bkt.mobile.data.model.insurance.InsuranceSubCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesRequest
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesResponse
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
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
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Only the subcategory and parameter requests pass headerProvider.publicHeaders(); the quote and
 * chassis requests call the repository without explicit headers.
 */
class PublicInsuranceSubCategoriesViewModel(
    private val headerProvider: HeaderProvider,
    private val insuranceRepository: InsuranceRepository,
    private val insuranceInputMapper: InsuranceParameterToInputMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Every write goes through update with copy, so collectors of uiState always receive a new
     * snapshot rather than a mutated one.
     */
    private val mutableUiState: MutableStateFlow<PublicInsuranceSubCategoriesUiState> =
        MutableStateFlow(PublicInsuranceSubCategoriesUiState())
    val uiState: StateFlow<PublicInsuranceSubCategoriesUiState> =
        mutableUiState.asStateFlow()

    /**
     * Created with no replay, so an event emitted while nothing collects is not delivered to
     * collectors that subscribe later.
     */
    private val mutableUiEvents: MutableSharedFlow<PublicInsuranceSubCategoriesUiEvent> =
        MutableSharedFlow()
    val uiEvent: SharedFlow<PublicInsuranceSubCategoriesUiEvent> =
        mutableUiEvents.asSharedFlow()

    /**
     * Kept outside the UI state; selectDate sets these and selectSubcategory sets both back to
     * null.
     */
    private var travelStartDate: Date? = null
    private var travelEndDate: Date? = null
    /**
     * Starts as an empty string and becomes null when setSelectedDate gets null; isInputsValid and
     * getInsurancePaymentDomain treat both as "no date". selectSubcategory does not reset it.
     */
    var insuranceStartDate: String? = ""
        private set

    /**
     * Produces one QuoteParameter per input, in the same order as the input list, so the request
     * mirrors the form layout.
     */
    private fun getQuoteParameters(inputList: List<GenericInput>): MutableList<QuoteParameter> {
        val params = mutableListOf<QuoteParameter>()

        inputList.forEach {
            when (it) {
                is InsuranceInput -> {
                    // A masked input sends realData instead of the shown text;
                    // getVehicleChassisIndex fills a VIN field this way, so the field shows the
                    // masked chassis while the request carries the full one.
                    params.add(
                        QuoteParameter(
                            it.code,
                            label = it.label,
                            name = it.name,
                            value = if (it.isMasked) it.realData else it.currentText
                        )
                    )
                }

                is InsuranceDropdown -> {
                    // Sends the selected option's code as the value and its name as the fifth
                    // argument. selectedIndex must index into values; isInputsValid rejects -1, so
                    // validate before building quotes.
                    params.add(
                        QuoteParameter(
                            it.code,
                            it.label,
                            it.name,
                            it.values[it.selectedIndex].code,
                            it.values[it.selectedIndex].name
                        )
                    )
                }

                is InsuranceDatePicker -> {
                    // Formats with INSURANCE_DATE_PICKER_FORMAT; an unset date still adds a
                    // parameter, with an empty value.
                    val selected = it.selectedDate?.formatToViewTime(
                        DateFormats.INSURANCE_DATE_PICKER_FORMAT
                    )
                    params.add(
                        QuoteParameter(
                            it.code,
                            label = it.label,
                            name = it.name,
                            value = selected ?: ""
                        )
                    )
                }

                is InsuranceCheck -> {
                    TODO()
                }

                is Empty -> {
                    TODO()
                }
            }
        }
        return params
    }

    /**
     * For each member, takes the family-member field definitions whose InputCodes enum name
     * contains "F" plus the member id, and fills each one from the member field that matches its
     * code. For example, a member with id 2 uses the definitions whose enum names contain "F2".
     * Results are appended member by member in familyMemberList order.
     */
    private fun mapFamilyMemberToInput(): MutableList<QuoteParameter> {
        val result: MutableList<QuoteParameter> = mutableListOf()
        uiState.value.familyMemberList.forEach { member ->
            val inputList = uiState.value.familyMemberInputs.filter {
                // A code that InputCodes does not know gives null here and the definition is
                // skipped.
                InputCodes.getEnumByCode(it.code)?.name?.contains("F${member.id}") == true
            }.map { parameter ->
                QuoteParameter(
                    code = parameter.code,
                    label = parameter.label,
                    name = parameter.name,
                    value = when {
                        // The first matching key list wins, so a code listed in several lists
                        // takes the earliest branch; a code in none gets an empty value.
                        InsuranceKeys.ssnFields.contains(parameter.code) -> member.ssn
                        InsuranceKeys.birthDateFields.contains(parameter.code) -> member.birthDate
                        InsuranceKeys.fathersNameFields.contains(parameter.code) -> member.fatherName
                        InsuranceKeys.firstNameFields.contains(parameter.code) -> member.firstName
                        InsuranceKeys.lastNameFields.contains(parameter.code) -> member.lastName
                        else -> ""
                    }
                )
            }
            result.addAll(inputList)
        }
        return result
    }

    /**
     * Replaces the whole list instead of appending to it.
     */
    fun addMembers(familyMembers: List<FamilyMember>) {
        mutableUiState.update {
            it.copy(familyMemberList = familyMembers)
        }
    }

    /**
     * position must be a valid index in familyMemberList. The list is copied inside the lambda, so
     * if update retries, it starts again from the current state.
     */
    fun deleteFamilyMember(position: Int) {
        mutableUiState.update {
            val list = it.familyMemberList.toMutableList()
            list.removeAt(position)
            it.copy(familyMemberList = list)
        }
    }

    /**
     * Uses the same enum-name match as mapFamilyMemberToInput; count 3 returns the definitions
     * whose names contain "F3".
     */
    fun findFamilyMemberInputs(count: Int): List<InsuranceParameter> =
        uiState.value.familyMemberInputs.filter {
            InputCodes.getEnumByCode(it.code)?.name?.contains("F${count}") == true
        }

    /**
     * Carries the state to the payment step. An empty or null start date becomes null, and the
     * quote parameters are copied into a new list. quoteParameters holds data only after getQuotes
     * has run.
     */
    fun getInsurancePaymentDomain(): InsurancePaymentDomain = InsurancePaymentDomain(
        insuranceType = uiState.value.insuranceType,
        subcategory = uiState.value.selectedSubCategory,
        startingDate = insuranceStartDate.takeIf { !it.isNullOrEmpty() },
        users = uiState.value.familyMemberList,
        parameters = uiState.value.quoteParameters.toMutableList()
    )

    /**
     * Sends form inputs followed by family-member values. The response is checked in a fixed
     * order: confirmation first, then approval, then a 200..399 code that emits the offers, and
     * any other result goes to setErrorLiveData.
     */
    fun getQuotes() {
        coroutineScope.launch {
            try {
                // Turned off at the end of the normal path and in the finally of the failure path.
                progressLiveData.value = true
                val parameters = mutableListOf<QuoteParameter>()
                parameters.addAll(getQuoteParameters(uiState.value.dynamicInputs))
                parameters.addAll(mapFamilyMemberToInput())

                // Stored before the request so getInsurancePaymentDomain can reuse exactly what
                // was sent.
                mutableUiState.update {
                    it.copy(quoteParameters = parameters)
                }

                // With no selected subcategory, an empty id is sent.
                val quoteRequest = RetrieveQuotesRequest(
                    subcategoryId = uiState.value.selectedSubCategory?.id ?: "",
                    parameters = parameters
                )
                val response = insuranceRepository.getQuotes(quoteRequest)

                // The helper returns a pair: whether a confirmation is needed, and the message to
                // pass to handleConfirmation.
                val (found, message) = checkForConfirmation(response)
                if (found) {
                    handleConfirmation(response.responseMessage, message)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // Assumes a success body of type RetrieveQuotesResponse; if the cast fails,
                    // the throwable goes to the catch below and reaches handleError.
                    val value = response.response as RetrieveQuotesResponse
                    // A separate launch, so the emit, which waits for collectors, does not hold
                    // back the progress reset that follows.
                    viewModelScope.launch {
                        mutableUiEvents.emit(
                            PublicInsuranceSubCategoriesUiEvent.InsuranceOffers(value.quotes)
                        )
                    }
                } else {
                    setErrorLiveData(response)
                }
                progressLiveData.value = false
            } catch (throwable: Throwable) {
                // An HttpException whose body parses goes through the same confirmation and
                // approval checks as a normal response. Otherwise the parsed body or the throwable
                // goes to handleError. The finally turns progress off even if a handler throws.
                try {
                    if (throwable is HttpException) {
                        val apiResponse = throwable.toBaseResponse()
                        if (apiResponse != null) {
                            val (found, message) = checkForConfirmation(apiResponse)
                            if (found) {
                                handleConfirmation(apiResponse.responseMessage, message)
                            } else if (checkForApproval(apiResponse)) {
                                approvalLiveData.value = apiResponse
                            } else {
                                handleError(apiResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    } else {
                        handleError(throwable)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Sets loading and clears the old error. On success it stores the list and selects index 0,
     * which resets the form and starts loading parameters; on failure the error goes into
     * categoriesError for the screen.
     */
    fun getSubCategories(categoryId: String) {
        coroutineScope.launch {
            try {
                mutableUiState.update {
                    it.copy(
                        categoriesLoading = true,
                        categoriesError = ErrorViewState(null, null)
                    )
                }

                val response = insuranceRepository.getPublicInsuranceSubCategories(
                    categoryId,
                    headerProvider.publicHeaders()
                )
                // A missing response code is not in the range, so it takes the error branch.
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response as InsuranceSubCategoriesResponse
                    mutableUiState.update {
                        it.copy(
                            insuranceSubCategories = data.subcategories,
                            categoriesLoading = false
                        )
                    }
                    // Runs even when the list is empty; the form and family data are still cleared
                    // and a parameter request still starts.
                    selectSubcategory(0)
                    // Sets loading and the error state again after selection, so the last value
                    // the screen sees is "loaded, no error".
                    mutableUiState.update {
                        it.copy(
                            categoriesLoading = false,
                            categoriesError = ErrorViewState(null, null)
                        )
                    }
                } else {
                    mutableUiState.update {
                        it.copy(
                            categoriesLoading = false,
                            categoriesError = ErrorViewState(response, null)
                        )
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // HTTP 401 and 412 skip the screen's error state and go to errorLiveData
                        // as a BaseError flagged sensitiveErrorMessage.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                        } else {
                            // For other HTTP errors, a parsed body can still ask for confirmation;
                            // if not, both the body and the throwable are kept in categoriesError.
                            val apiResponse = throwable.toBaseResponse()
                            if (apiResponse != null) {
                                val (found, message) = checkForConfirmation(apiResponse)
                                if (found) {
                                    handleConfirmation(apiResponse.responseMessage, message)
                                } else {
                                    mutableUiState.update {
                                        it.copy(
                                            categoriesLoading = false,
                                            categoriesError = ErrorViewState(apiResponse, throwable)
                                        )
                                    }
                                }
                            } else {
                                mutableUiState.update {
                                    it.copy(
                                        categoriesLoading = false,
                                        categoriesError = ErrorViewState(null, throwable)
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        mutableUiState.update {
                            it.copy(
                                categoriesLoading = false,
                                categoriesError = ErrorViewState(null, throwable)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the family-add option at the start and shows it again only for health types. An
     * unselected subcategory sends an empty id.
     */
    fun getSubCategoryParameters() {
        coroutineScope.launch {
            try {
                mutableUiState.update {
                    it.copy(
                        parametersLoading = true,
                        showFamilyAdd = false,
                        parametersError = ErrorViewState(null, null)
                    )
                }

                val response = insuranceRepository.getPublicInsuranceSubcategoryParameters(
                    uiState.value.selectedSubCategory?.id ?: "",
                    headerProvider.publicHeaders()
                )
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response as InsuranceParameters
                    mutableUiState.update {
                        it.copy(
                            insuranceParameters = data.insuranceParameters,
                            parametersLoading = false
                        )
                    }
                    // Built locally and published in a single update, so observers never see a
                    // half-built form.
                    val list = mutableListOf<GenericInput>()
                    val subCategoryCode = uiState.value.selectedSubCategory?.code ?: ""
                    // Compares the selected subcategory's code; isInputsValid instead switches on
                    // uiState.insuranceType.
                    if (subCategoryCode == InsuranceType.HEALTH_CARE.code
                        || subCategoryCode == InsuranceType.TELE_HEALTH.code
                    ) {
                        // partition keeps the server order within each half. Codes listed in
                        // InsuranceKeys.familyMemberFields become per-member definitions, and all
                        // other codes, including unknown ones, become applicant inputs.
                        val (familyMemberFields, applicantFields) = data.insuranceParameters.partition {
                            InsuranceKeys.familyMemberFields.contains(InputCodes.getEnumByCode(it.code))
                        }
                        mutableUiState.update {
                            it.copy(familyMemberInputs = familyMemberFields)
                        }
                        list.addAll(insuranceInputMapper.listMap(applicantFields))

                        mutableUiState.update {
                            it.copy(showFamilyAdd = true)
                        }
                    } else {
                        list.addAll(insuranceInputMapper.listMap(data.insuranceParameters))
                    }
                    // Gives the last field the Done IME action, so the keyboard offers to finish
                    // instead of moving on; this applies only when that field is a text input.
                    list.last().apply {
                        if (this is InsuranceInput) this.imeOption = EditorInfo.IME_ACTION_DONE
                    }
                    mutableUiState.update {
                        it.copy(dynamicInputs = list)
                    }
                    // The loading and error reset comes after dynamicInputs is set, matching the
                    // order used for subcategories.
                    mutableUiState.update {
                        it.copy(
                            parametersLoading = false,
                            parametersError = ErrorViewState(null, null)
                        )
                    }
                } else {
                    mutableUiState.update {
                        it.copy(
                            parametersLoading = false,
                            parametersError = ErrorViewState(response, null)
                        )
                    }
                }
            } catch (throwable: Throwable) {
                // The error handling is the same as in getSubCategories, but it writes
                // parametersLoading and parametersError.
                when (throwable) {
                    is HttpException -> {
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                        } else {
                            val apiResponse = throwable.toBaseResponse()
                            if (apiResponse != null) {
                                val (found, message) = checkForConfirmation(apiResponse)
                                if (found) {
                                    handleConfirmation(apiResponse.responseMessage, message)
                                } else {
                                    mutableUiState.update {
                                        it.copy(
                                            parametersLoading = false,
                                            parametersError = ErrorViewState(apiResponse, throwable)
                                        )
                                    }
                                }
                            } else {
                                mutableUiState.update {
                                    it.copy(
                                        parametersLoading = false,
                                        parametersError = ErrorViewState(null, throwable)
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        mutableUiState.update {
                            it.copy(
                                parametersLoading = false,
                                parametersError = ErrorViewState(null, throwable)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the first text input with a VIN code and fills it from vehicleChassisResponse: masked
     * text for display, the full chassis in realData, and isMasked set. The input object is
     * changed in place without a new state emission, so the caller uses the returned index to
     * refresh it. For example, inputs [plate, VIN, date] return 1.
     */
    fun getVehicleChassisIndex(): Int {
        val list = uiState.value.dynamicInputs.toList()
        val item = list.find {
            (it as? InsuranceInput)?.let { input ->
                InsuranceKeys.vinCodes.contains(input.code)
            } == true
        }

        (item as? InsuranceInput)?.also {
            // If no chassis response has arrived yet, both values become empty strings, but the
            // field is still marked masked.
            with(uiState.value.vehicleChassisResponse) {
                it.currentText = this?.maskedChassis ?: ""
                it.realData = this?.chassis ?: ""
                it.isMasked = true
            }
        }
        // Gives -1 when no VIN input exists, because item is then null.
        return list.indexOf(item)
    }

    /**
     * Every dynamic input must be filled, and the list must not be empty. Health types also need a
     * start date, and travel needs a start and end date with the end strictly later.
     */
    fun isInputsValid(): Boolean {
        var areInputsValid = true
        var validForTravel = true
        uiState.value.dynamicInputs.forEach {
            when (it) {
                is InsuranceInput -> {
                    // For masked inputs this checks the displayed text, not realData.
                    if (it.currentText.isEmpty()) {
                        areInputsValid = false
                    }
                }

                is InsuranceDropdown -> {
                    if (it.selectedIndex == -1) {
                        areInputsValid = false
                    }
                }

                is InsuranceDatePicker -> {
                    if (it.selectedDate == null) {
                        areInputsValid = false
                    }
                }

                is InsuranceCheck -> {
                    if (!it.checked) {
                        areInputsValid = false
                    }
                }

                is Empty -> {
                    // An Empty placeholder always fails validation.
                    areInputsValid = false
                }
            }
        }
        // An empty list counts as invalid. This is the case, for example, right after
        // selectSubcategory clears the inputs and before new parameters arrive.
        areInputsValid = areInputsValid && uiState.value.dynamicInputs.isNotEmpty()

        var insuranceDatePickerValid = true
        when (uiState.value.insuranceType) {
            InsuranceType.HEALTH_CARE, InsuranceType.TELE_HEALTH -> {
                // An empty or null insuranceStartDate fails; the value comes from setSelectedDate.
                insuranceDatePickerValid = (insuranceStartDate?.isNotEmpty() == true)
            }

            InsuranceType.TRAVEL_HEALTH -> {
                // Both travel dates must be set here; see isTravelDateRangeValid.
                validForTravel = isTravelDateRangeValid()
            }

            else -> {
                // No Specific Validation
            }
        }

        return areInputsValid && insuranceDatePickerValid && validForTravel
    }

    /**
     * Follows the same response and error order as getQuotes. On success the chassis data is only
     * stored in state; getVehicleChassisIndex later copies it into the VIN field.
     */
    fun retrieveVehicleChassis(plate: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = insuranceRepository.retrieveVehicleChassis(plate)
                val (found, message) = checkForConfirmation(response)
                if (found) {
                    handleConfirmation(response.responseMessage, message)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    val value = response.response as VehicleChassisResponse
                    mutableUiState.update {
                        it.copy(vehicleChassisResponse = value)
                    }
                } else {
                    setErrorLiveData(response)
                }
                progressLiveData.value = false
            } catch (throwable: Throwable) {
                try {
                    if (throwable is HttpException) {
                        val apiResponse = throwable.toBaseResponse()
                        if (apiResponse != null) {
                            val (found, message) = checkForConfirmation(apiResponse)
                            if (found) {
                                handleConfirmation(apiResponse.responseMessage, message)
                            } else if (checkForApproval(apiResponse)) {
                                approvalLiveData.value = apiResponse
                            } else {
                                handleError(apiResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    } else {
                        handleError(throwable)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Only the travel start and end ids change the stored dates, but every call re-evaluates the
     * hint. The warning shows only when both dates are set and the range is invalid. For example,
     * start 10 and end 10 shows it, and moving the end to 11 clears it.
     */
    fun selectDate(dateSelectionEvent: DateSelectionEvent) {
        if (dateSelectionEvent.id == InputCodes.TRAVEL_START_DATE.code) {
            travelStartDate = dateSelectionEvent.selectedDate
        } else if (dateSelectionEvent.id == InputCodes.TRAVEL_END_DATE.code) {
            travelEndDate = dateSelectionEvent.selectedDate
        }
        if (travelStartDate != null && travelEndDate != null && !isTravelDateRangeValid()) {
            mutableUiState.update {
                it.copy(
                    infoText = stringProvider.getLocalizedTextById(R.string.insurance_select_valid_date)
                )
            }
        } else {
            mutableUiState.update {
                it.copy(infoText = "")
            }
        }
    }

    /**
     * Uses a strict after: equal dates are invalid, and a missing date is also invalid.
     */
    private fun isTravelDateRangeValid(): Boolean {
        return if (travelStartDate != null && travelEndDate != null) {
            travelEndDate?.after(travelStartDate) == true
        } else {
            false
        }
    }

    /**
     * Resets the travel dates, inputs, family members and family field definitions, marks only the
     * item at position as selected, then reloads parameters. A position outside the list leaves no
     * item marked. The insurance start date and quoteParameters are left as they were.
     */
    fun selectSubcategory(position: Int) {
        travelStartDate = null
        travelEndDate = null
        val subCategories = uiState.value.insuranceSubCategories.mapIndexed { index, category ->
            category.copy(isSelected = index == position)
        }
        mutableUiState.update {
            it.copy(
                insuranceSubCategories = subCategories,
                dynamicInputs = listOf(),
                familyMemberList = listOf(),
                familyMemberInputs = listOf()
            )
        }

        // Starts the parameter request for the newly marked subcategory, and that request rebuilds
        // dynamicInputs.
        getSubCategoryParameters()
    }

    /**
     * Converts the picker text from DATE_PICKER_FORMAT to DEFAULT_FORMAT_WITHOUT_TIME before
     * storing it; null clears the date, which makes health validation fail.
     */
    fun setSelectedDate(date: String?) {
        insuranceStartDate = if (date != null) {
            date.formatStringDate(
                DateFormats.DATE_PICKER_FORMAT,
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
            )
        } else {
            null
        }
    }
}
