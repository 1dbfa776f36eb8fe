/*
 * Holds a branch's external id, name, start and end times as strings, and its services.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class BranchDetailResponse(
    val externalId: String,
    val name: String,
    val startTime: String,
    val endTime: String,
    val services: List<ServiceDetails>
)
