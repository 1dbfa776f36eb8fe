/*
 * Error texts held in one map keyed by string.
 */
package eu.wellevex.sdk.modules.api.model

data class LocalErrors(
    val errors: Map<String, String>
)
