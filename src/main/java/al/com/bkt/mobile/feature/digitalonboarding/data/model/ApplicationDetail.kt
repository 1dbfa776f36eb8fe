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
 * arguments, so reordering the constructor parameters would silently shift them. pinVerified and
 * smsVerified start as true, unlike the other flags, and nfcRequired starts as false rather than
 * null.
 */
fun emptyApplicationDetail(lookupData: LookupData?) = ApplicationDetail(
    customerInformation = CustomerInformation(
        isInPowerOfAttorney = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        isInPoliticallyExposedPosition = emptyCustomerField(),
        isInPublicFunction = emptyCustomerField(),
        isInterviewInProgress = emptyCustomerField(),
        countryOfBirth = "",
        countryOfResidence = "",
        isTaxation = emptyCustomerField()
    ),
    kycInformation = KYCInformation(
        isAccountVerified = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        isIncomeVerified = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        isInterviewAccepted = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        isMonthlyIncomeAbove = null,
        isReferralProgramJoined = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        riskProfileScore = "",
        targetedCustomerGroup = lookupData?.yesNoOptions?.firstOrNull().orNoOption(),
        watchedOnboardingEinvoice = null,
        optForElectronicInvoice = null,
        approvedOrRejected = null,
        einvoiceSubscriptionStatus = null,
        einvoiceSubscriptionReason = null,
        null
    ),
    personalInformation = PersonalInformation(
        fatherName = emptyCustomerField(),
        motherName = emptyCustomerField(),
        countryOfIssue = emptyCustomerField(),
        motherMaidenName = emptyCustomerField(),
        pinVerified = true,
        smsVerified = true,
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
