/*
 * Couples an InternalPhase with ParamsPhase parameters that may be null when there are none.
 */
package eu.wellevex.sdk.videoid.model.compose

data class ClassPhase(
    val phase: InternalPhase,
    val params: ParamsPhase?
)
