/*
 * Aggregates six capability groups (scan, screen, stream, control, device and ux) into one
 * immutable value, and equality compares all six.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class Capabilities(
    val scan: ScanCapabilities,
    val screen: ScreenCapabilities,
    val stream: StreamProtocolsCapabilities,
    val control: ControlCapabilities,
    val device: DeviceCapabilities,
    val ux: UXCapabilities
)
