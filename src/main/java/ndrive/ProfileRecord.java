/*
 * Holds two integers, three byte encodings and an algorithm descriptor, and converts them to and
 * from an ASN.1 sequence. fromPrimitive reads elements 0 to 5 in a fixed order, and getUnit writes
 * the same six values in the same order as a DER sequence. The six-argument constructor derives
 * the byte fields from field, polynomial and vector objects. The no-argument constructor leaves
 * every field unset for fromPrimitive to fill.
 */
package ndrive;

public final class ProfileRecord extends EncodableNode {
    public int n;
    public int t;
    public byte[] fieldEncoding;
    public byte[] polynomialEncoding;
    public byte[] vectorEncoding;
    public AlgorithmDescriptor algorithm;

    public static ProfileRecord fromPrimitive(Asn1Object object) {
        // A null input returns null instead of throwing. An element of the wrong type throws
        // ClassCastException from the cast.
        if (object != null) {
            Asn1Sequence sequence = Asn1Sequence.getInstance(object);
            ProfileRecord profileRecord = new ProfileRecord();
            profileRecord.n = ((AsnInteger) sequence.getObjectAt(0)).intValue();
            profileRecord.t = ((AsnInteger) sequence.getObjectAt(1)).intValue();
            // Elements 2 to 4 are read as tagged objects, and their raw octets are kept as the
            // three encodings.
            profileRecord.fieldEncoding = ((Asn1Tagged) sequence.getObjectAt(2)).octets;
            profileRecord.polynomialEncoding = ((Asn1Tagged) sequence.getObjectAt(3)).octets;
            profileRecord.vectorEncoding = ((Asn1Tagged) sequence.getObjectAt(4)).octets;
            profileRecord.algorithm = AlgorithmDescriptor.getInstance(sequence.getObjectAt(5));
            return profileRecord;
        }
        return null;
    }

    @Override
    public final Asn1Object getUnit() {
        // The order of the adds must match the indexes read in fromPrimitive, or a round trip
        // would put values in the wrong fields.
        EncodableVector vector = new EncodableVector();
        vector.add(new AsnInteger(this.n));
        vector.add(new AsnInteger(this.t));
        vector.add(new DerOctetString(this.fieldEncoding));
        vector.add(new DerOctetString(this.polynomialEncoding));
        vector.add(new DerOctetString(this.vectorEncoding));
        vector.add(this.algorithm);
        DerSequence derSequence = new DerSequence(vector, 0);
        derSequence.cachedLength = -1;
        return derSequence;
    }

    public ProfileRecord(int n, int t, FiniteField finiteField, GfPolynomial gfPolynomial, EncodedVector encodedVector, AlgorithmDescriptor algorithm) {
        this.n = n;
        this.t = t;
        // Field polynomial as little-endian bytes.
        byte[] bArr = new byte[4];
        int polynomial = finiteField.polynomial;
        // Each byte cast keeps the low 8 bits after an unsigned shift. For example, 0x12345678
        // becomes the bytes 0x78, 0x56, 0x34, 0x12.
        bArr[0] = (byte) polynomial;
        bArr[1] = (byte) (polynomial >>> 8);
        bArr[2] = (byte) (polynomial >>> 16);
        bArr[3] = (byte) (polynomial >>> 24);
        this.fieldEncoding = bArr;
        this.polynomialEncoding = gfPolynomial.toByteArray();
        this.vectorEncoding = encodedVector.getEncoded();
        this.algorithm = algorithm;
    }

    public ProfileRecord() {
    }
}
