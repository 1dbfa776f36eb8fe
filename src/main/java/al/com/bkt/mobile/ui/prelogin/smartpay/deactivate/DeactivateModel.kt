package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The QR code being cancelled: the id the bank knows it by (the account's IBAN or the ticket id),
 * its owner, IBAN and currency, and the code's image as Base64.
 */
@Parcelize
data class DeactivateModel(
    val id: String,
    val customerName: String,
    val iban: String,
    val currency: String,
    val qr: String
) : Parcelable
