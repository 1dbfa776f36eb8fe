/*
 * Holds two boolean flags, bac and pace, compared by value as a data class.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class AccessControl(
    val bac: Boolean,
    val pace: Boolean
)
