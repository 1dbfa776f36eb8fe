/*
 * Wraps one DeviceSecurityChecks object so data class equality compares the checks.
 */
package eu.wellevex.sdk.videoid.model

internal data class DeviceSecurity(
    val checks: DeviceSecurityChecks,
)
