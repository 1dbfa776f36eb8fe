/*
 * Reply to a rejection request; rejected is nullable, so it may be absent.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class PreferentialUserRejectionResponse (

    val rejected: Boolean?
)
