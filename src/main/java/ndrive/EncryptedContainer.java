/*
 * Seven-field record converted to and from an ASN.1 sequence. fromAsn1 reads positions 0 to 6 into
 * version, keyLength, salt, nonce, key, data and tag, and getUnit writes them back in the same
 * order. The two orders must stay in step, or a round trip swaps fields.
 */
package ndrive;

public final class EncryptedContainer extends EncodableNode {
    public byte[] data;
    public byte[] key;
    public int keyLength;
    public byte[] nonce;
    public byte[] salt;
    public byte[] tag;
    public int version;

    public EncryptedContainer() {
    }

    public static EncryptedContainer fromAsn1(Asn1Object asn1Object) {
        // A null input gives null rather than an exception.
        if (asn1Object != null) {
            Asn1Sequence sequence = Asn1Sequence.getInstance(asn1Object);
            EncryptedContainer container = new EncryptedContainer();
            // Positions 0 and 1 must be AsnInteger and positions 2 to 6 Asn1Tagged, otherwise the
            // casts throw ClassCastException.
            container.version = ((AsnInteger) sequence.getObjectAt(0)).getValue();
            container.keyLength = ((AsnInteger) sequence.getObjectAt(1)).getValue();
            container.salt = ((Asn1Tagged) sequence.getObjectAt(2)).octets;
            container.nonce = ((Asn1Tagged) sequence.getObjectAt(3)).octets;
            container.key = ((Asn1Tagged) sequence.getObjectAt(4)).octets;
            container.data = ((Asn1Tagged) sequence.getObjectAt(5)).octets;
            container.tag = ((Asn1Tagged) sequence.getObjectAt(6)).octets;
            return container;
        }
        return null;
    }

    @Override
    public final Asn1Object getUnit() {
        Asn1EncodingVector asn1EncodingVector = new Asn1EncodingVector();
        // Each byte array is written as a DerOctetString, in the position where fromAsn1 reads its
        // octets back.
        asn1EncodingVector.add(new AsnInteger(this.version));
        asn1EncodingVector.add(new AsnInteger(this.keyLength));
        asn1EncodingVector.add(new DerOctetString(this.salt));
        asn1EncodingVector.add(new DerOctetString(this.nonce));
        asn1EncodingVector.add(new DerOctetString(this.key));
        asn1EncodingVector.add(new DerOctetString(this.data));
        asn1EncodingVector.add(new DerOctetString(this.tag));
        DerSequence derSequence = new DerSequence(asn1EncodingVector, 0);
        derSequence.length = -1;
        return derSequence;
    }
}
