/*
 * Carries the terms and conditions as a single non-null String.
 */
package al.com.bkt.mobile.data.model.insurance

data class TermsConditionsResponse(
    val termsAndConditions: String
)
