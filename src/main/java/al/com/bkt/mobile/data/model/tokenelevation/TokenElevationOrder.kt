/*
 * Pairs an elevation type string with an integer order value.
 */
package al.com.bkt.mobile.data.model.tokenelevation

data class TokenElevationOrder(
    val tokenElevationType: String,
    val order: Int
)
