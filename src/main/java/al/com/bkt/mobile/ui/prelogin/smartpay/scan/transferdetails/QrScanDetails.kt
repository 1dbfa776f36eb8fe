/*
 * Holds the details of a scanned QR transfer as a parcelable value: the amount, payer fields,
 * reference and merchant identifiers, types, optional key/value pair lists, shopping items and
 * optional flags.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.sendmoney.MerchantImage
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so new
 * properties are included automatically.
 */
@Parcelize
data class QrScanDetails(
    val amount: Amount,
    val fromName: String,
    val fromIban: String,
    val fromCustomerNumber: String,
    val referenceId: String,
    val merchantId: String,
    val type: String,
    val qrType: String,
    val additionalData: List<Pair<String, String>>?,
    val displayData: List<Pair<String, String>>?,
    val items: List<ShoppingItem>? = null,
    val merchantImage: MerchantImage? = null,
    val bktCustomer: Boolean? = null,
    val allowesCustomer: Boolean? = null,
) : Parcelable
