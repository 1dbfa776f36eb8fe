/*
 * Extends IllegalArgumentException, so handlers for that type also catch it, and it has a default
 * message.
 */
package eu.wellevex.sdk.videoid.model

internal class MissingValueException(message: String = "Missing mandatory value") :
    IllegalArgumentException(message)
