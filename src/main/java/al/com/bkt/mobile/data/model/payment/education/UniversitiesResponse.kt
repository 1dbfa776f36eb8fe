/*
 * Wraps the list of University entries carried by one response.
 */
package al.com.bkt.mobile.data.model.payment.education

data class UniversitiesResponse(
    val universities: List<University>,
)
