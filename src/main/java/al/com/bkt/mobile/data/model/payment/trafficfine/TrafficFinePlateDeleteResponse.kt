package al.com.bkt.mobile.data.model.payment.trafficfine

/**
 * Response after deleting a plate
 */
data class TrafficFinePlateDeleteResponse(
    val deleted: Boolean
)
