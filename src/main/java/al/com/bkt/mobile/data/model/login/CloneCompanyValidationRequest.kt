/*
 * Bundles two required, non-null identifier strings into one immutable value.
 */
package al.com.bkt.mobile.data.model.login

data class CloneCompanyValidationRequest(
    val customerIdOrSocialSecurityNumber: String,
    val companyIdOrNationalId: String
)
