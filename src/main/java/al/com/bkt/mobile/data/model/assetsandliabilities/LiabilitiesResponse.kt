/*
 * Holds a nullable total and currency with three amount and percentage breakdowns.
 */
package al.com.bkt.mobile.data.model.assetsandliabilities

/**
 * Not a data class: equals compares references, and no copy function exists.
 */
class LiabilitiesResponse (
    val liabilities : Double?,
    val currency : String?,
    val loan : AssetsAndLiabilitiesAmount?,
    val creditCard : AssetsAndLiabilitiesAmount?,
    val overdraft : AssetsAndLiabilitiesAmount?,
)
