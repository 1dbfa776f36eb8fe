/*
 * Converts the application-detail network response into the ApplicationDetail model, resolving
 * stored codes against the lookup lists passed in. Yes/no fields compare the text form of the
 * response value with option codes and fall back to the first yes/no option. Country, education,
 * profession and similar lookups fall back to an empty entry or null, and marketing and credit
 * consent default to true when absent. Stage and video status strings become enums with fixed
 * fallbacks, so an unknown value never aborts the mapping.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.mapper

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.feature.digitalonboarding.data.model.ApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.KYCInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.LookupData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.PersonalInformation
import al.com.bkt.mobile.feature.digitalonboarding.data.model.Stage
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.orEmpty
import al.com.bkt.mobile.network.model.digitalonboarding.GetApplicationDetailResponse

/**
 * Needs lookupData.yesNoOptions to be non-empty, since every yes/no field falls back to first(),
 * which throws on an empty list. The lookup compares string templates, so a Boolean true becomes
 * "true" and matches an option coded "true". A null value becomes "null", which matches no
 * ordinary code and so selects the first option.
 */
fun GetApplicationDetailResponse.toApplicationDetail(lookupData: LookupData) = ApplicationDetail(
    customerInformation = CustomerInformation(
        emigrant = lookupData.yesNoOptions.firstOrNull { it.code == "$emigrant" }
            ?: lookupData.yesNoOptions.first(),
        country = lookupData.counties.firstOrNull { it.code.lowercase() == country?.lowercase() }.orEmpty(),
        city = lookupData.cities
            .firstOrNull {
                // City matches by code or by name, ignoring case. When neither matches, the raw
                // response text is kept for both fields, and a null city yields two empty strings.
                it.code.lowercase() == city?.lowercase()
                        || it.name.lowercase() == city?.lowercase()
            } ?: CustomerFieldData(city.orEmpty(), city.orEmpty()),
        postalCode = CustomerFieldData(postalCode.orEmpty(), postalCode.orEmpty()),
        street = street.orEmpty(),
        unitVillageRegion = unitVillageRegion.orEmpty(),
        branch = CustomerFieldData(branch.orEmpty(), branchName.orEmpty())
    ),
    kycInformation = KYCInformation(
        ambassador = lookupData.yesNoOptions.firstOrNull { it.code == "$ambassador" }
            ?: lookupData.yesNoOptions.first(),
        usCitizen = lookupData.yesNoOptions.firstOrNull { it.code == "$usCitizen" }
            ?: lookupData.yesNoOptions.first(),
        usCustomer = lookupData.yesNoOptions.firstOrNull { it.code == "$usCustomer" }
            ?: lookupData.yesNoOptions.first(),
        usCustomerFatcaFormType = lookupData.uSCustomerFatcaForms.firstOrNull() { it.code == usCustomerFatcaFormType },
        fatcaForm = lookupData.yesNoOptions.firstOrNull { it.code == "$fatcaForm" }
            ?: lookupData.yesNoOptions.first(),
        fatcaTaxId = fatcaTaxId.orEmpty(),
        taxpayerOfAnotherCountry = lookupData.yesNoOptions.firstOrNull { it.code == "$taxpayerOfAnotherCountry" }
            ?: lookupData.yesNoOptions.first(),
        fiscalResidenceFirst = lookupData.counties.firstOrNull { it.code == fiscalResidenceFirst },
        fiscalResidenceSecond = lookupData.counties.firstOrNull { it.code == fiscalResidenceSecond },
        fiscalResidenceThird = lookupData.counties.firstOrNull { it.code == fiscalResidenceThird },
        taxIdFirst = taxIdFirst,
        taxIdSecond = taxIdSecond,
        taxIdThird = taxIdThird
    ),
    personalInformation = PersonalInformation(
        highestEducation = lookupData.educations.firstOrNull() { it.code == highestEducation }.orEmpty(),
        profession = lookupData.professions.firstOrNull { it.code == profession }.orEmpty(),
        professionTitle = lookupData.professionTitles.firstOrNull { it.code == professionTitle }.orEmpty(),
        maritalStatus = lookupData.maritalStatuses.firstOrNull { it.code == maritalStatus }.orEmpty(),
        marketing = marketing ?: true,
        creditConsent = creditConsent ?: true,
        nipt = nipt,
        fatherName = fatherName,
        motherMaidenName = motherMaidenName,
        birthCountry = birthCountry,
        birthPlace = birthPlace
    ),
    authorization = authorization.orEmpty(),
    birthDate = birthDate.orEmpty(),
    citizenship = citizenship.orEmpty(),
    deviceId = deviceId.orEmpty(),
    documentNumber = documentNumber.orEmpty(),
    email = email.orEmpty(),
    emailVerified = emailVerified.isTrue(),
    expiryDate = expiryDate.orEmpty(),
    firstName = firstName.orEmpty(),
    gender = gender.orEmpty(),
    issuedDate = issuedDate.orEmpty(),
    lastName = lastName.orEmpty(),
    limitedAbilityToAct = limitedAbilityToAct.isTrue(),
    minor = minor.isTrue(),
    phoneNumber = "${phoneNumber?.phoneCountryCode} ${phoneNumber?.phoneNumber}",
    ssn = ssn.orEmpty(),
    stage = try {
        // valueOf needs the exact constant name and is case-sensitive. A null stage becomes an
        // empty string, which valueOf rejects with IllegalArgumentException.
        Stage.valueOf(stage.orEmpty())
    } catch (e: Exception) {
        // Any unrecognised or missing stage maps to NONE. For example, "summary" in lower case
        // lands here rather than on SUMMARY.
        Stage.NONE
    },
    typeOfDocument = typeOfDocument.orEmpty(),
    eventId = eventId.orEmpty(),
    videoVerificationStatus = try {
        // Parsed the same way as the stage: an exact constant name is required, and missing or
        // unknown values fall back to NotStarted.
        VideoVerificationStatus.valueOf(videoVerificationStatus.orEmpty())
    } catch (e: Exception) {
        VideoVerificationStatus.NotStarted
    },
    workflowLimitReached = workflowLimitReached.isTrue(),
    nfcRequired = nfcRequired
)
