/*
 * Immutable data class pairing a transactionId string with a question string.
 */
package al.com.bkt.mobile.data.model.cardless

data class CreateOcraChallengeResponse(val transactionId: String, val question: String)
