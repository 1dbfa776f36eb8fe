package eu.wellevex.sdk.domain.model.terms.capabilities

/**
 * Represents NFC disabled or enabled on the device.
 */
public enum class Status {
    /**
     * Only two values here; unlike Permission, there is no Unknown state.
     */
    Enabled,
    Disabled
}
