/*
 * Holds one question with its answer and an integer order.
 */
package al.com.bkt.mobile.data.model

data class FAQ(
    val answer: String,
    val order: Int,
    val question: String
)
