/*
 * Carries a single non-null Boolean flag named inserted.
 */
package al.com.bkt.mobile.data.model.mynetwork

data class SaveContactsResponse(
    val inserted: Boolean
)
