package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A traffic fine as the fine screens show it; fineDate is already in the display format. The
 * layouts and the payment read the fine's number, date and discount flag as number, date and
 * isDiscountAvailable.
 */
@Parcelize
data class TrafficFineItem(
    val carPlate: String?,
    val carOwner: String?,
    val carType: String?,
    val fineNumber: String?,
    val fineDate: String?,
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
    val statusDescription: String?,
    val law: String?,
    val daysLate: Int,
    val isDiscounted: Boolean,
    val discountText: String
) : Parcelable {
    /**
     * These three are body properties, not constructor parameters, so Parcelize does not write
     * them and equals and hashCode ignore them.
     */
    val number: String?
        get() = fineNumber
    val date: String?
        get() = fineDate
    val isDiscountAvailable: Boolean
        get() = isDiscounted
}
