package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * The customer's registered vehicles (GET services/traffic-fines/vehicles-with-paid-fines).
 */
data class VehiclesResponse(
    val vehicles: List<Vehicle> = emptyList()
)
