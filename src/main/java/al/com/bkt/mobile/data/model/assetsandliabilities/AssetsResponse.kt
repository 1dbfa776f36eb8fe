/*
 * Groups a nullable total and currency with six nullable category breakdowns, each an amount and
 * percentage pair of the shared type.
 */
package al.com.bkt.mobile.data.model.assetsandliabilities

data class AssetsResponse (
    val assets : Double?,
    val currency : String?,
    val account : AssetsAndLiabilitiesAmount?,
    val savingAccount : AssetsAndLiabilitiesAmount?,
    val deposit : AssetsAndLiabilitiesAmount?,
    val treasuryBill : AssetsAndLiabilitiesAmount?,
    val governmentBond : AssetsAndLiabilitiesAmount?,
    val investment : AssetsAndLiabilitiesAmount?,
)
