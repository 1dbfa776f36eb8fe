/*
 * Describes one service: an id, a name, an optional description and two integer wait figures.
 */
package al.com.bkt.mobile.data.model.prelogin.ticket

data class ServiceDetails(
    val id: String,
    val name: String,
    val externalDescription: String?,
    val estimatedWait: Int,
    val waitingTime: Int,
)
