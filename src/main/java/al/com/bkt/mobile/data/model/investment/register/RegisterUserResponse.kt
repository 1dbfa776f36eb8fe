/*
 * Holds a single flag telling whether the user is registered.
 */
package al.com.bkt.mobile.data.model.investment.register

data class RegisterUserResponse(
    val registered: Boolean
)
