package ndrive;

import java.nio.ByteBuffer;

/** A container's data in a byte buffer; b is the read position. */
public final class pv1 {
    public final ByteBuffer a;

    public pv1(ByteBuffer data) {
        this.a = data;
    }

    public long b() {
        return a.position();
    }
}
