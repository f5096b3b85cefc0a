package ndrive;

import java.io.IOException;

/**
 * An ASN.1 value: compared by content (asn1Equals), written with or without its tag, and
 * convertible to its DER and DL forms (itself unless a subclass says otherwise).
 */
public abstract class Asn1Object {
    public abstract boolean asn1Equals(Asn1Object other);

    public abstract void encode(Asn1OutputStream out, boolean withTag) throws IOException;

    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag) throws IOException;

    /** encode under the name EncodableNode calls. */
    public final void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        encode(out, withTag);
    }

    /** Whether other is this value or one equal in content. */
    public final boolean isEquivalent(Asn1Object other) {
        return this == other || (other != null && asn1Equals(other));
    }

    public Asn1Object toAsn1Object() {
        return this;
    }

    public Asn1Object toDerObject() {
        return this;
    }

    public Asn1Object toDLObject() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Asn1Object && asn1Equals((Asn1Object) other));
    }

    @Override
    public abstract int hashCode();
}
