/*
 * Wraps streaming bytes as a STREAMING_PACKAGE element with priority 3, so it sorts after both
 * frame types.
 */
package eu.wellevex.sdk.videoid.priority_send.model

class ElementStreaming(private val data: ByteArray, index: Int): ElementBase<ByteArray>(index) {

    override fun getData(): ByteArray {
        return data
    }

    override fun type(): ElementType {
        return ElementType.STREAMING_PACKAGE
    }

    override fun isUnique(): Boolean {
        // Unlike both frame elements, this one is not unique.
        return false
    }
}
