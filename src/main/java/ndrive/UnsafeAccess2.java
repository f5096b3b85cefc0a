/*
 * Wraps a sun.misc.Unsafe instance for reading and writing fields and array slots by raw offset.
 * Int and long access is done here by forwarding to Unsafe, while float, double, boolean and byte
 * access is left to subclasses. Two probes check by reflection whether the Unsafe methods this
 * access needs exist. They return false instead of throwing, so callers can pick another path
 * before using the accessors.
 */
package ndrive;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public abstract class UnsafeAccess2 {
    public final Unsafe unsafe;

    public UnsafeAccess2(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Argument order differs from Unsafe and between methods here: the getters take offset then
     * object, putInt takes offset, object, value, and putLong takes object, offset, value.
     */
    public final int getInt(long l, Object o) {
        return unsafe.getInt(o, l);
    }

    public final void putInt(long l, Object o, int i) {
        unsafe.putInt(o, l, i);
    }

    public final long getLong(long l, Object o) {
        return unsafe.getLong(o, l);
    }

    public final void putLong(Object o, long l, long l2) {
        unsafe.putLong(o, l, l2);
    }

    public abstract float getFloat(long l, Object o);

    public abstract double getDouble(long offset, Object object);

    public abstract boolean getBoolean(long offset, Object object);

    public abstract void putFloat(Object o, long l, float f);

    public abstract void putDouble(Object o, long l, double d);

    public abstract void putByte(Object o, long l, byte b);

    public abstract void putBoolean(Object o, long l, boolean z);

    public final boolean hasSafeMethods() {
        boolean z = true;
        // With a null Unsafe no probe can succeed, so this returns false without logging.
        if (unsafe == null) {
            return false;
        }
        try {
            Class<?> cls = unsafe.getClass();
            // getMethod throws when a method is missing, so reaching the return means all the
            // listed methods exist with these parameter types.
            cls.getMethod("objectFieldOffset", new Class[]{Field.class});
            cls.getMethod("arrayBaseOffset", new Class[]{Class.class});
            cls.getMethod("arrayIndexScale", new Class[]{Class.class});
            Class<Long> cls2 = Long.TYPE;
            cls.getMethod("getInt", new Class[]{Object.class, cls2});
            Class<?> cls3 = Integer.TYPE;
            Class<Long> cls4 = cls2;
            cls.getMethod("putInt", new Class[]{Object.class, cls4, cls3});
            cls.getMethod("getLong", new Class[]{Object.class, cls4});
            cls.getMethod("putLong", new Class[]{Object.class, cls4, cls2});
            cls.getMethod("getObject", new Class[]{Object.class, cls4});
            cls.getMethod("putObject", new Class[]{Object.class, cls4, Object.class});
            return z;
        } catch (Throwable th) {
            // A missing method is logged at WARNING with an explicit source class and method name,
            // and the probe reports false.
            Logger logger = Logger.getLogger(UnsafeProvider.class.getName());
            Level level = Level.WARNING;
            String str = "com.google.protobuf.UnsafeUtil";
            String str2 = "logMissingMethod";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("platform method missing - proto runtime falling back to safer methods: ");
            stringBuilder.append(th);
            logger.logp(level, str, str2, stringBuilder.toString());
            return false;
        }
    }

    public final boolean hasDirectAddressField() {
        if (unsafe == null) {
            return false;
        }
        Field field;
        try {
            Class<?> cls = unsafe.getClass();
            // Only the two methods needed to read a buffer's address field are required here.
            cls.getMethod("objectFieldOffset", new Class[]{Field.class});
            cls.getMethod("getLong", new Class[]{Object.class, Long.TYPE});
            field = null;
            Field directAddressField;
            try {
                // Field lookups fail quietly: a missing effectiveDirectAddress falls back to
                // address, which counts only if its type is long.
                directAddressField = Buffer.class.getDeclaredField("effectiveDirectAddress");
            } catch (Throwable directThrowable) {
                directAddressField = null;
            }
            if (directAddressField != null) {
                field = directAddressField;
            } else {
                Field addressField;
                try {
                    addressField = Buffer.class.getDeclaredField("address");
                } catch (Throwable addressThrowable) {
                    addressField = null;
                }
                if (addressField != null && addressField.getType() == Long.TYPE) {
                    field = addressField;
                }
            }
        } catch (Throwable th) {
            Logger logger = Logger.getLogger(UnsafeProvider.class.getName());
            Level level = Level.WARNING;
            String str = "com.google.protobuf.UnsafeUtil";
            String str2 = "logMissingMethod";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("platform method missing - proto runtime falling back to safer methods: ");
            stringBuilder.append(th);
            logger.logp(level, str, str2, stringBuilder.toString());
            return false;
        }
        // True once either field was found; a missing field gives false without logging, unlike a
        // missing method.
        return field != null;
    }
}
