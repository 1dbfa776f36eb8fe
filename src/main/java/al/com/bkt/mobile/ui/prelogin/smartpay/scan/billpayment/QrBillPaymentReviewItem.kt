package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment

import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder for a QR bill payment review: scanned details, chosen account, date, optional
 * description and overdraft choice.
 */
@Parcelize
data class QrBillPaymentReviewItem(
    val details: QrScanDetails,
    val selectedAccount: QrGenerateAccount,
    val date: String,
    val description: String?,
    val useOverdraft: Boolean,
    val fromSmartPayMenu: Boolean = true
): Parcelable
