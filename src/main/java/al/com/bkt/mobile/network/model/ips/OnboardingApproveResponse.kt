/*
 * Wraps one non-nullable saved flag returned for an onboarding approval.
 */
package al.com.bkt.mobile.network.model.ips

data class OnboardingApproveResponse(val saved: Boolean)
