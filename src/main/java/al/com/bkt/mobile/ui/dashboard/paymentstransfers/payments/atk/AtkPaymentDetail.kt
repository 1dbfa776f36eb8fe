/*
 * Carries one tax payment's record, its institution's name and image, and two lists of label-value
 * text pairs as an immutable value that Android can put in a Bundle; @Parcelize writes and reads
 * every constructor property.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtkPaymentDetail (
    val address: String,
    val code: Int,
    val contactName: String,
    val customerName: String,
    val declarationType: Int,
    val fiscalNo: String,
    val formNo: Int,
    val month: Int,
    val paymentStatus: String,
    val period: String,
    val phoneNo: String,
    val uniref: String,
    val year: Int,
    val institutionImageSmall: String,
    val institutionName: String,
    val details: List<Pair<CharSequence, CharSequence>>,
    val listItemDetails: List<Pair<CharSequence, CharSequence>>
) : Parcelable
