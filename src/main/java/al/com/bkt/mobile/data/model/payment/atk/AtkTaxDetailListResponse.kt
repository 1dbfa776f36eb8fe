/*
 * Wraps the non-null list of ATK tax detail entries from one response.
 */
package al.com.bkt.mobile.data.model.payment.atk

data class AtkTaxDetailListResponse(
    val atkTaxesDetail: List<AtkTaxDetailResponse>
)
