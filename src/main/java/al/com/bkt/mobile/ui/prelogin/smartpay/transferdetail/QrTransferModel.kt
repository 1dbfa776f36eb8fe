package al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param id transfer id
 * @param amount transfer amount
 * @param amountType transfer amount type
 * @param fromUser data for sender user
 * @param fromAccountNumber sender account number
 * @param fromCustomerNumber sender customer number
 * @param toUserName receiver's name
 * @param toIban receiver account's IBAN number
 * @param toCurrency payment currency
 * @param qrAccountName account name from the qr code
 * @param qrDate payment qr date
 * @param qrDateTime payment qr date and time
 * @param transactionNumber transaction number
 * @param transactionDateTime date and time for the transaction
 * @param transactionStatus transaction status
 */
@Parcelize
data class QrTransferModel(
    val id: String,
    val amount: Amount,
    var amountType: String,
    val fromUser: ProfileImageView.User,
    val fromAccountNumber: String,
    val fromCustomerNumber: String,
    val toUserName: String,
    val toIban: String,
    val toCurrency: String,
    val qrAccountName: String,
    val qrDate: String,
    val qrDateTime: String,
    val transactionNumber: String,
    val transactionDateTime: String,
    val transactionStatus: String
) : Parcelable
