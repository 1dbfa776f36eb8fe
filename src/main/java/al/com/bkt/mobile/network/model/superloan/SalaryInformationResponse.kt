package al.com.bkt.mobile.network.model.superloan

/** All fields nullable. */
data class SalaryInformationResponse(
    val salaryCustomer: Boolean?,
    val salaryAccountCurrency: String?,
    val salaryAmount: Double?,
)
