package al.com.bkt.mobile.feature.digitalonboarding.data.model

import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.emptyCustomerField
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.orNoOption

/**
 * Holds one onboarding application as a flat record. Only nfcRequired is nullable, so a caller can
 * tell "not reported" apart from false.
 */
data class ApplicationDetail(
    val customerInformation: CustomerInformation,
    val kycInformation: KYCInformation,
    val personalInformation: PersonalInformation,
    val authorization: String,
    val birthDate: String,
    val citizenship: String,
    val deviceId: String,
    val documentNumber: String,
    val email: String,
    val emailVerified: Boolean,
    val expiryDate: String,
    val firstName: String,
    val gender: String,
    val issuedDate: String,
    val lastName: String,
    val limitedAbilityToAct: Boolean,
    val minor: Boolean,
    val phoneNumber: String,
    val ssn: String,
    val stage: Stage,
    val typeOfDocument: String,
    val eventId: String,
    val videoVerificationStatus: VideoVerificationStatus,
    val workflowLimitReached: Boolean,
    val nfcRequired: Boolean?
)

/**
 * Builds a placeholder application with blank strings, false flags and Stage.NONE. Yes/no fields
 * take the first entry of lookupData.yesNoOptions, and orNoOption supplies a fallback when
 * lookupData, the list or its first element is null. Since only the first option is read, the
 * order of that list decides every default answer. The trailing unnamed nulls are positional
 * arguments, so reordering the constructor parameters would silently shift them. marketing and
 * creditConsent start as true, unlike the other flags, and nfcRequired starts as false rather than
 * null.
 */
fun emptyApplicationDetail(lookupData: LookupData?) = ApplicationDetail(
    customerInformation = CustomerInformation(
        emigrant = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        country = emptyCustomerField(),
        city = emptyCustomerField(),
        postalCode = emptyCustomerField(),
        street = "",
        unitVillageRegion = "",
        branch = emptyCustomerField()
    ),
    kycInformation = KYCInformation(
        ambassador = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        usCitizen = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        usCustomer = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        usCustomerFatcaFormType = null,
        fatcaForm = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        fatcaTaxId = "",
        taxpayerOfAnotherCountry = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        fiscalResidenceFirst = null,
        fiscalResidenceSecond = null,
        fiscalResidenceThird = null,
        taxIdFirst = null,
        taxIdSecond = null,
        null
    ),
    personalInformation = PersonalInformation(
        highestEducation = emptyCustomerField(),
        profession = emptyCustomerField(),
        professionTitle = emptyCustomerField(),
        maritalStatus = emptyCustomerField(),
        marketing = true,
        creditConsent = true,
        null,
        null,
        null,
        null,
        null
    ),
    authorization = "",
    birthDate = "",
    citizenship = "",
    deviceId = "",
    documentNumber = "",
    email = "",
    emailVerified = false,
    expiryDate = "",
    firstName = "",
    gender = "",
    issuedDate = "",
    lastName = "",
    limitedAbilityToAct = false,
    minor = false,
    phoneNumber = "",
    ssn = "",
    stage = Stage.NONE,
    typeOfDocument = "",
    eventId = "",
    videoVerificationStatus = VideoVerificationStatus.None,
    workflowLimitReached = false,
    nfcRequired = false
)

/**
 * Document type labels compared as exact, case-sensitive strings, so they must match the source
 * spelling.
 */
const val DOCUMENT_TYPE_ID_CARD = "Identity Card"
const val DOCUMENT_TYPE_PASSPORT = "Passport"
