/*
 * Holds one question, answer and order value, any of which may be null.
 */
package al.com.bkt.mobile.network.model.superloan

data class Faq(
    val question: String?,
    val answer: String?,
    val order: Int?
)
