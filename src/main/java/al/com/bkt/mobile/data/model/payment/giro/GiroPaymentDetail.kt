/*
 * Holds one giro payment's account, amount, institution, payee and reference fields; Parcelize
 * makes it passable through Android Bundles.
 */
package al.com.bkt.mobile.data.model.payment.giro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiroPaymentDetail(
    val accountNumber: String,
    val amount: Double,
    val fromCode: String,
    val idPayee: String,
    val institutionId: String,
    val institutionName: String,
    val referenceNumber: String,
    val utilityId: String
) : Parcelable
