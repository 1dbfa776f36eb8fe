/*
 * Wraps one error code string; the type does not allow null.
 */
package al.com.bkt.mobile.network.model.eid

data class SaveErrorRequest(
    val errorCode: String
)
