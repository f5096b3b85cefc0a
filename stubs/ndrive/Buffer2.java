// Okio's buffer under the name the code uses (Okio's own class is final): the bytes sit in an Okio
// buffer.
package ndrive;

public final class Buffer2 {
    public final okio.Buffer buffer = new okio.Buffer();

    /** Appends the text as UTF-8. */
    public final void writeText(String text) {
        buffer.writeUtf8(text);
    }

    /** Takes all the bytes, read as UTF-8. */
    public final String readText() {
        return buffer.readUtf8();
    }
}
