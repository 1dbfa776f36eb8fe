/*
 * Carries one traffic fine's vehicle, place, amounts, status and account codes as an immutable
 * value that Android components can pass through a Parcel.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for all constructor properties, and each
 * property is nullable.
 */
@Parcelize
data class TrafficFineDetails(
    val carPlate: String?,
    val carOwner: String?,
    val carType: String?,
    val number: String?,
    val date: String?,
    val paymentDate: String?,
    val place: String?,
    val amount: Double?,
    val currency: String?,
    val penaltyAmount: Double?,
    val totalAmount: Double?,
    val treasuryCode: String?,
    val structureCode: String?,
    val structureName: String?,
    val interestAccount: String?,
    val fineAccount: String?,
    val savedAmountCalculated: Double?,
    val status: String?,
    val statusDescription: String?
) : Parcelable
