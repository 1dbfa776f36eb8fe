/*
 * Gives an element's type, and hence its priority, plus a uniqueness flag.
 */
package eu.wellevex.sdk.videoid.priority_send.model

interface IElementPriority {
    fun type(): ElementType
    fun isUnique(): Boolean
}
