/*
 * An enum with three lowercase constants; name() and valueOf() use exactly these spellings.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

enum class InputType {
    numeric, alphanumeric, alpha
}
