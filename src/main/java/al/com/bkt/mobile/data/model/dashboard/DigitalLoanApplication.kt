/*
 * Holds one digital loan application as immutable values, with equality, hashing, copy and
 * component functions generated by the data class.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Only oid and jobTitle are non-nullable, so building one requires both, while every other field
 * may be null; amount and salary are Double, and dates stay as strings.
 */
data class DigitalLoanApplication (
    val oid: String,
    val caseId: String?,
    val type: String?,
    val typeValue: String?,
    val amount: Double?,
    val tenorInMonths: Int?,
    val startDate: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val ssn: String?,
    val campaignCode: String?,
    val salary: Double?,
    val currency: String?,
    val residentialStatus: String?,
    val civilStatus: String?,
    val numberOfKids: String?,
    val education: String?,
    val workDuration: Int?,
    val workingSector: String?,
    val jobTitle: String,
    val externallyInitiated: String?,
    val branch: String?,
    val birthDate: String?,
    val fatherName: String?,
    val gender: String?,
    val email: String?,
    val nationality: String?,
    val productType: String?,
    val caseStatus: String?,
    val imagePath: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
)
