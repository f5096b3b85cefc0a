/*
 * An encodable ASN.1 node holding two byte strings under version 0. It can be built from two
 * arrays or decoded from a sequence, and it encodes back to a three-element DER sequence.
 */
package ndrive;

public final class VersionedByteSequence extends EncodableNode {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public VersionedByteSequence(byte[] first, byte[] second) {
        // The inputs are copied, so later changes by the caller do not reach this object.
        this.firstBytes = ByteUtils.copyOf(first);
        this.secondBytes = ByteUtils.copyOf(second);
    }

    public VersionedByteSequence(Asn1Sequence sequence) {
        // Element 0 must be the integer 0, and elements 1 and 2 supply the octets. Any other
        // version is rejected.
        if (!AsnInteger.getInstance(sequence.getObjectAt(0)).hasValue(0)) {
            throw new IllegalArgumentException("unknown version of sequence");
        } else {
            this.firstBytes = ByteUtils.copyOf(Asn1Tagged.getInstance(sequence.getObjectAt(1)).octets);
            this.secondBytes = ByteUtils.copyOf(Asn1Tagged.getInstance(sequence.getObjectAt(2)).octets);
        }
    }

    @Override
    public Asn1Object getUnit() {
        // The output order matches what the decoding constructor reads: version 0, then first,
        // then second.
        LoggerBuilder vector = new LoggerBuilder();
        vector.add(new AsnInteger(0L));
        vector.add(new DerOctetString(this.firstBytes));
        vector.add(new DerOctetString(this.secondBytes));
        DerSequence result = new DerSequence(vector, 0);
        result.bodyLength = -1;
        return result;
    }
}
