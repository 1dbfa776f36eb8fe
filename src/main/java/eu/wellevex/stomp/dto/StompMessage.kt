/*
 * Converts between STOMP frames and raw socket bytes. compile writes one frame, and from reads one
 * received frame while skipping heart-beat newlines. escape and unescape apply STOMP 1.2 header
 * escaping in both directions.
 */
package eu.wellevex.stomp.dto

import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets

/**
 * A STOMP frame: command, headers and body. The body is kept as bytes so binary frames pass
 * unchanged; [payload] reads it as UTF-8 text.
 */
class StompMessage(
    val stompCommand: String,
    val stompHeaders: List<StompHeader>,
    val body: ByteArray?
) {

    /**
     * A null payload gives a null body, so compile adds no content-length.
     */
    constructor(stompCommand: String, stompHeaders: List<StompHeader>, payload: String?) :
            this(stompCommand, stompHeaders, payload?.toByteArray(StandardCharsets.UTF_8))

    /**
     * An empty string when there is no body.
     */
    val payload: String
        get() = body?.let { String(it, StandardCharsets.UTF_8) } ?: ""


    /**
     * The first header with this name, as STOMP 1.2 asks when a name repeats.
     */
    fun findHeader(key: String): String? = stompHeaders.firstOrNull { it.key == key }?.value

    /**
     * Writes the frame: command line, escaped headers, a content-length when there is a body,
     * an empty line, the body and the closing NUL.
     */
    fun compile(): ByteArray {
        val out = ByteArrayOutputStream()
        val head = StringBuilder().append(stompCommand).append('\n')
        for (header in stompHeaders) {
            head.append(escape(header.key)).append(':').append(escape(header.value)).append('\n')
        }
        // Counts bytes, not characters: "hé" gives 3. A content-length given by the caller is kept
        // and no second one is added.
        if (body != null && stompHeaders.none { it.key == CONTENT_LENGTH }) {
            head.append(CONTENT_LENGTH).append(':').append(body.size).append('\n')
        }
        head.append('\n')
        out.write(head.toString().toByteArray(StandardCharsets.UTF_8))
        body?.let { out.write(it) }
        // The NUL is written even when content-length is set.
        out.write(0)
        return out.toByteArray()
    }

    override fun toString(): String = "StompMessage{command=$stompCommand, headers=$stompHeaders, payload=" +
            (if (body != null && findHeader("content-type") == "application/octet-stream") "<${body.size} bytes>" else payload) + "}"

    companion object {
        private const val CONTENT_LENGTH = "content-length"

        /**
         * Reads one frame; heart-beat frames (only end-of-lines) give null.
         */
        fun from(data: ByteArray): StompMessage? {
            var start = 0
            // Leading end-of-lines are skipped; input made only of them, or one that starts with
            // NUL, gives null.
            while (start < data.size && (data[start] == '\n'.code.toByte() || data[start] == '\r'.code.toByte())) start++
            if (start >= data.size || data[start] == 0.toByte()) return null

            var pos = start
            fun readLine(): String {
                val lineStart = pos
                while (pos < data.size && data[pos] != '\n'.code.toByte()) pos++
                var lineEnd = pos
                // A CRLF line ending is read the same as LF.
                if (lineEnd > lineStart && data[lineEnd - 1] == '\r'.code.toByte()) lineEnd--
                if (pos < data.size) pos++
                return String(data, lineStart, lineEnd - lineStart, StandardCharsets.UTF_8)
            }

            val command = readLine()
            val headers = ArrayList<StompHeader>()
            while (pos < data.size) {
                val line = readLine()
                if (line.isEmpty()) break
                val colon = line.indexOf(':')
                // A line without a colon is dropped.
                if (colon < 0) continue
                // Split at the first colon; a raw colon after it stays in the value.
                headers.add(StompHeader(unescape(line.substring(0, colon)), unescape(line.substring(colon + 1))))
            }

            // The first content-length wins; when it is not a number, the body runs to the next
            // NUL.
            val length = headers.firstOrNull { it.key == CONTENT_LENGTH }?.value?.toIntOrNull()
            val bodyEnd = if (length != null) {
                // Clamped, so a length larger than the data reads to the end.
                minOf(pos + length, data.size)
            } else {
                var end = pos
                while (end < data.size && data[end] != 0.toByte()) end++
                end
            }
            // An empty body becomes null, so payload reads "".
            val body = if (bodyEnd > pos) data.copyOfRange(pos, bodyEnd) else null
            return StompMessage(command, headers, body)
        }

        /**
         * The backslash is doubled first so the escapes added after it are not doubled again.
         */
        private fun escape(value: String): String = value
            .replace("\\", "\\\\")
            .replace("\r", "\\r")
            .replace("\n", "\\n")
            .replace(":", "\\c")

        private fun unescape(value: String): String {
            if (!value.contains('\\')) return value
            val out = StringBuilder()
            var i = 0
            while (i < value.length) {
                val c = value[i]
                // A lone trailing backslash is kept as is; an unknown escape keeps the character
                // after it.
                if (c == '\\' && i + 1 < value.length) {
                    when (value[i + 1]) {
                        'r' -> out.append('\r')
                        'n' -> out.append('\n')
                        'c' -> out.append(':')
                        '\\' -> out.append('\\')
                        else -> out.append(value[i + 1])
                    }
                    i += 2
                } else {
                    out.append(c)
                    i++
                }
            }
            return out.toString()
        }
    }
}
