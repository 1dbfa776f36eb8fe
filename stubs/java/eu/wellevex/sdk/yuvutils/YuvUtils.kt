/*
 * Stand-in for the VideoID SDK's native YUV helpers (libyuv through JNI), which are not part of
 * this build. The same operations are done here in plain Kotlin on NV21 frames: a full-size Y
 * plane followed by interleaved V/U samples at half resolution.
 */
package eu.wellevex.sdk.yuvutils

class YuvUtils {

    /**
     * Rotates clockwise by 0, 90, 180 or 270 degrees; [swapUV] writes the chroma pairs as U/V
     * (NV12) instead of V/U.
     */
    fun nV21Rotate(data: ByteArray, width: Int, height: Int, rotation: Int, swapUV: Boolean): ByteArray {
        val out = ByteArray(width * height * 3 / 2)
        val rotatedWidth = if (rotation == 90 || rotation == 270) height else width
        for (y in 0 until height) {
            for (x in 0 until width) {
                val (nx, ny) = rotate(x, y, width, height, rotation)
                out[ny * rotatedWidth + nx] = data[y * width + x]
            }
        }
        val chromaWidth = width / 2
        val chromaHeight = height / 2
        val rotatedChromaWidth = rotatedWidth / 2
        val ySize = width * height
        for (y in 0 until chromaHeight) {
            for (x in 0 until chromaWidth) {
                val (nx, ny) = rotate(x, y, chromaWidth, chromaHeight, rotation)
                val src = ySize + (y * chromaWidth + x) * 2
                val dst = ySize + (ny * rotatedChromaWidth + nx) * 2
                out[dst] = data[if (swapUV) src + 1 else src]
                out[dst + 1] = data[if (swapUV) src else src + 1]
            }
        }
        return out
    }

    private fun rotate(x: Int, y: Int, width: Int, height: Int, rotation: Int): Pair<Int, Int> = when (rotation) {
        0 -> x to y
        90 -> (height - 1 - y) to x
        180 -> (width - 1 - x) to (height - 1 - y)
        270 -> y to (width - 1 - x)
        else -> throw IllegalArgumentException("Rotation $rotation")
    }

    /**
     * Nearest-neighbour scaling of both planes.
     */
    fun nV21Scale(data: ByteArray, width: Int, height: Int, dstWidth: Int, dstHeight: Int): ByteArray {
        val out = ByteArray(dstWidth * dstHeight * 3 / 2)
        for (y in 0 until dstHeight) {
            val sy = y * height / dstHeight
            for (x in 0 until dstWidth) {
                out[y * dstWidth + x] = data[sy * width + x * width / dstWidth]
            }
        }
        val ySize = width * height
        val dstYSize = dstWidth * dstHeight
        for (y in 0 until dstHeight / 2) {
            val sy = y * (height / 2) / (dstHeight / 2)
            for (x in 0 until dstWidth / 2) {
                val sx = x * (width / 2) / (dstWidth / 2)
                val src = ySize + (sy * (width / 2) + sx) * 2
                val dst = dstYSize + (y * (dstWidth / 2) + x) * 2
                out[dst] = data[src]
                out[dst + 1] = data[src + 1]
            }
        }
        return out
    }

    /**
     * BT.601 conversion to tightly packed RGBA.
     */
    fun nV21ToRGBA(data: ByteArray, width: Int, height: Int): ByteArray {
        val out = ByteArray(width * height * 4)
        val ySize = width * height
        for (y in 0 until height) {
            for (x in 0 until width) {
                val luma = (data[y * width + x].toInt() and 0xff) - 16
                val chroma = ySize + ((y / 2) * (width / 2) + x / 2) * 2
                val v = (data[chroma].toInt() and 0xff) - 128
                val u = (data[chroma + 1].toInt() and 0xff) - 128
                val c = 1.164f * maxOf(luma, 0)
                val i = (y * width + x) * 4
                out[i] = clamp(c + 1.596f * v)
                out[i + 1] = clamp(c - 0.813f * v - 0.391f * u)
                out[i + 2] = clamp(c + 2.018f * u)
                out[i + 3] = 0xff.toByte()
            }
        }
        return out
    }

    private fun clamp(value: Float): Byte = value.toInt().coerceIn(0, 255).toByte()
}
