/*
 * Wraps a search filter; the institution type defaults to the MOBILE enum's string.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class MobileRechargersSearchRequest(
    val filters: MobileRechargeSearchFilter,
    val institutionType: String = RechargeEnums.MOBILE_INSTITUTION.type
)
