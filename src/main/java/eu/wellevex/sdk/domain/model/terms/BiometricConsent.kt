/*
 * Records whether biometric consent is enabled, as one flag.
 */
package eu.wellevex.sdk.domain.model.terms

data class BiometricConsent(val enabled: Boolean)
