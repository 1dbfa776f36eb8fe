package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * Update vehicle configurations request
 */
data class UpdateVehicleConfigurationsRequest(
    val notificationEndDate: String?,
    val notificationStartDate: String,
    val notificationType: String?,
    val plate: String
)
