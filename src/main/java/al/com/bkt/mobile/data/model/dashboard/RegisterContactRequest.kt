/*
 * Request body naming the customer number to register as a contact.
 */
package al.com.bkt.mobile.data.model.dashboard

data class RegisterContactRequest(
    val customerNumber: String
)
