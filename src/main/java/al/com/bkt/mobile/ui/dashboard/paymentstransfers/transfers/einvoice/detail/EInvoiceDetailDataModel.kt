/*
 * Holds an e-invoice's seller, invoice and amount details as a Parcelable so they can pass between
 * screens. The amount is kept as both text and a Double, and this class does not keep the two in
 * sync.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail

import android.os.Parcelable
import kotlin.Pair
import kotlinx.parcelize.Parcelize

/**
 * sellerIban is the only mutable field, so it can change after the object is built.
 */
@Parcelize
data class EInvoiceDetailDataModel(
    val sellerName: String,
    val sellerNipt: String,
    var sellerIban: String,
    val sellerBankCode: String,
    val sellerBankName: String,
    val einvoiceFic: String,
    val einvoiceDateTime: String,
    val einvoiceCurrency: String,
    val einvoiceAmountText: String,
    val einvoiceAmount: Double,
    val infoList: List<Pair<String, String>>
) : Parcelable
