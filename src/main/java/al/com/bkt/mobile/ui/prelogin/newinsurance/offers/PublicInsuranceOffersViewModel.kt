/*
 * Drives the pre-login insurance offers screen. It holds the chosen payment domain, the user and
 * family parameters and the full offer list, and publishes what the screen shows through one UI
 * state flow. Calling setPaymentDomain starts the data path: vehicle policies look up vehicle
 * details by plate and VIN, and other policies look up customer details by SSN. Either result
 * becomes an Insured summary with partly masked values, plus a list of fields the user still has
 * to fill. Failures other than 401, 412 or a confirmation request fall back to a summary built
 * from the user's own parameters, so setUserParameters has to run before the lookup finishes for
 * those values to appear. Offers arrive through setOffers and are then narrowed by company filters
 * or a text search and sorted by price.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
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
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.Insured
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

// View model for the pre-login insurance offers screen.
class PublicInsuranceOffersViewModel(
    val repository: InsuranceRepository,
    val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Single source of screen state; every update goes through update with copy, so readers of
     * uiState always see a whole snapshot.
     */
    private val mutableUiState = MutableStateFlow(PublicInsuranceOffersUiState())
    val uiState: StateFlow<PublicInsuranceOffersUiState> = mutableUiState.asStateFlow()

    /**
     * Read from the UI state on each access instead of being cached, so it reflects whatever
     * setPaymentDomain last stored.
     */
    private val paymentDomain: InsurancePaymentDomain?
        get() = mutableUiState.value.paymentDomain
    val familyMembers = mutableListOf<FamilyMember>()
    /**
     * Held only for filterInsuranceParametersWithMemberIndex; setInsuranceParameters replaces its
     * contents in place.
     */
    private val insuranceParameters = ArrayList<InsuranceParameter>()
    /**
     * Feeds the Insured summary on both the success and fallback paths, and editUserInformation
     * rewrites entries in it.
     */
    private val userParameters = ArrayList<QuoteParameter>()
    /**
     * Public and mutable: the travel-health lookup clears and refills it, while
     * mapMissingFieldToParameter only appends to it.
     */
    val extraParameters = mutableListOf<QuoteParameter>()
    val missingInformationFields = ArrayList<MissingInformationInput>()
    /**
     * Master list of offers from setOffers; search and company filtering always start from it,
     * never from the list currently shown.
     */
    private var allOffers: List<Quote> = listOf()

    /**
     * The companies come from the initial state's companyFilterList, and the two sort items are
     * ascending and descending by amount, with only the ascending one passed true.
     */
    var filters = InsuranceOffersFilterItem(
        mutableUiState.value.companyFilterList,
        listOf(
            SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, true),
            SortItem(SortKind.AMOUNT, SortDirection.DESCENDING, false)
        )
    )

    /**
     * familyMemberIndex is one-based: index 2 selects parameters whose input-code name contains
     * "F2" and takes values from familyMembers[1], so an index of 0 or one past the list size
     * throws.
     */
    fun editUserInformation(familyMemberIndex: Int) {
        // The filter returns a new list, so removing and adding on userParameters inside the loop
        // does not disturb this iteration.
        val familyMemberParameters = filterUserParametersByMember(familyMemberIndex)
        for (parameter in familyMemberParameters) {
            when {
                // Each match is replaced by a copy carrying the member's value: the old entry is
                // removed by equality and the copy is appended, so edited entries move to the end
                // of userParameters. Codes in none of the five key lists are left as they are.
                parameter.code in InsuranceKeys.firstNameFields -> {
                    val newParameter = parameter.copy(value = familyMembers[familyMemberIndex - 1].firstName)
                    userParameters.remove(parameter)
                    userParameters.add(newParameter)
                }
                parameter.code in InsuranceKeys.lastNameFields -> {
                    val newParameter = parameter.copy(value = familyMembers[familyMemberIndex - 1].lastName)
                    userParameters.remove(parameter)
                    userParameters.add(newParameter)
                }
                parameter.code in InsuranceKeys.ssnFields -> {
                    val newParameter = parameter.copy(value = familyMembers[familyMemberIndex - 1].ssn)
                    userParameters.remove(parameter)
                    userParameters.add(newParameter)
                }
                parameter.code in InsuranceKeys.birthDateFields -> {
                    val newParameter = parameter.copy(value = familyMembers[familyMemberIndex - 1].birthDate)
                    userParameters.remove(parameter)
                    userParameters.add(newParameter)
                }
                parameter.code in InsuranceKeys.fathersNameFields -> {
                    val newParameter = parameter.copy(value = familyMembers[familyMemberIndex - 1].fatherName)
                    userParameters.remove(parameter)
                    userParameters.add(newParameter)
                }
            }
        }
    }

    private fun filterUserParametersByMember(member: Int) =
        userParameters.filter {
            // A code with no matching enum yields null here, and the == true check then leaves
            // that parameter out.
            InputCodes.getEnumByCode(it.code)?.name?.contains("F$member") == true
        }

    /**
     * Same member match as filterUserParametersByMember, but applied to the insurance parameters
     * and returned to callers.
     */
    fun filterInsuranceParametersWithMemberIndex(member: Int) =
        insuranceParameters.filter {
            InputCodes.getEnumByCode(it.code)?.name?.contains("F$member") == true
        }

    fun getCustomerInformation(ssn: String) {

        // The result is written to state asynchronously, so callers see the Insured summary and
        // missingInformationFields change only after the launched coroutine finishes.
        coroutineScope.launch {
            try {
                val response = repository.retrieveCustomerDetails(ssn, false)
                // A null responseCode makes the range check false, so this takes the fallback
                // branch; a non-numeric code throws in toInt and ends in the general catch.
                if (response.responseCode?.toInt() in 200..399) {
                    // A null body throws here and is handled by the general catch, which builds
                    // the fallback summary.
                    val data = response.response!!

                    // Family-member and name parameters are left out here, and shownValue is
                    // preferred over the raw value when present.
                    val insuranceInfoList =
                        filterNonMemberUserParameters().map { Pair(it.label, it.shownValue ?: it.value) }
                            .toMutableList()

                    if (paymentDomain?.insuranceType == InsuranceType.HOME) {
                        // Father name is added only for home insurance. For a five-letter name the
                        // range is 1..<4, so only the first and last characters fall outside it.
                        val father = data.fatherName.let {
                            if ((it?.length ?: 0) > 0) data.fatherName!!.maskRange(
                                1..<data.fatherName!!.length - 1
                            ) else ""
                        }
                        if (father.isNotEmpty())
                            insuranceInfoList.add(
                                Pair(
                                    stringProvider.getLocalizedTextById(
                                        R.string.insurance_parameter_fathers_name
                                    ), father
                                )
                            )
                        val birthDate = data.birthDate
                        if (!birthDate.isNullOrEmpty()) {
                            insuranceInfoList.add(
                                Pair(
                                    stringProvider.getLocalizedTextById(
                                        R.string.insurance_parameter_birthday
                                    ),
                                    birthDate.maskRange((birthDate.length / 2)..<birthDate.length)
                                )
                            )
                        }
                    }
                    // Stays empty when the name is missing. If the name is present, surname is
                    // taken with !!, so a null surname throws into the general catch, which then
                    // overwrites the summary with the fallback.
                    var name = ""
                    if (!data.name.isNullOrEmpty()) {
                        name =
                            "${
                                data.name!!.maskRange(1..<data.name!!.length)
                            } ${
                                data.surname!!.maskRange(1..<data.surname!!.length)
                            }"
                    }
                    mutableUiState.update {
                        it.copy(insured = Insured(name, insuranceInfoList))
                    }

                    // Each missing field becomes an empty input. It is optional unless the policy
                    // is home insurance, and its input type comes from the field code.
                    setMissingInformationFields(
                        ArrayList(
                            findMissingCustomerFields(data).map { field ->
                                MissingInformationInput(
                                    code = field,
                                    title = stringProvider.getLocalizedText(field),
                                    value = "",
                                    type = InformationInputType.getInformationInputType(field),
                                    isOptional = isNotHomeInsurance()
                                )
                            }
                        )
                    )

                    // Only travel-health policies copy the known customer values into
                    // extraParameters, and the list is cleared first so a repeated lookup does not
                    // pile up entries.
                    if (paymentDomain?.insuranceType == InsuranceType.TRAVEL_HEALTH) {
                        extraParameters.clear()
                        addCustomerExtraParameters(data)
                    }
                } else {
                    // For a ten-character SSN the range is 4..<10, leaving the first four
                    // characters outside it.
                    val maskedSsn = ssn.maskRange(
                        (ssn.length / 2 - 1)..<ssn.length
                    )
                    // Unlike the success branch, this uses every user parameter and its raw value,
                    // not shownValue.
                    val insuranceInfoList =
                        userParameters.map { Pair(it.label, it.value) }.toMutableList()
                    mutableUiState.update {
                        it.copy(insured = Insured(maskedSsn, insuranceInfoList))
                    }
                    // The lookup runs on a response built from blank values, so every field
                    // findMissingCustomerFields treats as empty is listed. Here the type is DATE
                    // only for "birthdate", compared case-insensitively, and PLAIN for everything
                    // else.
                    setMissingInformationFields(
                        ArrayList(
                            findMissingCustomerFields(
                                CustomerDetailResponse(
                                    "",
                                    "",
                                    "",
                                    "",
                                    null,
                                    true
                                )
                            ).map { field ->
                                MissingInformationInput(
                                    code = field,
                                    title = stringProvider.getLocalizedText(field),
                                    value = "",
                                    type = if (field.equals(
                                            "birthdate",
                                            true
                                        )
                                    ) InformationInputType.DATE else InformationInputType.PLAIN,
                                    isOptional = isNotHomeInsurance()
                                )
                            }
                        )
                    )
                }
            } catch (error: HttpException) {
                // For 401 and 412 only the error is posted, marked sensitive; the Insured summary
                // and missing fields keep their previous values.
                if (error.code() == 401 || error.code() == 412) {
                    errorLiveData.value = BaseError(
                        message = error.message(),
                        code = error.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    val response = error.toBaseResponse()
                    if (response != null) {
                        // When the server body asks for a confirmation, that is handled and the
                        // coroutine returns, so no fallback summary is shown.
                        val (should, type) = checkForConfirmation(response)
                        if (should) {
                            handleConfirmation(response.responseMessage, type)
                            return@launch
                        }
                    }
                    // Any other HTTP failure gets the same fallback as a non-success response
                    // code.
                    val maskedSsn = ssn.maskRange(
                        (ssn.length / 2 - 1)..<ssn.length
                    )
                    val insuranceInfoList =
                        userParameters.map { Pair(it.label, it.value) }.toMutableList()
                    mutableUiState.update {
                        it.copy(insured = Insured(maskedSsn, insuranceInfoList))
                    }
                    setMissingInformationFields(
                        ArrayList(
                            findMissingCustomerFields(
                                CustomerDetailResponse(
                                    "",
                                    "",
                                    "",
                                    "",
                                    null,
                                    true
                                )
                            ).map { field ->
                                MissingInformationInput(
                                    code = field,
                                    title = stringProvider.getLocalizedText(field),
                                    value = "",
                                    type = if (field.equals(
                                            "birthdate",
                                            true
                                        )
                                    ) InformationInputType.DATE else InformationInputType.PLAIN,
                                    isOptional = isNotHomeInsurance()
                                )
                            }
                        )
                    )

                }
            } catch (error: Throwable) {
                // Catches everything else, including the null-body and null-surname cases above,
                // and applies the same fallback summary.
                val maskedSsn = ssn.maskRange(
                    (ssn.length / 2 - 1)..<ssn.length
                )
                val insuranceInfoList =
                    userParameters.map { Pair(it.label, it.value) }.toMutableList()
                mutableUiState.update {
                    it.copy(insured = Insured(maskedSsn, insuranceInfoList))
                }
                setMissingInformationFields(
                    ArrayList(
                        findMissingCustomerFields(
                            CustomerDetailResponse(
                                "",
                                "",
                                "",
                                "",
                                null,
                                true
                            )
                        ).map { field ->
                            MissingInformationInput(
                                code = field,
                                title = stringProvider.getLocalizedText(field),
                                value = "",
                                type = if (field.equals(
                                        "birthdate",
                                        true
                                    )
                                ) InformationInputType.DATE else InformationInputType.PLAIN,
                                isOptional = isNotHomeInsurance()
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Field codes come back in a fixed order: name, surname, fathername, phone_number, birthdate.
     * Null and empty values both count as missing.
     */
    private fun findMissingCustomerFields(customerInformation: CustomerDetailResponse): List<String> {
        val missingFields = mutableListOf<String>()

        if (customerInformation.name.isNullOrEmpty()) {
            missingFields.add("name")
        }
        if (customerInformation.surname.isNullOrEmpty()) {
            missingFields.add("surname")
        }
        if (customerInformation.fatherName.isNullOrEmpty()) {
            missingFields.add("fathername")
        }
        // The phone is reported missing only for home insurance when the response flags it.
        if (isHomeWithMissingPhone(customerInformation.missingPhoneNumber.isTrue())) {
            missingFields.add("phone_number")
        }
        if (customerInformation.birthDate.isNullOrEmpty()) {
            missingFields.add("birthdate")
        }
        return missingFields
    }

    /**
     * Drops family-member fields and any first- or last-name field, so the summary lists only the
     * policyholder's other parameters.
     */
    private fun filterNonMemberUserParameters(): List<QuoteParameter> {
        val toShow = mutableListOf<QuoteParameter>()
        userParameters.forEach { userParameter ->
            val userEnum = InputCodes.getEnumByCode(userParameter.code)
            // A code unknown to InputCodes gives a null enum. That fails the first check, so such
            // a parameter is excluded only if it is a name field.
            val isPartOfFamilyMember = InsuranceKeys.familyMemberFields.contains(userEnum) ||
                    (userParameter.code in InsuranceKeys.firstNameFields || userParameter.code in InsuranceKeys.lastNameFields)

            if (!isPartOfFamilyMember) {
                toShow.add(userParameter)
            }
        }
        return toShow
    }

    private fun isHomeWithMissingPhone(missingPhone: Boolean): Boolean =
        missingPhone && paymentDomain?.insuranceType == InsuranceType.HOME

    /**
     * A null domain or null type counts as not home, which makes the missing fields optional.
     */
    private fun isNotHomeInsurance(): Boolean =
        paymentDomain?.insuranceType != InsuranceType.HOME

    fun searchOffer(query: String) {
        // The query is matched against the original list set by setOffers, so a search can widen
        // again (as the post-login offers do with theirs).
        val filteredOffers =
            allOffers.filter { it.name.containsIgnoreCase(query) || it.company.containsIgnoreCase(query) }
        // With no sort option the filtered list keeps the order of allOffers; otherwise it is
        // sorted by price in the chosen direction.
        val selectedOption = mutableUiState.value.selectedSortOption
        if (selectedOption != null) {
            val sortedInsuranceOffers =
                if (selectedOption.direction == SortDirection.ASCENDING) filteredOffers.sortedBy { it.price } else filteredOffers.sortedByDescending { it.price }
            mutableUiState.update { it.copy(insuranceOffers = sortedInsuranceOffers) }
        } else {
            mutableUiState.update { it.copy(insuranceOffers = filteredOffers) }
        }
    }

    /**
     * This and the two setters below replace list contents in place, so references held elsewhere
     * see the new values.
     */
    fun setUserParameters(parameters: List<QuoteParameter>) {
        userParameters.clear()
        userParameters.addAll(parameters)

    }

    fun setFamilyMembers(memberList: List<FamilyMember>) {
        familyMembers.clear()
        familyMembers.addAll(memberList)
    }

    fun setInsuranceParameters(parameters: List<InsuranceParameter>) {
        insuranceParameters.clear()
        insuranceParameters.addAll(parameters)
    }

    fun removeFilter(filter: CompanyFilterItem) {
        // The match is by equality, and selected is mutated on the shared item, so the same object
        // inside the UI state's filter item changes too.
        val company = filters.companies.firstOrNull { filter == it }
        company?.selected = false
        // When no company is left selected, all of them are selected again.
        if (filters.companies.none { it.selected }) {
            filters.companies.forEach { it.selected = true }
        }
        // Passes the mutated filters property itself, so the state and the offer list are
        // recomputed from allOffers.
        applyFilter(filters)
    }

    /**
     * The parameter shadows the filters property, and this method does not reassign that property;
     * only the state's insuranceOffersFilterItem is updated.
     */
    fun applyFilter(filters: InsuranceOffersFilterItem) {
        mutableUiState.update { it.copy(insuranceOffersFilterItem = filters) }
        // Keeps only offers whose companyId belongs to a selected company; with no company
        // selected the result is empty.
        var filteredOffersInsurance =
            allOffers.filter { insuranceQuote ->
                filters.companies.filter { it.selected }.map { it._id }
                    .contains(insuranceQuote.companyId)
            }
        // Lists of zero or one offer skip sorting. Unlike searchOffer, a null sort option sorts
        // ascending here, and only an explicit DESCENDING sorts the other way.
        if (filteredOffersInsurance.size > 1) {
            val sortOption = mutableUiState.value.selectedSortOption
            val filteredOffers =
                if (sortOption?.direction == SortDirection.DESCENDING) filteredOffersInsurance.sortedByDescending { it.price } else filteredOffersInsurance.sortedBy { it.price }
            filteredOffersInsurance = filteredOffers
        }
        mutableUiState.update { it.copy(insuranceOffers = filteredOffersInsurance) }
    }

    /**
     * Appends to extraParameters without clearing it, so the entries already added by the
     * travel-health lookup stay in front.
     */
    fun mapMissingFieldToParameter(missingFields: List<MissingInformationInput>) {
        missingFields.forEach { input ->
            val code = when {
                // Codes are matched case-insensitively. Any other code, such as phone_number, gets
                // an empty code, and its label is looked up for that empty code.
                input.code.equals("name", true) -> InputCodes.TRAVEL_NAME.code
                input.code.equals("surname", true) -> InputCodes.TRAVEL_SURNAME.code
                input.code.equals("fathername", true) -> InputCodes.TRAVEL_FATHER_NAME.code
                input.code.equals("birthdate", true) -> InputCodes.TRAVEL_HEALTH_BIRTHDATE.code
                else -> ""
            }
            // name takes the localized input title here, while addCustomerExtraParameters puts the
            // code itself into name.
            extraParameters.add(
                QuoteParameter(
                    code = code,
                    name = input.title,
                    label = InputCodes.getInputName(code),
                    value = input.value,
                )
            )
        }
    }

    /**
     * Adds only the values the customer record actually has, in the order name, surname, birth
     * date, father name; missing ones are left to mapMissingFieldToParameter.
     */
    private fun addCustomerExtraParameters(data: CustomerDetailResponse) {
        if (!data.name.isNullOrEmpty()) {
            extraParameters.add(
                QuoteParameter(
                    code = InputCodes.TRAVEL_NAME.code,
                    name = InputCodes.TRAVEL_NAME.code,
                    label = InputCodes.getInputName(InputCodes.TRAVEL_NAME.code),
                    value = data.name ?: ""
                )
            )
        }
        if (!data.surname.isNullOrEmpty()) {
            extraParameters.add(
                QuoteParameter(
                    code = InputCodes.TRAVEL_SURNAME.code,
                    name = InputCodes.TRAVEL_SURNAME.code,
                    label = InputCodes.getInputName(InputCodes.TRAVEL_SURNAME.code),
                    value = data.surname ?: ""
                )
            )
        }
        if (!data.birthDate.isNullOrEmpty()) {
            extraParameters.add(
                QuoteParameter(
                    code = InputCodes.TRAVEL_HEALTH_BIRTHDATE.code,
                    name = InputCodes.TRAVEL_HEALTH_BIRTHDATE.code,
                    label = InputCodes.getInputName(InputCodes.TRAVEL_HEALTH_BIRTHDATE.code),
                    value = data.birthDate ?: ""
                )
            )
        }
        if (!data.fatherName.isNullOrEmpty()) {
            extraParameters.add(
                QuoteParameter(
                    code = InputCodes.TRAVEL_FATHER_NAME.code,
                    name = InputCodes.TRAVEL_FATHER_NAME.code,
                    label = InputCodes.getInputName(InputCodes.TRAVEL_FATHER_NAME.code),
                    value = data.fatherName ?: ""
                )
            )
        }
    }

    /**
     * Replaces the contents in place, so the public missingInformationFields list keeps its
     * identity.
     */
    private fun setMissingInformationFields(missingInformations: ArrayList<MissingInformationInput>) {
        missingInformationFields.clear()
        missingInformationFields.addAll(missingInformations)
    }

    /**
     * The state is updated before the lookups start because paymentDomain, isNotHomeInsurance and
     * the home and travel checks all read it; reversing the order would make them see the old
     * domain.
     */
    fun setPaymentDomain(domain: InsurancePaymentDomain?) {
        mutableUiState.update {
            it.copy(paymentDomain = domain)
        }
        // A null domain or a null insurance type starts no lookup at all.
        domain?.insuranceType?.let {
            // The vehicle check is an extension reached inside InsuranceType's scope.
            if (with(InsuranceType) { it.isVehicleInsurance() }) {
                val plate = domain.parameters?.firstOrNull { entry -> entry.code in InsuranceKeys.plateFields }?.value
                val vin = domain.parameters?.firstOrNull { entry -> entry.code in InsuranceKeys.vinCodes }?.value
                // Both plate and VIN must be non-empty; otherwise no vehicle lookup runs and the
                // Insured summary is not set.
                if (!plate.isNullOrEmpty() && !vin.isNullOrEmpty()) {
                    loadVehicleDetail(plate, vin)
                }
            } else {
                // Without an SSN parameter the customer lookup still runs, with an empty string.
                val ssn = domain.parameters?.firstOrNull { it.code in InsuranceKeys.ssnFields }?.value
                getCustomerInformation(ssn ?: "")
            }
        }
    }

    private fun loadVehicleDetail(plate: String, vin: String) {
        coroutineScope.launch {
            try {
                val response = repository.getVehicleDetail(plate, vin)
                // Same success test as the customer lookup: a null code, a failing range check or
                // a null body leads to showVehicleFallback.
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!!
                    // Only each name's first character falls outside the range; a six-letter name
                    // gives 1..<6.
                    val ownersName =
                        "${data.ownerName.maskRange(1..<data.ownerName.length)} ${
                            data.ownerSurname.maskRange(1..<data.ownerSurname.length)
                        }"

                    // The raw vehicle details are stored before the summary is built.
                    mutableUiState.update { it.copy(vehicleDetail = data) }

                    // For a 17-character VIN the inclusive range is 7..15, leaving the first seven
                    // and the last character outside it. The plate is shown unchanged.
                    val insuranceInfoList = mutableListOf(
                        Pair(
                            stringProvider.getLocalizedTextById(R.string.insurance_vin),
                            vin.maskRange((vin.length / 2 - 1)..(vin.length - 2))
                        ),
                        Pair(
                            stringProvider.getLocalizedTextById(R.string.insurance_plate),
                            plate
                        ),
                    )
                    // For a six-letter father name the range is 2..5, and for a ten-character
                    // vehicle description it is 5..9.
                    if (data.fatherName.isNotEmpty()) {
                        insuranceInfoList.add(
                            Pair(
                                stringProvider.getLocalizedTextById(
                                    R.string.insurance_parameter_fathers_name
                                ),
                                data.fatherName.maskRange((data.fatherName.length / 2 - 1)..(data.fatherName.length - 1))
                            )
                        )
                    }
                    if (data.vehicle.isNotEmpty()) {
                        insuranceInfoList.add(
                            Pair(
                                stringProvider.getLocalizedTextById(
                                    R.string.insurance_vehicle
                                ),
                                data.vehicle.maskRange((data.vehicle.length / 2)..(data.vehicle.length - 1))
                            )
                        )
                    }
                    mutableUiState.update {
                        it.copy(insured = Insured(ownersName, insuranceInfoList))
                    }
                } else {
                    showVehicleFallback(plate)
                }
            } catch (error: HttpException) {
                // The error handling mirrors getCustomerInformation: 401 and 412 post a sensitive
                // error, a confirmation request stops the coroutine, and everything else shows the
                // fallback.
                if (error.code() == 401 || error.code() == 412) {
                    errorLiveData.value = BaseError(
                        message = error.message(),
                        code = error.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    val response = error.toBaseResponse()
                    if (response != null) {
                        val (should, type) = checkForConfirmation(response)
                        if (should) {
                            handleConfirmation(response.responseMessage, type)
                            return@launch
                        }
                    }
                    showVehicleFallback(plate)
                }
            } catch (error: Throwable) {
                showVehicleFallback(plate)
            }
        }
    }

    // Shows the masked plate and the user's masked parameters when the vehicle details are unavailable.
    private fun showVehicleFallback(plate: String) {
        // For a seven-character plate the inclusive range is 2..5, leaving the first two
        // characters and the last one outside it.
        val maskedPlate = plate.maskRange(
            (plate.length / 2 - 1)..(plate.length - 2)
        )

        // Every user parameter's value goes through the same formula; a ten-character value gives
        // 4..8.
        val insuranceInfoList =
            userParameters.map {
                Pair(
                    it.label,
                    it.value.maskRange(
                        (it.value.length / 2 - 1)..(it.value.length - 2)
                    )
                )
            }.toMutableList()
        mutableUiState.update { it.copy(insured = Insured(maskedPlate, insuranceInfoList)) }
    }

    /**
     * Shows the new list as given; company filters and sort order are not reapplied until
     * applyFilter or searchOffer runs.
     */
    fun setOffers(offers: List<Quote>) {
        allOffers = offers
        mutableUiState.update {
            it.copy(insuranceOffers = offers)
        }
    }

    companion object
}
