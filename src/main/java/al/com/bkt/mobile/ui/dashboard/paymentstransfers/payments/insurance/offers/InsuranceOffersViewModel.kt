/*
 * Holds the state behind the insurance offers screen: the quotes with their company filter and
 * price sort, a masked summary of the insured customer or vehicle, and the parameters later used
 * for a quote. Assigning paymentDomain starts the flow. Vehicle types fetch vehicle details by
 * plate and VIN, and other types fetch customer details by SSN; both publish an Insured through
 * insuredLiveData. Customer lookups also work out which personal fields are missing, and once the
 * user answers them, mapMissingFields writes the answers into the home owner record or into
 * extraParameters. setOffersLiveData must run before filtering or searching, because both work
 * only on the quotes it stores and the company filter items it builds.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.HomeOwnerInformation
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.InsuranceUser
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortDirection
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortKind
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InformationInputType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * State lives in plain mutable lists and LiveData fields. The two network lookups run in
 * coroutineScope and write results with LiveData.value, which may only be set on the main thread.
 */
class InsuranceOffersViewModel(
    val repository: InsuranceRepository,
    val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    var selectedQuote: Quote? = null

    /**
     * Set each time applyFilter runs, to the sort option marked selected or null if none is;
     * searchOffer reuses it so search results keep the same price order.
     */
    var selectedSortOption: SortItem? = null

    /**
     * Assigning a value starts a customer or vehicle lookup and records an analytics event;
     * assigning null only records the event, with an empty subcategory name.
     */
    var paymentDomain: InsurancePaymentDomain? = null
        set(value) {
            // The backing field is stored before any lookup starts, because getCustomerInformation
            // reads paymentDomain again to decide the HOME, TRAVEL_HEALTH and STUDENT_ABROAD
            // steps.
            field = value
            value?.insuranceType?.let { insuranceType ->
                if (insuranceType.isVehicleInsuranceType) {
                    // Takes the value of the first parameter whose code is one of the plate codes;
                    // the VIN below is found the same way.
                    val plateCode = value.parameters?.firstOrNull {
                        InsuranceKeys.plateFields.contains(it.code)
                    }?.value
                    val vinCode = value.parameters?.firstOrNull { InsuranceKeys.vinCodes.contains(it.code) }?.value

                    // The vehicle lookup needs both values, so if either is null or empty nothing
                    // is fetched and this branch does not update insuredLiveData.
                    if (!plateCode.isNullOrEmpty() && !vinCode.isNullOrEmpty()) {
                        loadVehicleDetail(plateCode, vinCode)
                    }
                } else {
                    // Unlike the vehicle branch, the customer lookup runs even when there is no
                    // SSN parameter, and then passes an empty string.
                    val ssnCode = value.parameters?.firstOrNull { InsuranceKeys.ssnFields.contains(it.code) }?.value
                    getCustomerInformation(ssnCode.orEmpty())
                }
            }
            // Recorded on every assignment, so setting the same domain twice records two events.
            recordOfferSelectionEvent()
        }

    /**
     * Quote parameters entered by the user; editUserInformation rewrites one family member's
     * entries, and the failure summaries list them.
     */
    val userParameters = mutableListOf<QuoteParameter>()

    /**
     * Replaced as a whole by setInsuranceParameters; filterInsuranceParametersWithMemberIndex
     * selects one family member's entries from it.
     */
    val insuranceParameters = mutableListOf<InsuranceParameter>()

    /**
     * Indexed from zero, while memberIndex in editUserInformation starts at one.
     */
    val familyMembers = mutableListOf<FamilyMember>()

    private var insuranceOffersData: MutableLiveData<List<Quote>> = MutableLiveData()

    val insuranceOffersLiveData: LiveData<List<Quote>>
        get() = insuranceOffersData

    private var vehicleDetailData: MutableLiveData<VehicleDetailInfo> = MutableLiveData()

    val vehicleDetailLiveData: LiveData<VehicleDetailInfo>
        get() = vehicleDetailData

    private val insuredData = MutableLiveData<Insured>()

    val insuredLiveData: LiveData<Insured>
        get() = insuredData

    /**
     * Emits the filter item each time filters are applied or a company filter is removed.
     */
    private val filterAppliedEventSource = MutableLiveData<InsuranceOffersFilterItem>()
    val filterAppliedEvent: LiveData<InsuranceOffersFilterItem>
        get() = filterAppliedEventSource

    /**
     * Every quote passed to setOffersLiveData, kept unfiltered so that filtering, searching and
     * removing filters always start from the full set.
     */
    private val allQuotes = mutableListOf<Quote>()

    /**
     * Filled by setOffersLiveData with one entry per company; it is the list passed to the initial
     * filters value.
     */
    private val companyFilterItems: MutableList<CompanyFilterItem> = mutableListOf()

    /**
     * Starts with ascending price sort selected; setFilter replaces the whole object.
     */
    var filters: InsuranceOffersFilterItem = InsuranceOffersFilterItem(
        companyFilterItems,
        listOf(
            SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, true),
            SortItem(SortKind.AMOUNT, SortDirection.DESCENDING, false),
        )
    )

    /**
     * Fetches vehicle details and publishes an Insured holding the owner's name and labelled
     * vehicle values, each passed through maskRange. On a failed response it publishes the plate
     * and the user parameters instead.
     */
    private fun loadVehicleDetail(plate: String, vin: String) {
        coroutineScope.launch {
            try {
                val baseResponse = repository.getVehicleDetail(plate, vin)
                // A null response code gives null, which is not in 200..399, so it takes the
                // fallback branch like any other failing code.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val vehicleDetailInfo = baseResponse.response as VehicleDetailInfo
                    // Each range starts at index 1, leaving the first character outside it; for a
                    // 6-letter surname the range is 1..5.
                    val ownerName =
                        "${vehicleDetailInfo.ownerName.maskRange(IntRange(1, vehicleDetailInfo.ownerName.lastIndex))} ${
                            vehicleDetailInfo.ownerSurname.maskRange(
                                IntRange(1, vehicleDetailInfo.ownerSurname.lastIndex)
                            )
                        }"

                    vehicleDetailData.value = vehicleDetailInfo

                    // A 17-character VIN gets the range 17/2-1 to 16-1, which is 7..15, leaving
                    // the first seven characters and the last one outside it; the plate is shown
                    // as it is.
                    val plateAndVin = mutableListOf(
                        stringProvider.getLocalizedTextById(R.string.insurance_vin) to vin.maskRange(
                            IntRange(vin.length / 2 - 1, vin.lastIndex - 1)
                        ),
                        stringProvider.getLocalizedTextById(R.string.insurance_plate) to plate
                    )
                    // The father's name and vehicle lines are added only when non-empty; a
                    // 6-letter father's name gets 2..5, and a 10-character vehicle text gets 5..9.
                    vehicleDetailInfo.fatherName.takeIf { it.isNotEmpty() }?.let {
                        plateAndVin.add(
                            stringProvider.getLocalizedTextById(R.string.insurance_parameter_fathers_name) to it.maskRange(
                                IntRange(it.length / 2 - 1, it.lastIndex)
                            )
                        )
                    }
                    vehicleDetailInfo.vehicle.takeIf { it.isNotEmpty() }?.let {
                        plateAndVin.add(
                            stringProvider.getLocalizedTextById(R.string.insurance_vehicle) to it.maskRange(
                                IntRange(it.length / 2, it.lastIndex)
                            )
                        )
                    }
                    insuredData.value = Insured(
                        ownerName,
                        plateAndVin
                    )
                } else {
                    // For a 7-character plate the range is 2..5; a user parameter value of 8
                    // characters gets 3..6.
                    val maskedPlate = plate.maskRange(IntRange(plate.length / 2 - 1, plate.lastIndex - 1))
                    val parameters = userParameters.map {
                        it.label to it.value.maskRange(IntRange(it.value.length / 2 - 1, it.value.lastIndex - 1))
                    }.toMutableList()
                    insuredData.value = Insured(maskedPlate, parameters)
                }
            } catch (ex: Throwable) {
                // 401 and 412 are reported through errorLiveData and stop here, so no Insured is
                // published for them.
                if (ex is HttpException) {
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
                        return@launch
                    } else {
                        // Other HTTP errors are parsed into a response body; if
                        // checkForConfirmation asks for a confirmation, handleConfirmation takes
                        // over and no summary is published.
                        val baseResponse = ex.toBaseResponse()
                        baseResponse?.let {
                            val (isConfirmationRequired, code) = checkForConfirmation(baseResponse)
                            if (isConfirmationRequired) {
                                handleConfirmation(baseResponse.responseMessage, code)
                                return@launch
                            }
                        }
                    }
                }
                // Reached for non-HTTP exceptions, for HTTP errors that need no confirmation, and
                // for exceptions thrown while building the success summary; it repeats the
                // failed-response branch above.
                val maskedPlate = plate.maskRange(IntRange(plate.length / 2 - 1, plate.lastIndex - 1))
                val parameters = userParameters.map {
                    it.label to it.value.maskRange(IntRange(it.value.length / 2 - 1, it.value.lastIndex - 1))
                }.toMutableList()
                insuredData.value = Insured(maskedPlate, parameters)
            }
        }
    }

    /**
     * Keeps only the quotes whose companyId belongs to a selected company, sorts them by price,
     * then publishes both the list and the filter item.
     */
    private fun applyFilter(filters: InsuranceOffersFilterItem) {
        val filteredCompanies = filters.companies.filter { it.selected }.map { it._id }
        var offersToBeFiltered = allQuotes.filter { offer ->
            filteredCompanies.contains(offer.companyId)
        }
        // Stored so that a later searchOffer call sorts its results in the same direction.
        selectedSortOption = filters.sortOptions.find { it.isSelected }
        if (offersToBeFiltered.size > 1) {
            // No selected option, or any direction other than DESCENDING, sorts ascending.
            offersToBeFiltered = if (selectedSortOption?.direction == SortDirection.DESCENDING) {
                offersToBeFiltered.sortedByDescending { it.price }
            } else {
                offersToBeFiltered.sortedBy { it.price }
            }
        }
        // If no company is selected the list here is empty; removeFilter handles that case itself
        // by showing all quotes.
        insuranceOffersData.value = offersToBeFiltered
        filterAppliedEventSource.value = filters
    }

    /**
     * Returns codes in a fixed order (name, surname, fathername, phone_number, birthdate), each
     * only if that value is missing. These exact codes are the ones
     * mapMissingFieldToHomeOwnerInformation and mapMissingFieldToParameter look up, so renaming
     * one breaks that mapping. Gender is not checked.
     */
    fun getMissingFieldCodes(customerInformation: CustomerDetailResponse): List<String> {
        val missingFieldCodes: MutableList<String> = mutableListOf()
        if (customerInformation.name.isNullOrEmpty()) {
            missingFieldCodes.add("name")
        }
        if (customerInformation.surname.isNullOrEmpty()) {
            missingFieldCodes.add("surname")
        }
        if (customerInformation.fatherName.isNullOrEmpty()) {
            missingFieldCodes.add("fathername")
        }
        // The phone number counts as missing only for HOME insurance, whatever the response says
        // for other types.
        if (isPhoneNumberMissingForHome(customerInformation.missingPhoneNumber.isTrue())) {
            missingFieldCodes.add("phone_number")
        }
        if (customerInformation.birthDate.isNullOrEmpty()) {
            missingFieldCodes.add("birthdate")
        }
        return missingFieldCodes
    }

    /**
     * Drops the family member fields and the first and last name fields, leaving the parameters
     * listed next to the customer's name.
     */
    fun getUserParametersWithoutPersonalFields(): List<QuoteParameter> {
        val parameters = userParameters.filter {
            // familyMemberFields is checked against the InputCodes value from getEnumByCode, while
            // the name field sets are checked against the raw code string.
            val code = InputCodes.getEnumByCode(it.code)
            !InsuranceKeys.familyMemberFields.contains(code) && !InsuranceKeys.firstNameFields.contains(it.code) && !InsuranceKeys.lastNameFields.contains(
                it.code
            )
        }

        return parameters
    }

    /**
     * Also true while paymentDomain is null.
     */
    fun isNotHomeInsurance() = paymentDomain?.insuranceType != InsuranceType.HOME

    private fun isPhoneNumberMissingForHome(missingPhoneNumber: Boolean): Boolean {
        return missingPhoneNumber && paymentDomain?.insuranceType == InsuranceType.HOME
    }

    /**
     * TPL, MINI_KASKO, GREEN_CARDBOARD and AUTO_SOS go through the plate and VIN lookup; every
     * other type goes through the SSN lookup.
     */
    private val InsuranceType.isVehicleInsuranceType: Boolean
        get() = this == InsuranceType.TPL || this == InsuranceType.MINI_KASKO || this == InsuranceType.GREEN_CARDBOARD || this == InsuranceType.AUTO_SOS

    /**
     * Does nothing until homeOwnerInformation exists, which is why getCustomerInformation creates
     * it first; null response fields are stored as empty strings.
     */
    fun updateHomeOwnerInformation(customerInformation: CustomerDetailResponse) {
        paymentDomain?.homeOwnerInformation?.let {
            it.firstName = customerInformation.name.orEmpty()
            it.lastName = customerInformation.surname.orEmpty()
            it.fatherName = customerInformation.fatherName.orEmpty()
            it.birthDate = customerInformation.birthDate.orEmpty()
            it.gender = customerInformation.gender.orEmpty()
        }
    }

    /**
     * Appends one parameter for each non-empty name, surname, birth date and father's name, using
     * the code as both of the first two constructor values. It does not clear extraParameters, so
     * getCustomerInformation clears the list first.
     */
    fun addTravelHealthParameters(customerInformation: CustomerDetailResponse) {
        if (!customerInformation.name.isNullOrEmpty()) {
            val code = InputCodes.TRAVEL_NAME.code
            extraParameters.add(
                QuoteParameter(
                    code,
                    code,
                    InputCodes.getInputName(code),
                    customerInformation.name.orEmpty()
                )
            )
        }
        if (!customerInformation.surname.isNullOrEmpty()) {
            val code = InputCodes.TRAVEL_SURNAME.code
            extraParameters.add(
                QuoteParameter(
                    code,
                    code,
                    InputCodes.getInputName(code),
                    customerInformation.surname.orEmpty()
                )
            )
        }
        if (!customerInformation.birthDate.isNullOrEmpty()) {
            val code = InputCodes.TRAVEL_HEALTH_BIRTHDATE.code
            extraParameters.add(
                QuoteParameter(
                    code,
                    code,
                    InputCodes.getInputName(code),
                    customerInformation.birthDate.orEmpty()
                )
            )
        }
        if (!customerInformation.fatherName.isNullOrEmpty()) {
            val code = InputCodes.TRAVEL_FATHER_NAME.code
            extraParameters.add(
                QuoteParameter(
                    code,
                    code,
                    InputCodes.getInputName(code),
                    customerInformation.fatherName.orEmpty()
                )
            )
        }
    }

    private fun recordOfferSelectionEvent() {
        // Sends the subcategory name of the current paymentDomain, or an empty string when
        // paymentDomain or its subcategory is null.
        analyticsManager.recordEvent(Event.InsuranceOfferSelectionEvent(paymentDomain?.subcategory?.name.orEmpty()))
    }

    /**
     * Extra quote parameters built from customer details and from answered missing fields;
     * mapMissingFieldToParameter only appends to it.
     */
    val extraParameters = mutableListOf<QuoteParameter>()

    /**
     * Pending missing-field inputs, rebuilt by each customer lookup and read by
     * isMissingInformationsNeeded.
     */
    val missingInformationFields: ArrayList<MissingInformationInput> = arrayListOf()

    /**
     * Replaces the contents rather than the list itself, so any holder of missingInformationFields
     * sees the new entries.
     */
    fun setMissingInformationFields(missingFields: ArrayList<MissingInformationInput>) {
        missingInformationFields.clear()
        missingInformationFields.addAll(missingFields)
    }

    /**
     * Used only for HOME insurance; nothing changes while homeOwnerInformation is null.
     */
    private fun mapMissingFieldToHomeOwnerInformation(missingFields: List<MissingInformationInput>) {
        val homeOwnerInformation = paymentDomain?.homeOwnerInformation
        homeOwnerInformation?.let {
            // Only fields whose codes are present in missingFields are overwritten. Values set
            // earlier are kept for the others.
            homeOwnerInformation.firstName =
                missingFields.find { it.code == "name" }?.value ?: homeOwnerInformation.firstName
            homeOwnerInformation.lastName =
                missingFields.find { it.code == "surname" }?.value ?: homeOwnerInformation.lastName
            homeOwnerInformation.fatherName =
                missingFields.find { it.code == "fathername" }?.value ?: homeOwnerInformation.fatherName
            homeOwnerInformation.birthDate =
                missingFields.find { it.code == "birthdate" }?.value ?: homeOwnerInformation.birthDate
            homeOwnerInformation.phoneNumber =
                missingFields.find { it.code == "phone_number" }?.value ?: homeOwnerInformation.phoneNumber
        }
        val insuranceUser = paymentDomain?.homeOwnerInformation
    }

    /**
     * Each answered field becomes an appended QuoteParameter whose second value is the field
     * title. Codes are compared case-insensitively, and any code other than the four listed,
     * phone_number included, is added with an empty code.
     */
    private fun mapMissingFieldToParameter(missingFields: List<MissingInformationInput>) {
        for (missingField in missingFields) {
            val code = when {
                missingField.code.equals(
                    "name",
                    true
                ) -> InputCodes.TRAVEL_NAME.code

                missingField.code.equals(
                    "surname", true
                ) -> InputCodes.TRAVEL_SURNAME.code

                missingField.code.equals(
                    "fathername", true
                ) -> InputCodes.TRAVEL_FATHER_NAME.code

                missingField.code.equals(
                    "birthdate", true
                ) -> InputCodes.TRAVEL_HEALTH_BIRTHDATE.code

                else -> ""
            }
            extraParameters.add(
                QuoteParameter(
                    code, missingField.title, InputCodes.getInputName(code), missingField.value
                )
            )
        }
    }

    /**
     * Copies the chosen family member's first name, last name, SSN, birth date and father's name
     * into that member's user parameters. memberIndex starts at 1 and selects
     * familyMembers[memberIndex - 1], so it must be between 1 and the number of members.
     */
    fun editUserInformation(memberIndex: Int) {
        // A filtered copy is iterated, so removing from and adding to the userParameters property
        // inside the loop does not disturb the iteration.
        val userParameters = filterUserParametersByMember(memberIndex)

        userParameters.forEach { parameter ->
            when {
                InsuranceKeys.firstNameFields.contains(parameter.code) -> {
                    val editedParameter = parameter.copy(
                        value = familyMembers[memberIndex - 1].firstName
                    )
                    // Removing and re-adding moves the edited parameter to the end of
                    // userParameters; remove drops the first entry equal to the original.
                    this.userParameters.remove(parameter)
                    this.userParameters.add(editedParameter)
                }

                InsuranceKeys.lastNameFields.contains(parameter.code) -> {
                    val editedParameter = parameter.copy(
                        value = familyMembers[memberIndex - 1].lastName
                    )
                    this.userParameters.remove(parameter)
                    this.userParameters.add(editedParameter)
                }

                InsuranceKeys.ssnFields.contains(parameter.code) -> {
                    val editedParameter = parameter.copy(
                        value = familyMembers[memberIndex - 1].ssn
                    )
                    this.userParameters.remove(parameter)
                    this.userParameters.add(editedParameter)
                }

                InsuranceKeys.birthDateFields.contains(parameter.code) -> {
                    val editedParameter = parameter.copy(
                        value = familyMembers[memberIndex - 1].birthDate
                    )
                    this.userParameters.remove(parameter)
                    this.userParameters.add(editedParameter)
                }

                InsuranceKeys.fathersNameFields.contains(parameter.code) -> {
                    val editedParameter = parameter.copy(
                        value = familyMembers[memberIndex - 1].fatherName
                    )
                    this.userParameters.remove(parameter)
                    this.userParameters.add(editedParameter)
                }
            }
        }
    }

    /**
     * Selects the parameters whose InputCodes name contains F followed by the index, for example
     * F2 for member 2; codes with no InputCodes value are left out.
     */
    private fun filterUserParametersByMember(memberIndex: Int) = userParameters.filter { param ->
        val key = InputCodes.getEnumByCode(param.code)
        key?.name?.contains("F${memberIndex}") ?: false
    }

    /**
     * Uses the same matching as filterUserParametersByMember, applied to insuranceParameters.
     */
    fun filterInsuranceParametersWithMemberIndex(memberIndex: Int) =
        insuranceParameters.filter { param ->
            val key = InputCodes.getEnumByCode(param.code)
            key?.name?.contains("F${memberIndex}") ?: false
        }

    /**
     * Looks up customer details by SSN, publishes a masked name with labelled parameters, fills
     * the records for the domain's type and rebuilds missingInformationFields. The type checks
     * read paymentDomain after the response arrives, not when the call starts.
     */
    fun getCustomerInformation(ssn: String) {
        coroutineScope.launch {
            try {
                val baseResponse = repository.retrieveCustomerDetails(ssn, false)
                // A null response code is not in the range and falls to the else branch.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val customerInformation = baseResponse.response as CustomerDetailResponse

                    // Uses shownValue when it is present, otherwise the raw value.
                    val parameters: MutableList<Pair<String, String>> =
                        getUserParametersWithoutPersonalFields().map {
                            Pair(
                                it.label,
                                it.shownValue ?: it.value
                            )
                        }.toMutableList()
                    if (paymentDomain?.insuranceType == InsuranceType.HOME) {
                        // For a 6-letter father's name the range is 1..4, leaving the first and
                        // last letters outside it.
                        val fatherNameParam = customerInformation.fatherName.orEmpty().takeIf {
                            it.isNotEmpty()
                        }?.let {
                            it.maskRange(
                                IntRange(1, it.length - 2)
                            )
                        }.orEmpty()

                        fatherNameParam.takeIf { it.isNotEmpty() }?.let {
                            parameters.add(
                                stringProvider.getLocalizedTextById(R.string.insurance_parameter_fathers_name) to it
                            )
                        }
                        // A 10-character birth date gets the range 5..9.
                        val birthDateParam = customerInformation.birthDate.takeIf {
                            !it.isNullOrEmpty()
                        }?.let {
                            it.maskRange(
                                IntRange(it.length / 2, it.lastIndex)
                            )
                        }.orEmpty()

                        birthDateParam.takeIf { it.isNotEmpty() }?.let {
                            parameters.add(
                                stringProvider.getLocalizedTextById(R.string.insurance_parameter_birthday) to it
                            )
                        }
                        // The record must exist before updateHomeOwnerInformation runs, because
                        // that method skips a null record; this replaces any earlier record on the
                        // domain.
                        paymentDomain?.homeOwnerInformation = HomeOwnerInformation(ssn)
                        updateHomeOwnerInformation(customerInformation)
                    }
                    // Requires surname to be non-null whenever name is non-empty, since surname is
                    // read with !!; an exception there goes to the catch block. An empty or null
                    // name gives an empty display name.
                    val customerName = customerInformation.name.orEmpty().takeIf {
                        it.isNotEmpty()
                    }?.let {
                        val customerName = "${
                            customerInformation.name?.maskRange(
                                IntRange(1, customerInformation.name!!.lastIndex)
                            )
                        } ${
                            customerInformation.surname!!.maskRange(
                                IntRange(1, customerInformation.surname!!.lastIndex)
                            )
                        }"
                        customerName
                    }.orEmpty()
                    insuredData.value = Insured(customerName, parameters)
                    // Each missing code becomes an input with an empty value, titled with the
                    // localized text for that code; its last argument is true for every type
                    // except HOME.
                    val missingFieldsCodes = getMissingFieldCodes(customerInformation)
                    setMissingInformationFields(ArrayList(missingFieldsCodes.map {
                        MissingInformationInput(
                            it,
                            stringProvider.getLocalizedText(it),
                            "",
                            InformationInputType.getInformationInputType(it),
                            isNotHomeInsurance()
                        )
                    }))
                    // Cleared first so that repeated lookups do not stack travel parameters.
                    if (paymentDomain?.insuranceType == InsuranceType.TRAVEL_HEALTH) {
                        extraParameters.clear()
                        (addTravelHealthParameters(customerInformation))
                    }
                    if (paymentDomain?.insuranceType == InsuranceType.STUDENT_ABROAD) {
                        // Null response fields are stored as empty strings on the student record.
                        paymentDomain?.studentAbroadInformation = InsuranceUser(
                            ssn = ssn,
                            firstName = customerInformation.name.orEmpty(),
                            lastName = customerInformation.surname.orEmpty(),
                            fathersName = customerInformation.fatherName.orEmpty(),
                            birthDate = customerInformation.birthDate.orEmpty()
                        )
                    }
                } else {
                    // For a 9-character SSN the range is 3..8; unlike the vehicle fallback, the
                    // user parameter values here are listed unmasked.
                    val maskedSsn = ssn.maskRange(IntRange(ssn.length / 2 - 1, ssn.lastIndex))
                    val parameters = userParameters.map {
                        it.label to it.value
                    }.toMutableList()
                    insuredData.value = Insured(maskedSsn, parameters)
                    // A response with every field empty and missingPhoneNumber true marks all
                    // fields as missing: five codes for HOME and four for other types.
                    val missingFieldsCodes = getMissingFieldCodes(
                        CustomerDetailResponse(
                            name = "",
                            surname = "",
                            fatherName = "",
                            gender = "",
                            birthDate = null,
                            missingPhoneNumber = true
                        )
                    )
                    setMissingInformationFields(ArrayList(missingFieldsCodes.map {
                        MissingInformationInput(
                            it,
                            stringProvider.getLocalizedText(it),
                            "",
                            InformationInputType.getInformationInputType(it),
                            isNotHomeInsurance()
                        )
                    }))
                    // Home insurance still gets a record holding only the SSN, which
                    // mapMissingFieldToHomeOwnerInformation can fill later.
                    if (paymentDomain?.insuranceType == InsuranceType.HOME) {
                        paymentDomain?.homeOwnerInformation = HomeOwnerInformation(ssn)
                    }
                }
            } catch (ex: Throwable) {
                // Error handling matches loadVehicleDetail: 401 and 412 go to errorLiveData,
                // confirmation responses go to handleConfirmation, and everything else falls
                // through to the same result as a failed response.
                if (ex is HttpException) {
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
                        return@launch
                    } else {
                        val baseResponse = ex.toBaseResponse()
                        baseResponse?.let {
                            val (isConfirmationRequired, code) = checkForConfirmation(baseResponse)
                            if (isConfirmationRequired) {
                                handleConfirmation(baseResponse.responseMessage, code)
                                return@launch
                            }
                        }
                    }
                }
                val maskedSsn = ssn.maskRange(IntRange(ssn.length / 2 - 1, ssn.lastIndex))
                val parameters = userParameters.map {
                    it.label to it.value
                }.toMutableList()
                insuredData.value = Insured(maskedSsn, parameters)
                val missingFieldsCodes = getMissingFieldCodes(
                    CustomerDetailResponse(
                        name = "",
                        surname = "",
                        fatherName = "",
                        gender = "",
                        birthDate = null,
                        missingPhoneNumber = true
                    )
                )
                setMissingInformationFields(ArrayList(missingFieldsCodes.map {
                    MissingInformationInput(
                        it,
                        stringProvider.getLocalizedText(it),
                        "",
                        InformationInputType.getInformationInputType(it),
                        isNotHomeInsurance()
                    )
                }))
                if (paymentDomain?.insuranceType == InsuranceType.HOME) {
                    paymentDomain?.homeOwnerInformation = HomeOwnerInformation(ssn)
                }
            }
        }
    }

    /**
     * True when at least one company is selected.
     */
    fun isFilterApplied(): Boolean {
        return filters.companies.any { it.selected }
    }

    /**
     * True only when every company is selected, which is the state setOffersLiveData creates; it
     * is also true when there are no companies.
     */
    fun isFilterInOriginalState(): Boolean {
        return filters.companies.all { it.selected }
    }

    /**
     * Only TRAVEL_HEALTH and HOME collect missing fields through this flow, even though
     * getCustomerInformation fills the list for other types too.
     */
    fun isMissingInformationsNeeded() =
        missingInformationFields.isNotEmpty() && (
            paymentDomain?.insuranceType == InsuranceType.TRAVEL_HEALTH ||
                paymentDomain?.insuranceType == InsuranceType.HOME
            )

    /**
     * HOME answers go into the home owner record; every other type, and a null paymentDomain,
     * appends to extraParameters.
     */
    fun mapMissingFields(missingFields: List<MissingInformationInput>) {
        when {
            paymentDomain?.insuranceType == InsuranceType.HOME -> {
                mapMissingFieldToHomeOwnerInformation(missingFields)
            }

            else -> {
                mapMissingFieldToParameter(missingFields)
            }
        }
    }

    /**
     * Clears the selection of the company equal to the given item. When no company is left
     * selected it shows all quotes instead of an empty list; otherwise it reapplies the filters.
     * postValue delivers these values later, while the other writes in this class take effect at
     * once.
     */
    fun removeFilter(filter: CompanyFilterItem) {
        filters.companies.find { filter == it }?.apply {
            selected = false
        }
        if (!isFilterApplied()) {
            insuranceOffersData.postValue(allQuotes)
            filterAppliedEventSource.postValue(filters)
        } else {
            applyFilter(filters)
        }
    }

    /**
     * Matches the query case-insensitively against quote name and company across all quotes,
     * ignoring the company filter. With no sort option chosen yet, the matches keep their stored
     * order; the check here is on ASCENDING, so any other direction sorts descending.
     */
    fun searchOffer(query: String) {
        val foundQuotes = allQuotes.filter {
            it.name.contains(query, true) || it.company.contains(query, true)
        }

        selectedSortOption?.let { sort ->
            val offersToBeFiltered = foundQuotes
            insuranceOffersData.value = if (sort.direction == SortDirection.ASCENDING) {
                offersToBeFiltered.sortedBy { it.price }
            } else {
                offersToBeFiltered.sortedByDescending { it.price }
            }
        } ?: run {
            insuranceOffersData.value = foundQuotes
        }
    }

    /**
     * Replaces the contents; editUserInformation reads members at memberIndex - 1.
     */
    fun setFamilyMembers(memberList: List<FamilyMember>) {
        familyMembers.clear()
        familyMembers.addAll(memberList)
    }

    /**
     * Stores the filter item and applies it at once.
     */
    fun setFilter(filters: InsuranceOffersFilterItem) {
        this.filters = filters
        applyFilter(filters)
    }

    fun setInsuranceParameters(parameters: List<InsuranceParameter>) {
        insuranceParameters.clear()
        insuranceParameters.addAll(parameters)
    }

    /**
     * Stores the quotes and rebuilds the company filter items, so call it before filtering or
     * searching. Each company appears once, named and given an icon from its first quote (an empty
     * string when the icon path is null), and every company starts selected. The published list is
     * unfiltered and unsorted even if a sort option was chosen earlier.
     */
    fun setOffersLiveData(offers: List<Quote>) {
        allQuotes.clear()
        allQuotes.addAll(offers)

        val uniqueOffersByCompanyId =
            allQuotes.distinctBy { quote -> quote.companyId }

        val filters = uniqueOffersByCompanyId.map { offer ->
            CompanyFilterItem(
                offer.companyId, offer.company, offer.smallCompanyIconPath ?: "", true
            )
        }

        companyFilterItems.clear()
        companyFilterItems.addAll(filters)
        // Trigger an update of the data
        insuranceOffersData.value = allQuotes
    }

    /**
     * Replaces the contents; the failure summaries and editUserInformation read this list.
     */
    fun setUserParameters(parameters: List<QuoteParameter>) {
        userParameters.clear()
        userParameters.addAll(parameters)
    }

    companion object
}
