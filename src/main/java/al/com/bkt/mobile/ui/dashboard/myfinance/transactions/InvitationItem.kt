/*
 * Holds one money request invitation row for the finance list, built by mapToInvitationItem.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * It is Parcelable so it can travel in a Bundle. _id is also handed to MyFinanceTransaction as the
 * row id, together with the double line view type.
 */
@Parcelize
data class InvitationItem(
    val _id: String?,
    val contactId: String?,
    val contactMobile: String?,
    val contactImageUrl: String?,
    val userImageUrl: String?,
    val user: ProfileImageView.User?,
    val invitationInfo: String?,
    val nameSurname: String?,
    val imagePathItem: ImagePath
): MyFinanceTransaction(VIEW_TYPE_TRANSACTION_DOUBLE_LINE_ITEM, _id), Parcelable
