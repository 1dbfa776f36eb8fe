/*
 * Pairs a template oid with a status, defaulting to empty and false.
 */
package al.com.bkt.mobile.data.model.notifications

data class UpdateTemplate (
    var oid: String = "",
    var status: Boolean = false
)
