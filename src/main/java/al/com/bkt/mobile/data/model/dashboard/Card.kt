/*
 * Describes a card type by a required code plus an optional name, type and small and big image
 * paths.
 */
package al.com.bkt.mobile.data.model.dashboard

data class Card(
    val code: String,
    val name: String?,
    val type: String?,
    val smallImagePath: String?,
    val bigImagePath: String?
)
