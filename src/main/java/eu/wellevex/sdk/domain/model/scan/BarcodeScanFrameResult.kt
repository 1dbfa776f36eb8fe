package eu.wellevex.sdk.domain.model.scan

data class BarcodeScanFrameResult(

    /**
     * Image.
     */
    val image: ByteArray,

    /**
     * Decoder results.
     */
    val decoderResult: List<DecodeResult>,

    /**
     * Number of used attempts to find a barcode.
     */
    val attemptsToDecoder: Int
) {
    // Compares the image by content rather than by reference
    override fun equals(other: Any?): Boolean {
        // Arrays use reference equality by default, so the image is compared by content here.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BarcodeScanFrameResult

        if (!image.contentEquals(other.image)) return false
        if (decoderResult != other.decoderResult) return false
        return attemptsToDecoder == other.attemptsToDecoder
    }

    /**
     * Must match equals: the content hash keeps equal images in the same bucket.
     */
    override fun hashCode(): Int {
        var result = image.contentHashCode()
        result = 31 * result + decoderResult.hashCode()
        // Standard 31-multiplier combining, so field order changes the hash.
        result = 31 * result + attemptsToDecoder
        return result
    }
}
