/*
 * Holds a ticket's account, amount, QR text, status and date fields as one Parcelable value that
 * can be carried in a Bundle or Intent. Every property has a default, so the class can be built
 * with no arguments.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.TicketStatusType
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor, so every constructor property,
 * including the nested User and TicketStatusType, must be a type Parcelize can write. By default a
 * ticket has statusId 4 and CLOSED status.
 */
@Parcelize
data class QrTicketModel(
    val id: String = "",
    val iban: String = "",
    val currency: String = "",
    val clientIdentifier: String = "",
    var amount: Double = 0.0,
    var description: String = "",
    var onlyMe: Boolean = false,
    val status: String = "",
    var validity: Int = 0,
    var qr: String = "",
    val additionalData: String = "",
    val createdOn: String = "",
    val customerName: String = "",
    var expireDate: String = "",
    var statusUpdatedOn: String = "",
    val lastUpdatedOn: String = "",
    val createdOnFormatted: String = "",
    val user: ProfileImageView.User = ProfileImageView.User("", "", ProfileImageView.Gender.UNDEFINED),
    val statusId: Int = 4,
    val statusType: TicketStatusType = TicketStatusType.CLOSED,
    val createdOnLongFormatted: String = "",
    val expireDateLongFormatted: String = ""
) : Parcelable
