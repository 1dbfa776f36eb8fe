/*
 * An enum with four lowercase constants; name() and valueOf() use exactly these spellings.
 */
package eu.wellevex.sdk.domain.model.videoid.event

enum class Level {
    normal,
    warning,
    error,
    success
}
