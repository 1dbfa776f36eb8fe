/*
 * Wraps a list of Contact entries so they travel together as one request body.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class SaveContactsRequest(
    val contacts: List<Contact>
)
