/*
 * Holds the single id string that this close request carries.
 */
package al.com.bkt.mobile.data.model.smartpos

data class ClosePosAccountRequest(
    val id: String
)
