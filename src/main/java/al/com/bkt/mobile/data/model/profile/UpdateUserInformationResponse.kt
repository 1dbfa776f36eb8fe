/*
 * Holds the updated flag as a plain class, without data-class equality or toString.
 */
package al.com.bkt.mobile.data.model.profile

class UpdateUserInformationResponse(
    val updated: Boolean
)
