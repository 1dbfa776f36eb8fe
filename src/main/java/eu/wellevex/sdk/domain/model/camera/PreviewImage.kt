package eu.wellevex.sdk.domain.model.camera

/**
 * A camera preview frame in NV21 and its size in pixels.
 */
class PreviewImage(
    val data: ByteArray,
    val width: Int,
    val height: Int
)
