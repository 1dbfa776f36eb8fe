/*
 * E-money customer data: nullable name and number fields, plus a required account list and total
 * balance.
 */
package al.com.bkt.mobile.data.model.emoney

data class EMoneyResponse(
    val customerNo: String?,
    val firstName: String?,
    val lastName: String?,
    val accounts: List<EMoneyAccounts>,
    val totalLekAvlBalance: Double,
)
