package ndrive;

import java.nio.ByteBuffer;

/** A container's data in a byte buffer; b is the read position. */
public final class ContainerData {
    public final ByteBuffer a;

    public ContainerData(ByteBuffer data) {
        this.a = data;
    }

    public long b() {
        return a.position();
    }
}
