/*
 * Wraps captured frame bytes as a FRAME_CAPTURE element that reports itself unique.
 */
package eu.wellevex.sdk.videoid.priority_send.model

class ElementFrameCapture(private val data: ByteArray, index: Int): ElementBase<ByteArray>(index) {

    override fun getData(): ByteArray {
        // Returns the held array itself, not a copy.
        return data
    }

    override fun type(): ElementType {
        return ElementType.FRAME_CAPTURE
    }

    override fun isUnique(): Boolean {
        return true
    }
}
