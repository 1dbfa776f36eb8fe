/*
 * Carries one non-null validation flag, unlike the nullable flags elsewhere.
 */
package al.com.bkt.mobile.network.model.passrecovery

data class NfcDataValidationOnboardingResponse(
    val validated: Boolean
)
