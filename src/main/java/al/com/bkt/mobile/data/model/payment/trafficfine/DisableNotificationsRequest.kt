/*
 * Data holder for one car plate string; equality compares only that plate.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class DisableNotificationsRequest(
    val carPlate: String
)
