/*
 * Holds three non-null Boolean flags; the constructor requires all three to be supplied.
 */
package al.com.bkt.mobile.data.model.login

data class CloneCompanyValidationResponse(
    val selfEmploymentAllowed: Boolean,
    val adminUser: Boolean,
    val documentSigned: Boolean
)
