/*
 * Joins byte arrays in list order, and packs an int into three big-endian bytes.
 */
package eu.wellevex.sdk.domain

fun List<ByteArray>.toByteArray(): ByteArray =
    ByteArray(sumOf { it.size }).also { byteArray ->
        var index = 0
        for (bytes in this) {
            for (byte in bytes) {
                byteArray[index++] = byte
            }
        }
    }

// Up to 24 bits as an unsigned int
fun Int.toThreeBytes(): ByteArray {
    // For example, 0x123456 gives 0x12, 0x34, 0x56; bits above the low 24 are dropped.
    return byteArrayOf(
        (this shr 16).toByte(),
        (this shr 8).toByte(),
        toByte()
    )
}
