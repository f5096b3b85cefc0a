/*
 * Abstract reader declaring protobuf-style primitives (tags, varints, fixed and zigzag values,
 * strings, bytes, nested limits) for subclasses to implement. It also builds 64-byte blocks: a
 * subclass's initialState turns a nonce and counter into a 16-int state, CipherUtil shuffles a
 * copy, and the two are summed word by word.
 */
package ndrive;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ValueReader {

    public int depth;

    public Object context;

    // ZigZag decoding: maps unsigned encodings back to signed values
    public static int decodeZigZag32(int i) {
        // Example: 3 gives -1 ^ 1 = -2 and 4 gives 0 ^ 2 = 2, so even codes map to non-negative
        // and odd codes to negative values.
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long decodeZigZag64(long j) {
        // The unsigned shift keeps the low bit from spreading into the sign before the XOR.
        return (-(j & 1L)) ^ (j >>> 1);
    }

    // Builds one 64-byte block: the shuffled state added to the initial state, little-endian
    public ByteBuffer computeBlock(int counter, byte[] nonce) {
        int[] state = initialState(CipherUtil.toIntArray(nonce), counter);
        // The copy is shuffled so the unshuffled state stays available for the final addition.
        int[] working = state.clone();
        CipherUtil.shuffleState(working);
        for (int i2 = 0; i2 < 16; i2++) {
            // int addition wraps modulo 2^32 on overflow.
            state[i2] = state[i2] + working[i2];
        }
        ByteBuffer order = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // The int view takes the buffer's little-endian order, and the buffer is returned still at
        // position 0 with all 64 bytes filled.
        order.asIntBuffer().put(state, 0, 16);
        return order;
    }

    public abstract String readStringRequireUtf8();

    public abstract void checkLastTagWas(int tag) throws ProtoParseException;

    public abstract void popLimit(int oldLimit);

    public abstract boolean isAtEnd() throws ProtoParseException;

    public abstract boolean readBool();

    public abstract int readTag();

    public abstract double readDouble();

    public abstract int[] initialState(int[] nonce, int counter);

    public abstract float readFloat();

    public abstract int readEnum();

    public abstract int pushLimit(int byteLimit) throws ProtoParseException;

    public abstract int readFixed32();

    public abstract int readInt32();

    public abstract int readSFixed32();

    public abstract int readSInt32();

    public abstract int readUInt32();

    public abstract int readRawVarint32();

    public abstract int getTotalBytesRead();

    public abstract long readFixed64();

    public abstract long readInt64();

    public abstract long readSFixed64();

    public abstract long readSInt64();

    public abstract long readUInt64();

    public abstract ProtoPolicy readBytes();

    public abstract String readString();
}
