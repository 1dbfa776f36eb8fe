/*
 * Pairs a chassis string with its masked form; both are required.
 */
package al.com.bkt.mobile.data.model.insurance

data class VehicleChassisResponse(
    val chassis: String,
    val maskedChassis: String
)
