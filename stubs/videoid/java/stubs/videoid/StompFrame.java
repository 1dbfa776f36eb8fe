/*
 * Part of the VideoID server stand-in (see VideoIdServer): reads and writes STOMP 1.2 frames.
 */
package stubs.videoid;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * parse splits one websocket message into a command, headers (the first of any repeats is kept)
 * and a body read by content-length or up to the NUL; compile writes frames back.
 */
final class StompFrame {
    final String command;
    final Map<String, String> headers;
    final byte[] body;

    private StompFrame(String command, Map<String, String> headers, byte[] body) {
        this.command = command;
        this.headers = headers;
        this.body = body;
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** A frame, or null for a heart-beat (end-of-lines only). */
    static StompFrame parse(byte[] data) {
        int pos = 0;
        while (pos < data.length && (data[pos] == '\n' || data[pos] == '\r')) pos++;
        if (pos >= data.length || data[pos] == 0) return null;
        int[] cursor = {pos};
        String command = readLine(data, cursor);
        Map<String, String> headers = new LinkedHashMap<>();
        while (cursor[0] < data.length) {
            String line = readLine(data, cursor);
            if (line.isEmpty()) break;
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = unescape(line.substring(0, colon));
            if (!headers.containsKey(key)) headers.put(key, unescape(line.substring(colon + 1)));
        }
        int start = cursor[0];
        int end;
        String length = headers.get("content-length");
        if (length != null) {
            end = Math.min(start + Integer.parseInt(length.trim()), data.length);
        } else {
            end = start;
            while (end < data.length && data[end] != 0) end++;
        }
        byte[] body = new byte[Math.max(0, end - start)];
        System.arraycopy(data, start, body, 0, body.length);
        return new StompFrame(command, headers, body);
    }

    private static String readLine(byte[] data, int[] cursor) {
        int start = cursor[0];
        int end = start;
        while (end < data.length && data[end] != '\n') end++;
        int lineEnd = end;
        if (lineEnd > start && data[lineEnd - 1] == '\r') lineEnd--;
        cursor[0] = Math.min(end + 1, data.length);
        return new String(data, start, lineEnd - start, StandardCharsets.UTF_8);
    }

    static String compile(String command, Map<String, String> headers, String body) {
        byte[] bytes = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        StringBuilder frame = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            frame.append(escape(header.getKey())).append(':').append(escape(header.getValue())).append('\n');
        }
        if (bytes != null) frame.append("content-length:").append(bytes.length).append('\n');
        frame.append('\n');
        if (body != null) frame.append(body);
        frame.append('\0');
        return frame.toString();
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    /**
     * STOMP 1.2 makes an undefined escape such as \t a fatal error, but this keeps the character
     * after the backslash. It is also applied to CONNECT headers, which the standard leaves
     * unescaped.
     */
    private static String unescape(String value) {
        if (value.indexOf('\\') < 0) return value;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                switch (next) {
                    case 'r': out.append('\r'); break;
                    case 'n': out.append('\n'); break;
                    case 'c': out.append(':'); break;
                    default: out.append(next);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
