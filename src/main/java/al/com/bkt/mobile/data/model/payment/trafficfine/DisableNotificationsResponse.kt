/*
 * Holds one non-null disabled flag, which has no null state to handle.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class DisableNotificationsResponse(
     val disabled: Boolean
)
