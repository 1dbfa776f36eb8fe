/*
 * Wraps one private rootDetection flag, which the generated toString still prints.
 */
package eu.wellevex.sdk.domain.model.terms

data class SecurityAndroid(
    private val rootDetection: Boolean
)
