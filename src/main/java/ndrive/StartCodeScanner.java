/*
 * Gathers bytes for one unit into a growable buffer once begin has recorded its type; appends made
 * before that are ignored. append copies data from i up to j, and appendRaw copies its third
 * argument minus offset bytes starting at offset. Both grow buffer to twice the required size when
 * it is too small. buffer must already hold a byte array before any append.
 */
package ndrive;

import java.util.Arrays;

public final class StartCodeScanner {
    public static final byte[] annexBStartCode = {0, 0, 1};
    public static final byte[] nalStartCode = {0, 0, 1};
    public int length;
    public boolean started;
    public Object buffer;
    public int type;

    public void append(byte[] data, int i, int j) {
        if (!started) {
            return;
        }
        int newAppendedDataLength = j - i;
        byte[] currentBuffer = (byte[]) buffer;
        int currentBufferLength = currentBuffer.length;
        int requiredLength = length + newAppendedDataLength;
        if (currentBufferLength < requiredLength) {
            // For example, with 10 bytes stored in a 20-byte buffer and 15 new bytes, 25 are
            // needed, so the buffer is copied into a 50-byte array.
            buffer = Arrays.copyOf(currentBuffer, requiredLength * 2);
        }
        System.arraycopy(data, i, (byte[]) buffer, length, newAppendedDataLength);
        length += newAppendedDataLength;
    }

    public void begin(int unitType) {
        // When already started with a type other than 4, the stored type stays and only unitType
        // == 4 is passed to DisplayUtils.checkState; otherwise the new type is recorded.
        if (true == started && type != 4) {
            DisplayUtils.checkState(unitType == 4);
            return;
        }
        started = true;
        type = unitType;
    }

    public void appendRaw(byte[] data, int offset, int length) {
        if (!started) {
            return;
        }
        int chunkLength = length - offset;
        byte[] bufferArray = (byte[]) this.buffer;
        int currentCapacity = bufferArray.length;
        int requiredCapacity = this.length + chunkLength;
        if (currentCapacity < requiredCapacity) {
            this.buffer = Arrays.copyOf(bufferArray, requiredCapacity + requiredCapacity);
        }
        System.arraycopy(data, offset, (byte[]) this.buffer, this.length, chunkLength);
        this.length += chunkLength;
    }

}
