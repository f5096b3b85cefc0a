// Okio's writing side of a Buffer2.
package ndrive;

public final class BufferSinkAdapter extends okio.ForwardingSink {
    public BufferSinkAdapter(Buffer2 buffer) {
        super(buffer.buffer);
    }
}
