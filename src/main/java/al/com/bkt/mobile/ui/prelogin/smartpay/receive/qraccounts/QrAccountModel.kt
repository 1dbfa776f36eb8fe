/*
 * Carries one QR-linked account's display data and is parcelable so it can pass between Android
 * components; only description can change after construction.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrAccountModel(
   val id: String,
   val qr: String,
   val iban: String,
   var description: String,
   val currency: String,
   val additionalData: String,
   val createdOn: String,
   val relativeCreatedTime: String,
   val customerName: String,
   val title: String,
   val smallIconUrl: String?,
   val mediumIconUrl: String?,
   val bigIconUrl: String?,
) : Parcelable
