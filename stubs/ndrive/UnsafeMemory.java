// Stand-in for protobuf's unsafe memory helpers (protobuf internals are not part of this build):
// a direct buffer's native address, and a memory accessor (the copied UnsafeAccess2) over the
// JVM's Unsafe that reads a byte at an address.
package ndrive;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import sun.misc.Unsafe;

public final class UnsafeMemory {
    public static final Accessor instance = new Accessor(loadUnsafe());
    private static final long ADDRESS_OFFSET = addressOffset();

    private UnsafeMemory() {
    }

    /** The native address of a direct buffer's memory. */
    public static long addressOf(ByteBuffer buffer) {
        return instance.unsafe.getLong(buffer, ADDRESS_OFFSET);
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Throws when Unsafe can't be reached, where protobuf's own helper gives null and runs
            // without it.
            throw new IllegalStateException(e);
        }
    }

    private static long addressOffset() {
        try {
            return instance.unsafe.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (NoSuchFieldException e) {
            // Throws when Buffer has no address field, where protobuf's helper gives an offset of
            // -1.
            throw new IllegalStateException(e);
        }
    }

    public static final class Accessor extends UnsafeAccess2 {
        public Accessor(Unsafe unsafe) {
            super(unsafe);
        }

        public byte getByte(long address) {
            return unsafe.getByte(address);
        }

        @Override
        public float getFloat(long offset, Object target) {
            return unsafe.getFloat(target, offset);
        }

        @Override
        public double getDouble(long offset, Object target) {
            return unsafe.getDouble(target, offset);
        }

        @Override
        public boolean getBoolean(long offset, Object target) {
            return unsafe.getBoolean(target, offset);
        }

        @Override
        public void putFloat(Object target, long offset, float value) {
            unsafe.putFloat(target, offset, value);
        }

        @Override
        public void putDouble(Object target, long offset, double value) {
            unsafe.putDouble(target, offset, value);
        }

        @Override
        public void putByte(Object target, long offset, byte value) {
            unsafe.putByte(target, offset, value);
        }

        @Override
        public void putBoolean(Object target, long offset, boolean value) {
            unsafe.putBoolean(target, offset, value);
        }
    }
}
