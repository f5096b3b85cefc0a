package ndrive;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte sequence that cannot change; equal contents are equal values.
 */
public final class ImmutableBytes extends ProtoPolicy {
    public static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);

    private final byte[] data;

    private ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public static ImmutableBytes copyOf(byte[] data) {
        return new ImmutableBytes(data.clone());
    }

    /** The bytes of a printable ASCII text, such as a type URL. */
    public static ImmutableBytes fromAscii(String text) {
        return new ImmutableBytes(text.getBytes(StandardCharsets.US_ASCII));
    }

    public int size() {
        return data.length;
    }

    public byte[] toBytes() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImmutableBytes && Arrays.equals(data, ((ImmutableBytes) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
