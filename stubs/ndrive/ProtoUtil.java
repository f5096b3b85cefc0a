// Stand-in for the protobuf-lite runtime's hash helper as LongArrayList hashes its elements.
package ndrive;

public final class ProtoUtil {
    private ProtoUtil() {
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
