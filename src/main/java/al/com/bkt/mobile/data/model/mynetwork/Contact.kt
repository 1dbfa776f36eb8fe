/*
 * Holds one contact entry with all four fields non-null; a list of these makes up a
 * SaveContactsRequest.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class Contact(
    val customerNumber: String,
    val fullName: String,
    val mobileNumber: String,
    val sendInvitation: Boolean
)
