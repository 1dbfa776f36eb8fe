/*
 * Amount and percentage pair; both may be null, so callers must handle absence.
 */
package al.com.bkt.mobile.data.model.assetsandliabilities

data class AssetsAndLiabilitiesAmount(
    val amount: Double?,
    val percentage: Double?
)
