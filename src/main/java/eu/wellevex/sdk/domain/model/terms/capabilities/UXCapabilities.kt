/*
 * Holds one flag, declared var so it can change after construction.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class UXCapabilities (var useLatestResources: Boolean)
