/*
 * Growable byte buffer that appends bytes two at a time; size counts the bytes written, and the
 * buffer may be longer.
 */
package ndrive;

import java.util.Arrays;

public final class ByteWriter {
    public byte[] buffer;
    public int size;
    
    
    public ByteWriter() {
        super();
        this.buffer = new byte[3];
    }

    public void appendPair(byte first, byte second) {
        int required = this.size + 2;
        byte[] current = this.buffer;
        // Doubling once is enough because at most two bytes are added. Example: size 2 in a
        // length-3 buffer needs 4, so the buffer grows to 6.
        if (required > current.length) {
            current = this.buffer;
            int newLength = current.length * 2;
            this.buffer = Arrays.copyOf(current, newLength);
        }

        current = this.buffer;
        int position = this.size;
        int next = position + 1;
        current[position] = first;
        this.size = position + 2;
        current[next] = second;
    }

    public ByteWriter(int capacity) {}
}
