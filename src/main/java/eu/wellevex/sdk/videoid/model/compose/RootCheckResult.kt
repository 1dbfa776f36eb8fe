/*
 * Wraps a single AndroidRootCheckResult in an immutable value type with structural equality.
 */
package eu.wellevex.sdk.videoid.model.compose

data class RootCheckResult(
    val androidSecurityResults: AndroidRootCheckResult
)
