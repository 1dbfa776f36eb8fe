/*
 * Holds one boolean, rootDetection, with value-based equality and a generated copy method.
 */
package eu.wellevex.sdk.videoid.model.compose

data class AndroidRootCheckResult(
    val rootDetection: Boolean
)
