/*
 * One e-money account; every field, including avlBalance, is non-nullable.
 */
package al.com.bkt.mobile.data.model.emoney

data class EMoneyAccounts(
    val accountNo: String,
    val status: String,
    val accountType: String,
    val currency: String,
    val avlBalance: Double,
)
