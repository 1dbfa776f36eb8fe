/*
 * A row that offers to start a new application of one type, passing its title up as the base _id.
 */
package al.com.bkt.mobile.ui.applications

data class MyApplicationAddNewItem(
    val title: String,
    val applicationType: ApplicationType
): MyApplicationItem(title, VIEW_TYPE_ADD_NEW)
