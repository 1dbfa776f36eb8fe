/*
 * Carries the access token returned by verifyOtp in the onboarding repository.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class VerifyOtpResult(
    val accessToken: String,
)
