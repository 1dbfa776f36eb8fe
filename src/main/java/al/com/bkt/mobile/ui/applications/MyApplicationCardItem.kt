/*
 * A row for one existing application, passing its id up as the base _id, with status text, a
 * status code and an Int colour.
 */
package al.com.bkt.mobile.ui.applications

data class MyApplicationCardItem(
    val id: String,
    val imageUrl: String,
    val name: String,
    val statusMessage: String,
    val statusCode: String,
    val statusColor: Int,
    val type: ApplicationType,
    val caseId: String? = null
): MyApplicationItem(id, VIEW_TYPE_CARD)
