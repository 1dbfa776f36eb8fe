/*
 * Pairs a byte array with a track number, giving equality over the array contents.
 */
package eu.wellevex.sdk.domain.model.streaming

data class MediaBuffer(val data: ByteArray, val track: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaBuffer

        // Compares bytes element by element, because the default data class equality would only
        // compare array references.
        if (!data.contentEquals(other.data)) return false
        return track == other.track
    }

    override fun hashCode(): Int {
        return data.contentHashCode() * 31 + track
    }

    override fun toString(): String {
        return "StreamPackage: Track $track, Size: ${data.size}"
    }
}
