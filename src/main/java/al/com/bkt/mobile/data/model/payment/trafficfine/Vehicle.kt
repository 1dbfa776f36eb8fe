package al.com.bkt.mobile.data.model.payment.trafficfine

import com.google.gson.annotations.SerializedName

/**
 * Vehicle model
 */
data class Vehicle(
    val number: String?,
    val carOwner: String?,
    val carType: String?,
    val chassis: String?,
    val notifStartDate: String?,
    val notifEndDate: String?,
    val notifStatus: String?,
    val notifType: String?,
    val registered: Boolean,
    @SerializedName("paidFines")
    val paidFines: List<TrafficFinePayment> = emptyList()
)
