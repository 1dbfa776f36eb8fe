/*
 * Wraps a list of TokenElevationOrder entries, each pairing a type with an order.
 */
package al.com.bkt.mobile.data.model.tokenelevation

data class TokenElevationStatusResponse(
    val tokenElevationOrders: List<TokenElevationOrder>
)
