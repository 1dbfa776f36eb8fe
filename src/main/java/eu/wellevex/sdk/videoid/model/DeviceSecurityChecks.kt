/*
 * Holds a single root detection flag, compared by data class equality.
 */
package eu.wellevex.sdk.videoid.model

internal data class DeviceSecurityChecks(
    val rootDetection: Boolean,
)
