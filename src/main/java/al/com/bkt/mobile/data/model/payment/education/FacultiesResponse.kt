/*
 * Wraps a non-null list of Faculty entries, which may be empty.
 */
package al.com.bkt.mobile.data.model.payment.education

data class FacultiesResponse(
    val faculties: List<Faculty>
)
