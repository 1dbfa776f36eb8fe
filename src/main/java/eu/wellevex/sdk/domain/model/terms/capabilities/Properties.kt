package eu.wellevex.sdk.domain.model.terms.capabilities

/**
 * Represents the properties associated with a hardware device capability, including its permissions status.
 * @property permissions Indicates the permissions status of the device capability.
 */
public data class Properties(
    val permissions: Permission
)
