/*
 * Wraps one non-nullable onboarded flag that reports the onboarding status.
 */
package al.com.bkt.mobile.network.model.ips

data class OnboardingInfoResponse(val onboarded: Boolean)
