/*
 * Holds one deposit product's terms: local and foreign minimum amounts, a minimum-amount text,
 * rollover flag, maturity date and contract file name.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositProductItem(
    val code: String,
    val name: String,
    val rolloverFlag: Boolean,
    val localMinAmount: Double,
    val foreignMinAmount: Double,
    val minAmountText: String,
    val maturityDate: String,
    val contractFileName: String
)
