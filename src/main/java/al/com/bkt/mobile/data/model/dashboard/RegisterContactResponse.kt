/*
 * Registration reply; registered may be null, not just true or false.
 */
package al.com.bkt.mobile.data.model.dashboard

data class RegisterContactResponse(
    val registered: Boolean?
)
