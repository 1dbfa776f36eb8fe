/*
 * Bundles the Sdk, Device and User values into one immutable, value-compared record.
 */
package eu.wellevex.sdk.domain.model.terms

data class UserEnvironment(
    val sdk: Sdk,
    val device: Device,
    val user: User
)
