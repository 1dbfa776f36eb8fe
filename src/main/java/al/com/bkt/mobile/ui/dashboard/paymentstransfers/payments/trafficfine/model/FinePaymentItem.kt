/*
 * Parcelable record of one fine payment; every field is nullable, so readers must handle a missing
 * date, amount or reference.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinePaymentItem(
  val date: String?,
  val details: String?,
  val amount: Double?,
  val currency: String?,
  val fineNumber: String?,
  val plateNumber: String?,
  val referenceNumber: String?
) : Parcelable
