/*
 * Groups four nullable text fields, so any of them may be absent.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

data class CompanyEmployees(
    val socialSecurityNumber: String?,
    val customerName: String?,
    val phoneNumber: String?,
    val customerNumber: String?
)
