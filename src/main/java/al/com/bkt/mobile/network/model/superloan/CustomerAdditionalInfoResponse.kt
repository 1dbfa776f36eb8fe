package al.com.bkt.mobile.network.model.superloan

/**
 * Profili i klientit.
 */
data class CustomerAdditionalInfoResponse(
    val customerId: String?,
    val ssn: String?,
    val branchId: String?,

    val firstName: String?,
    val lastName: String?,

    val fatherName: String?,

    val birthDate: String?,
    val birthPlace: String?,
    val nationality: String?,

    val email: String?,
    val phoneNumber: String?,

    val maritalStatus: String?,
    val numberOfKids: Int?,

    val residentType: String?,
    val homeResidentType: String?,

    val education: String?,

    val totalWorkTime: Int?,
    val workPosition: String?,
    val occupation: String?
)
