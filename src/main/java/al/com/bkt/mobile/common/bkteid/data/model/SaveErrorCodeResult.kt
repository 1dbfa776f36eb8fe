/*
 * Holds the single non-null id string for a saved error code.
 */
package al.com.bkt.mobile.common.bkteid.data.model

data class SaveErrorCodeResult(
    val id: String,
)
