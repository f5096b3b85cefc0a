// Okio's reading side of a Buffer2.
package ndrive;

public final class BufferSourceAdapter extends okio.ForwardingSource {
    public BufferSourceAdapter(Buffer2 buffer) {
        super(buffer.buffer);
    }
}
