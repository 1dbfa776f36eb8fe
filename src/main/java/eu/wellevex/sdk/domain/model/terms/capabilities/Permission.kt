package eu.wellevex.sdk.domain.model.terms.capabilities

/**
 * An enum representing the permissions status of a device feature.
 * Represents the granted, denied or unknown status.
 */
public enum class Permission {
    Granted,
    Denied,
    /**
     * Unknown is its own state, so not Granted does not mean Denied.
     */
    Unknown
}
