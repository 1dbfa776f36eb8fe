/*
 * Wraps a non-null list of point-of-sale accounts returned together.
 */
package al.com.bkt.mobile.data.model.smartpos

data class PosAccountResponse(
    val accounts: List<PosAccount>
)
