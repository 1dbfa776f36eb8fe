/*
 * Holds one optional template string, so callers must handle a null template.
 */
package eu.wellevex.sdk.videoid.model.compose

data class ParamsPhase(
    val template: String?,
)
