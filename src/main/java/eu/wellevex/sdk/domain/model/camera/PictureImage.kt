package eu.wellevex.sdk.domain.model.camera

/**
 * A still picture: JPEG bytes, their size in pixels and the rotation in degrees that turns them
 * upright.
 */
class PictureImage(
    val data: ByteArray,
    val width: Int,
    val height: Int,
    val rotation: Int
)
