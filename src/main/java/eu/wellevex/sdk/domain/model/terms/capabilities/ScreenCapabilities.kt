package eu.wellevex.sdk.domain.model.terms.capabilities

/**
 * Represents the capabilities related to screen functionalities.
 * @property highlights Indicates whether highlights are supported on the screen.
 */
public data class ScreenCapabilities(
    val highlights: Boolean
)
