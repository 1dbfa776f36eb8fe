package al.com.bkt.mobile.data.model.loan

// Response models
data class LoanInstallment(
    val totalInstallment: Double,
    val paymentAmount: Double,
    val principal: Double,
    val interest: Double,
    val paymentDate: String,
    val outstandingAmount: Double
)
