package ndrive;

/**
 * Shared argument checks, and big-endian writes of numbers into a byte array (Header). The code also
 * reaches the coroutine library's "no value yet" marker under this name (DistinctFlow).
 */
public final class ByteUtils {
    /** The ads graphs' clock provider (ComponentGraph); what it gives is told nowhere. */
    public static final Supplier instance = new UntoldProvider("ByteUtils.instance");

    /** The ads graph's empty-bytes provider (AdsSdkComponent): no bytes. */
    public static final Supplier emptyBytes = () -> new byte[0];

    /** Stands in a flow's previous value before the first one has passed. */
    public static final Object UNDEFINED = new Object();

    /** Stands in a state holder's state while it holds none (BootStateHolder). */
    public static final NamedSymbol NONE = new NamedSymbol("NONE", 0);

    private ByteUtils() {
    }

    /** A payload handed to a script step must be present. */
    public static void checkPayload(Object payload) {
        if (payload == null) {
            throw new NullPointerException("payload");
        }
    }

    /** A script number made whole: NaN gives 0, infinities stay, the rest drop their fraction. */
    public static double truncate(double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        return Double.isInfinite(value) ? value : (value < 0 ? Math.ceil(value) : Math.floor(value));
    }

    /** Writes value's four bytes at offset, most significant first. */
    public static void putInt(byte[] arr, int value, int offset) {
        for (int i = 0; i < 4; i++) {
            arr[offset + i] = (byte) (value >>> (24 - 8 * i));
        }
    }

    /** Writes value's eight bytes at offset, most significant first. */
    public static void putLong(int offset, long value, byte[] arr) {
        for (int i = 0; i < 8; i++) {
            arr[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }

    /** A copy of data (null stays null). */
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** A hash of data's contents. */
    public static int hash(byte[] data) {
        return java.util.Arrays.hashCode(data);
    }

    /** hash under the name ByteArrayValue calls. */
    public static int hashBytes(byte[] data) {
        return hash(data);
    }

    /** copy and a hash of the contents, under the names the key wrappers call. */
    public static byte[] copyOf(byte[] data) {
        return copy(data);
    }

    public static int arrayHashCode(byte[] data) {
        return hash(data);
    }

    public static int arrayHash(byte[] data) {
        return hash(data);
    }

    /** Throws a ClassCastException unless block is a function of that many arguments. */
    public static void checkArity(int arity, Object block) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
