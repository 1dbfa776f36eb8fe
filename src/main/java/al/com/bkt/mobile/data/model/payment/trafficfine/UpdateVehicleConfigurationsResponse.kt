package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * Update vehicle configurations response
 */
data class UpdateVehicleConfigurationsResponse(
    val edited: Boolean
)
