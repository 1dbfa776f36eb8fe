/*
 * registered is nullable, so callers must handle null apart from true and false.
 */
package al.com.bkt.mobile.data.model.payment.trafficfine

data class RegisterCarResponse(
    val registered: Boolean?,
)
