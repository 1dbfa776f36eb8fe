package al.com.bkt.mobile.data.model.overdraft.application

/**
 * Request body for overdraft application submission.
 */
data class OverdraftApplicationRequest(
    val firstName: String,
    val lastName: String,
    val fatherName: String,
    val ssn: String,
    val gender: String,
    val birthDate: String,
    val birthPlace: String,
    val nationality: String,
    val maritalStatus: String,
    val numberOfKids: Int,
    val residentType: String?,
    val homeResidentType: String,
    val phoneNumber: String,
    val email: String,
    val education: String,
    val occupation: String,
    val employmentType: String,
    val workPosition: String,
    val totalWorkTime: String,
    val timeInCurrentJob: String,
    val institution: String,
    val declaredIncomeSalary: Double?,
    val declaredIncomeCurrency: String?,
    val salaryViaBkt: Boolean?,
    val overdraftAmount: Double,
    val overdraftCurrency: String,
    val accountNo: String,
    val branchId: String?
)
