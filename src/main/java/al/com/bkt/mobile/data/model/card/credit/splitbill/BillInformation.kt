/*
 * Holds a bill's amount, name, address and image URL as one Parcelable value.
 */
package al.com.bkt.mobile.data.model.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillInformation(val amount: Amount,
                           val billName: String,
                           val address: String,
                           val imageUrl: String
):Parcelable
