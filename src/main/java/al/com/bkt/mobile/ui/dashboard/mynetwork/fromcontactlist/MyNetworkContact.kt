/*
 * Carries one contact's identifiers, registration and invitation status as a Parcelable value.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyNetworkContact(
    val id: String,
    val name: String,
    val phoneNumber: String,
    val customerNumber: String,
    val registered: Boolean,
    val invitationStatusCode: Int,
    val invitationStatusDescription: String,
    val needToSendInvitation: Boolean,
    var isSelected: Boolean = false
): Parcelable
