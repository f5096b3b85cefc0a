/*
 * Presents a series of ByteBuffers as one InputStream, reading each buffer from its own position
 * up to its limit and then moving to the next. nextBuffer loads a buffer and caches either its
 * backing array and offset or its native address. The read methods use that cache, and advance
 * steps the shared position and switches buffers when a limit is reached. Reads return -1 once
 * bufferIndex equals bufferCount, so bufferCount has to match the number of buffers the iterator
 * yields.
 */
package ndrive;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class BufferedByteStream extends InputStream {
    public Iterator buffers;
    public ByteBuffer currentBuffer;
    public int bufferCount;
    public int bufferIndex;
    public int position;
    public boolean hasArray;
    public byte[] array;
    public int arrayOffset;
    public long address;

    public final void advance(int count) {
        int newPosition = this.position + count;
        this.position = newPosition;
        // Only an exact hit on the limit moves to the next buffer; read(byte[]) clamps its length
        // so that position cannot step past it.
        if (newPosition == this.currentBuffer.limit()) {
            nextBuffer();
        }
    }

    public final boolean nextBuffer() {
        // bufferIndex is incremented even when no buffer remains, and that is what makes the read
        // methods report end of stream.
        this.bufferIndex++;
        if (!this.buffers.hasNext()) {
            return false;
        }
        this.currentBuffer = (ByteBuffer) this.buffers.next();
        this.position = this.currentBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.hasArray = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
        } else {
            this.hasArray = false;
            this.address = UnsafeMemory.addressOf(this.currentBuffer);
            this.array = null;
        }
        return true;
    }

    @Override
    public final int read() {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        if (this.hasArray) {
            int result = this.array[this.position + this.arrayOffset] & 0xff;
            advance(1);
            return result;
        }
        // Direct buffers are read through the cached native address plus the current position.
        int result = UnsafeMemory.instance.getByte(this.position + this.address) & 0xff;
        advance(1);
        return result;
    }

    @Override
    public final int read(byte[] dest, int offset, int length) {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        int limit = this.currentBuffer.limit();
        int start = this.position;
        int available = limit - start;
        // Only what remains in the current buffer is copied, so a read spanning buffers returns a
        // short count: 5 bytes when 5 remain and 100 are requested.
        if (length > available) {
            length = available;
        }
        if (this.hasArray) {
            System.arraycopy(this.array, this.position + this.arrayOffset, dest, offset, length);
            advance(length);
        } else {
            // The buffer's own position is moved only for the bulk get and then restored, so the
            // position field stays the single cursor and the buffer is left as it was.
            int savedPosition = this.currentBuffer.position();
            this.currentBuffer.position(this.position);
            this.currentBuffer.get(dest, offset, length);
            this.currentBuffer.position(savedPosition);
            advance(length);
        }
        return length;
    }
}
