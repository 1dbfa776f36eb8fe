/*
 * Holds one branch's identifiers, display text, coordinates and optional fields; being
 * Serializable lets it be passed in Intent or Bundle extras.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import java.io.Serializable

data class TicketBranch(
    val id: String,
    val externalID: String?,
    val name: String,
    val distance: String,
    val address: String,
    val travelTime: String,
    val type: String,
    val imagePath: String?,
    val latitude: Double,
    val longitude: Double,
    val qmatic: Boolean?,
    val branchId: String,

) : Serializable
