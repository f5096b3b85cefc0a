package ndrive;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 values to a stream in their DER form (EncodableNode.toBytes); kind is the
 * Asn1OutputStream kind the contents go through.
 */
public final class Asn1Writer {
    public final OutputStream out;
    public final int kind;

    public Asn1Writer(OutputStream out, int kind) {
        this.out = out;
        this.kind = kind;
    }

    public final void writeObject(Asn1Object value) throws IOException {
        value.toDerObject().encode(new Asn1OutputStream(this.out, this.kind), true);
    }
}
