/*
 * Wraps one Connection value, so equality and copy depend only on that field.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class ControlCapabilities(
    val connection: Connection
)
