/*
 * Holds a nullable message and a nullable flag; callers must handle null for each.
 */
package al.com.bkt.mobile.data.model.transfers.mobilenumber

data class InviteContactResponse(
    val message: String?,
    val invitationSent: Boolean?
)
