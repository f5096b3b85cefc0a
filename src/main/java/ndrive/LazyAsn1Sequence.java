/*
 * ASN.1 sequence that keeps its encoded bytes and decodes them into elements only when an
 * element-level operation needs them. parseEncoded decodes once under the object's lock and then
 * clears encoded, and the other methods check that field. While bytes remain, getObjects streams
 * elements straight from them, and encode and encodedLength reuse them as they are. After
 * decoding, every method falls through to Asn1Sequence.
 */
package ndrive;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyAsn1Sequence extends Asn1Sequence {
    /**
     * Non-null means not yet decoded; other methods read it under the lock so they see the null
     * written by parseEncoded on another thread.
     */
    public byte[] encoded;

    @Override
    public final Asn1Element getObjectAt(int i) {
        parseEncoded();
        return this.elements[i];
    }

    @Override
    public final Enumeration getObjects() {
        byte[] bytes;
        synchronized (this) {
            // The lock is held only to read the field; the enumeration below reads a fresh stream
            // over the bytes and leaves them stored, so the sequence stays undecoded.
            bytes = encoded;
        }
        if (bytes != null) {
            Asn1Enumerator enumerator = new Asn1Enumerator();
            enumerator.input = new Asn1InputStream(bytes);
            // The first element is read ahead so the enumerator can tell whether more elements
            // exist.
            enumerator.nextElement = enumerator.readNext();
            return enumerator;
        }
        return new SequenceElements(this);
    }

    @Override
    public final int size() {
        parseEncoded();
        return this.elements.length;
    }

    @Override
    public final Iterator iterator() {
        parseEncoded();
        return super.iterator();
    }

    // Decodes the stored encoding into elements on first access.
    public final synchronized void parseEncoded() {
        if (encoded != null) {
            Asn1InputStream asn1InputStream = new Asn1InputStream(encoded);
            try {
                Asn1Vector vector = asn1InputStream.readElements();
                asn1InputStream.close();
                elements = vector.toElementArray();
                // Cleared only after a successful read, so a malformed encoding stays in place and
                // each later access throws again.
                this.encoded = null;
            } catch (IOException e) {
                // Read errors surface as an unchecked ErrorStateException that carries the
                // IOException.
                throw new ErrorStateException(0, e, "malformed ASN.1: " + e);
            }
        }
    }

    @Override
    public final int hashCode() {
        parseEncoded();
        return super.hashCode();
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encoded;
        }
        if (bArr != null) {
            // Tag 48 is the universal constructed SEQUENCE tag; it is written in front of the
            // stored content bytes without decoding them.
            asn1OutputStream.writeEncoded(48, z, bArr);
            return;
        }
        super.toDerObject().encode(asn1OutputStream, z);
    }

    @Override
    public final int encodedLength(boolean z) {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encoded;
        }
        if (bArr != null) {
            return Asn1OutputStream.encodedLength(bArr.length, z);
        }
        return super.toDerObject().encodedLength(z);
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        // These conversions go through toDerObject, which decodes first.
        return ((Asn1Sequence) toDerObject()).toPrimitive();
    }

    @Override
    public final Asn1Structure toStructure() {
        return ((Asn1Sequence) toDerObject()).toStructure();
    }

    @Override
    public final Asn1Value toValue() {
        return ((Asn1Sequence) toDerObject()).toValue();
    }

    @Override
    public final Asn1Object toDerObject() {
        parseEncoded();
        return super.toDerObject();
    }

    @Override
    public final Asn1Object toDLObject() {
        parseEncoded();
        return super.toDLObject();
    }
}
