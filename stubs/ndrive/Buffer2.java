// Okio's buffer under the name the code uses (Okio's own class is final): the bytes sit in an Okio
// buffer.
package ndrive;

public final class Buffer2 {
    public final okio.Buffer buffer = new okio.Buffer();
}
