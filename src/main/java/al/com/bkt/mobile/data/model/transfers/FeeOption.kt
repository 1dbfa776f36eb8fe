/*
 * Holds one fee option: string value and type, plus an integer order.
 */
package al.com.bkt.mobile.data.model.transfers

data class FeeOption(
    val value: String,
    val type: String,
    val order: Int
)
