/*
 * Turns an insurance payment domain object into the request sent to make the payment. Most scalar
 * fields fall back to an empty string, or to 0.0 for the amount, when missing. map copies account,
 * quote, subcategory and amount data directly. For fields whose content depends on insurance type,
 * it calls getStartingDate, getParametersDependOnType and mapFamilyMemberToInsuranceUser, which in
 * turn uses getInsuranceUser. The helpers read only the domain object passed in and keep no state
 * between calls.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.insurance.FamilyProtectionInformation
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentRequest
import al.com.bkt.mobile.data.model.insurance.InsuranceUser
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.TravelHealthInformation
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType

class InsurancePaymentDomainToRequestMapper : Mapper<InsurancePaymentDomain, InsurancePaymentRequest> {

    /**
     * The owner and student blocks are always built, even when their source is null, so the
     * request holds them with empty-string fields; the home, TPL, mini kasko, green card, border
     * police and auto SOS blocks are passed through as they are, null included.
     */
    override fun map(unmappedObject: InsurancePaymentDomain): InsurancePaymentRequest {
        val category = unmappedObject.insuranceType?.name.orEmpty()
        // A missing amount does not fail the mapping; it is sent as 0.0.
        val amount = unmappedObject.amount?.value ?: 0.0
        val currency = unmappedObject.amount?.currency.orEmpty()
        val offerId = unmappedObject.quote?.offerId.orEmpty()
        val company = unmappedObject.quote?.company.orEmpty()
        val productId = unmappedObject.subcategory?.id.orEmpty()
        val productName = unmappedObject.subcategory?.name.orEmpty()
        val productCode = unmappedObject.subcategory?.code.orEmpty()
        val accountNumber = unmappedObject.account?.number.orEmpty()
        val accountBranch = unmappedObject.account?.branch.orEmpty()
        val accountCurrency = unmappedObject.account?.currency.orEmpty()
        // orEmpty covers the case where there is neither a domain date nor a travel start
        // parameter.
        val startingDate = getStartingDate(unmappedObject).orEmpty()
        val email = unmappedObject.email.orEmpty()
        val quoteParameters = getParametersDependOnType(unmappedObject)

        val house = unmappedObject.homeInformation
        val homeOwner = unmappedObject.homeOwnerInformation
        // This is null for every type except the three health types, so other insurance types send
        // no users list.
        val insuranceUser = mapFamilyMemberToInsuranceUser(unmappedObject)
        val autoInsurance = unmappedObject.tplInformation
        val miniKasko = unmappedObject.miniKaskoInformation
        val greenCard = unmappedObject.greenCardBoardInformation
        val borderPolice = unmappedObject.borderPoliceInformation

        val ownerInformation = unmappedObject.ownerInformation
        // Built for every insurance type from the same owner data; with no owner information, all
        // five fields are empty strings.
        val travelHealthInformation = TravelHealthInformation(
            passportNumber = ownerInformation?.passportNo.orEmpty(),
            ownerAddress = ownerInformation?.ownerAddress.orEmpty(),
            ownerPlace = ownerInformation?.ownerPlace.orEmpty(),
            gender = ownerInformation?.gender.orEmpty(),
            phoneNumber = ownerInformation?.phone.orEmpty())


        // Shares address, place, gender and phone with the travel health block, but carries no
        // passport number.
        val travelInformation=FamilyProtectionInformation(
            ownerAddress = ownerInformation?.ownerAddress.orEmpty(),
            ownerPlace = ownerInformation?.ownerPlace.orEmpty(),
            gender = ownerInformation?.gender.orEmpty(),
            phoneNumber = ownerInformation?.phone.orEmpty())

        val autoSos = unmappedObject.autoSosInformation


        val studentAbroadInformation = unmappedObject.studentAbroadInformation
        // The student abroad data is flattened into an InsuranceUser; a null source gives a user
        // whose five fields are all empty strings.
        val studentAbroadInsurance = InsuranceUser(
            ssn = studentAbroadInformation?.ssn.orEmpty(),
            firstName = studentAbroadInformation?.firstName.orEmpty(),
            lastName = studentAbroadInformation?.lastName.orEmpty(),
            fathersName = studentAbroadInformation?.fathersName.orEmpty(),
            birthDate = studentAbroadInformation?.birthDate.orEmpty())

        return InsurancePaymentRequest(
            insuranceType = category,
            amount = amount,
            currency = currency,
            quoteId = offerId,
            company = company,
            subcategoryId = productId,
            subcategoryName = productName,
            subcategoryCode = productCode,
            accountNumber = accountNumber,
            accountBranch = accountBranch,
            accountCurrency = accountCurrency,
            startingDate = startingDate,
            email = email,
            parameters = quoteParameters,
            homeInformation = house,
            homeOwner = homeOwner,
            users = insuranceUser,
            tplInformation = autoInsurance,
            miniKaskoInformation = miniKasko,
            greenCardBoardInformation = greenCard,
            borderPoliceInformation = borderPolice,
            travelHealthInformation = travelHealthInformation,
            familyProtectionInformation = travelInformation,
            autoSosInformation = autoSos,
            studentAbroadInformation = studentAbroadInsurance)
    }

    /**
     * For HEALTH_CARE, TELE_HEALTH and ANTI_TUMOR, returns the policy holder built from the
     * top-level parameters, followed by one entry per element of users in the same order; any
     * other type returns null at once. Example: a TELE_HEALTH payment with two family members
     * gives a three-element list.
     */
    fun mapFamilyMemberToInsuranceUser(unmappedObject: InsurancePaymentDomain): MutableList<InsuranceUser>? {
        val insuranceUserList = mutableListOf<InsuranceUser>()
        if (unmappedObject.insuranceType == InsuranceType.HEALTH_CARE ||
            unmappedObject.insuranceType == InsuranceType.TELE_HEALTH ||
            unmappedObject.insuranceType == InsuranceType.ANTI_TUMOR
        ) {
            val insuranceUser = getInsuranceUser(unmappedObject)

            // A null users list leaves only the holder; family member fields are copied as they
            // are, with no empty-string defaults.
            val familyMembers =  unmappedObject.users?.map {

                val ssn = it.ssn
                val firstName = it.firstName
                val lastName = it.lastName
                val fathersName = it.fatherName
                val birthDate = try {
                    it.birthDate
                } catch (e: Exception) {
                    it.birthDate
                }
                InsuranceUser(
                    ssn = ssn,
                    firstName = firstName,
                    lastName = lastName,
                    fathersName = fathersName,
                    birthDate = birthDate)
            }
            // The holder is added before the members, so it sits at index 0.
            insuranceUserList.add(insuranceUser)
            if (familyMembers != null) {
                insuranceUserList.addAll(familyMembers)
            }

        } else {
            return null
        }
        return insuranceUserList.ifEmpty {
            null
        }
    }

    /**
     * Gets the insurance user information from unmapped object parameter
     */
    fun getInsuranceUser(unmappedObject: InsurancePaymentDomain): InsuranceUser {
        // Starts with all five fields empty, so any field with no matching parameter is sent as an
        // empty string; with null parameters the whole user stays empty.
        var user = InsuranceUser(ssn = "", firstName = "", lastName = "", fathersName = "", birthDate = "")
        // Splits the parameters into family member fields (first) and the rest (second) by looking
        // each code up as an InputCodes enum; only the second half describes the holder.
        val defaultMap: Pair<List<QuoteParameter>, List<QuoteParameter>>? =
            unmappedObject.parameters?.partition {
                InsuranceKeys.familyMemberFields.contains(
                    InputCodes
                        .getEnumByCode(it.code)
                )
            }

        val nonMemberFields = defaultMap?.second
        // Each parameter replaces one field through copy, chosen by which key set holds its code;
        // codes found in none of the sets are ignored, and if two parameters map to the same
        // field, the later one wins.
        nonMemberFields?.forEach { parameter ->
            user = when (parameter.code) {
                in InsuranceKeys.ssnFields -> user.copy(ssn = parameter.value)
                in InsuranceKeys.firstNameFields -> user.copy(firstName = parameter.value)
                in InsuranceKeys.lastNameFields -> user.copy(lastName = parameter.value)
                in InsuranceKeys.fathersNameFields -> user.copy(fathersName = parameter.value)
                in InsuranceKeys.birthDateFields -> user.copy(birthDate = parameter.value)
                else -> user
            }
        }

        return user
    }

    /**
     * Gets the starting date from unmapped object parameter
     */
    fun getStartingDate(unmappedObject: InsurancePaymentDomain): String? {

        // A non-empty domain date is reformatted from DEFAULT_FORMAT_WITHOUT_TIME to
        // INSURANCE_DATE_PICKER_FORMAT. A null or empty one falls back to the TRAVEL_START_DATE
        // parameter value, which is returned as stored, without reformatting. If neither exists,
        // the result is null.
        var startingDate = unmappedObject.startingDate

        if (startingDate.isNullOrEmpty()) {
            startingDate = unmappedObject.parameters?.firstOrNull {
                it.code == InputCodes.TRAVEL_START_DATE.code
            }?.value
        } else {
            startingDate = unmappedObject.startingDate.formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                DateFormats.INSURANCE_DATE_PICKER_FORMAT)
        }

        return startingDate
    }

    /**
     * Returns the necessary quote parameters depending on insurance type
     */
    fun getParametersDependOnType(unmappedObject: InsurancePaymentDomain): List<QuoteParameter> {
        return when (unmappedObject.insuranceType) {
            // The three health types send no quote parameters, since their personal data travels
            // in the users list built by mapFamilyMemberToInsuranceUser.
            InsuranceType.HEALTH_CARE -> {
                listOf()
            }
            InsuranceType.ANTI_TUMOR -> {
                listOf()
            }
            InsuranceType.TELE_HEALTH -> {
                listOf()
            }

            InsuranceType.TRAVEL_HEALTH -> {
                // Only the first parameter whose code is a birth-date key is found, and remove
                // drops the first equal element from a mutable copy. Any further birth-date
                // parameters stay in the list, and the domain object's own list is left unchanged.
                val dateOfBirth =
                    unmappedObject.parameters?.firstOrNull { InsuranceKeys.birthDateFields.contains(it.code) }
                val parameters = unmappedObject.parameters?.toMutableList()
                dateOfBirth?.let {
                    parameters?.remove(it) 
                }
                // Only the codes are sent, with every value emptied. Null parameters give an
                // empty list.
                parameters?.map { it.copy(value = "") } ?: listOf()
            }


            else -> {
                // Every other type sends all parameter codes in their original order, with the
                // values blanked; null parameters give an empty list.
                unmappedObject.parameters?.map {
                    it.copy(value = "")
                } ?: listOf()
            }
        }
    }

    override fun listMap(unmappedList: List<InsurancePaymentDomain>): List<InsurancePaymentRequest> {
        return listOf()
    }
}
