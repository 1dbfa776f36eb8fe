/*
 * Personal details for onboarding: four selections held as CustomerFieldData, marketing and credit
 * consent flags, and five optional text fields that may be null when not provided.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class PersonalInformation (
    val highestEducation: CustomerFieldData,
    val profession: CustomerFieldData,
    val professionTitle: CustomerFieldData,
    val maritalStatus: CustomerFieldData,
    val marketing: Boolean,
    val creditConsent: Boolean,
    val nipt: String?,
    val fatherName: String?,
    val motherMaidenName: String?,
    val birthCountry: String?,
    val birthPlace: String?
)
