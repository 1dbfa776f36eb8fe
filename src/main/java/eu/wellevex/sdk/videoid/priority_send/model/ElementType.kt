/*
 * Element types with their priority numbers, where a lower number sorts earlier.
 */
package eu.wellevex.sdk.videoid.priority_send.model

enum class ElementType(val priority: Int) {
    FRAME_SCAN(1),
    FRAME_CAPTURE(2),
    STREAMING_PACKAGE(3);

    companion object {
        fun valueFor(priority: Int): ElementType {
            // Throws NoSuchElementException when no type has this priority.
            return values().first { it.priority == priority }
        }
    }
}
