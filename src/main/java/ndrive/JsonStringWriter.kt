package ndrive

import okio.BufferedSink

// Writes JSON string literals to a sink (TaggedDispatcher.fromPatterns writes each name as one).
object JsonStringWriter {
    // The value in double quotes: quote, backslash, control characters and the line/paragraph
    // separators U+2028/U+2029 are escaped, everything else is written as UTF-8.
    @JvmStatic
    fun writeQuoted(sink: BufferedSink, value: String) {
        sink.writeByte('"'.code)
        var last = 0
        for (i in value.indices) {
            val c = value[i]
            val escaped = when {
                c == '"' -> "\\\""
                c == '\\' -> "\\\\"
                c == '\n' -> "\\n"
                c == '\r' -> "\\r"
                c == '\t' -> "\\t"
                c == '\b' -> "\\b"
                c == '\u000c' -> "\\f"
                c < ' ' || c == '\u2028' || c == '\u2029' -> String.format("\\u%04x", c.code)
                else -> continue
            }
            if (last < i) sink.writeUtf8(value, last, i)
            sink.writeUtf8(escaped)
            last = i + 1
        }
        if (last < value.length) sink.writeUtf8(value, last, value.length)
        sink.writeByte('"'.code)
    }
}
