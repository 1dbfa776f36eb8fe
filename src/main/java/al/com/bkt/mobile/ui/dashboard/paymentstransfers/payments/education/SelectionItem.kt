/*
 * Describes one selectable entry: id, name, description, optional image URL, and two optional
 * drawables defaulting to null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education

data class SelectionItem(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val loadingImageDrawable: Int? = null,
    val errorImageDrawable: Int? = null
)
