package ndrive;

import java.io.IOException;

/**
 * An ASN.1 value: compared by content (asn1Equals), written with or without its tag, and
 * convertible to its DER and DL forms (itself unless a subclass says otherwise).
 */
public abstract class Asn1Object {
    // A value overrides one name of each pair: the first, or the second that some values write
    // (ByteArrayValue).
    public boolean asn1Equals(Asn1Object other) {
        return isEqualTo(other);
    }

    public boolean isEqualTo(Asn1Object other) {
        throw new AbstractMethodError("asn1Equals");
    }

    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    public void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        throw new AbstractMethodError("encode");
    }

    public boolean isConstructed() {
        return isSpecial();
    }

    public boolean isSpecial() {
        throw new AbstractMethodError("isConstructed");
    }

    public int encodedLength(boolean withTag) throws IOException {
        return computeSize(withTag);
    }

    public int computeSize(boolean withTag) throws IOException {
        throw new AbstractMethodError("encodedLength");
    }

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
