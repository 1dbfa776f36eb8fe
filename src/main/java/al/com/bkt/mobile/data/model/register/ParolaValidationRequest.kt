/*
 * Pairs a username with a parola as one request payload object.
 */
package al.com.bkt.mobile.data.model.register

data class ParolaValidationRequest(
    val username: String,
    val parola: String,
)
