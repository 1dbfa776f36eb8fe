/*
 * Wraps the list of Service entries carried by one response.
 */
package al.com.bkt.mobile.data.model.payment.education

data class ServicesResponse(
    val services: List<Service>
)
