/*
 * Immutable value holding a security flag and a SecurityAndroid value, neither readable from
 * outside the class.
 */
package eu.wellevex.sdk.domain.model.terms

data class SecurityTerms(
    private val securityEnabled: Boolean,
    private val android: SecurityAndroid
)
