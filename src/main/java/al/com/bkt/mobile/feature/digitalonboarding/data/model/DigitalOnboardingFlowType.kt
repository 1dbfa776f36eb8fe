/*
 * Separates the two onboarding flows: registering anew or viewing an application's status.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

enum class DigitalOnboardingFlowType {
    Register,
    ApplicationStatus
}
