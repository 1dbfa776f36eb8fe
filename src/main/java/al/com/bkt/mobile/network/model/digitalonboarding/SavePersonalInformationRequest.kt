/*
 * Carries personal details and consent flags for saving.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Education, profession, title, marital status and both consents are required; other fields may be
 * null.
 */
data class SavePersonalInformationRequest(
    val highestEducation: String,
    val profession: String,
    val professionTitle: String,
    val maritalStatus: String,
    val marketing: Boolean,
    val nipt: String?,
    val fatherName: String?,
    val motherMaidenName: String?,
    val birthCountry: String?,
    val birthPlace: String?,
    val creditConsent: Boolean
)
