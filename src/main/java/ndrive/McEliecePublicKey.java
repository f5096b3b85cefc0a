/*
 * PublicKey wrapper around McElieceParams. Equality and hashing use the code length, error
 * capability and generator matrix. getEncoded writes those values with the digest's algorithm
 * identifier as an ASN.1 sequence, wrapped in a bit string next to the McEliece algorithm
 * identifier. The result has the shape of an X.509 SubjectPublicKeyInfo.
 */
package ndrive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PublicKey;

public final class McEliecePublicKey implements PublicKey {
    /**
     * Public and mutable. Every method reads it without a null check, so calling any method while
     * it is null throws NullPointerException.
     */
    public McElieceParams keyParams;

	@Override
    public boolean equals(final Object o) {
        if (o != null && o instanceof McEliecePublicKey) {
            McEliecePublicKey mcEliecePublicKey = (McEliecePublicKey) o;
            return this.keyParams.codeLength == mcEliecePublicKey.keyParams.codeLength && this.keyParams.errorCapability == mcEliecePublicKey.keyParams.errorCapability && this.keyParams.generatorMatrix.equals(mcEliecePublicKey.keyParams.generatorMatrix);
        }
        return false;
    }

	@Override
    public String getAlgorithm() {
        return "";
    }

	@Override
    public byte[] getEncoded() {
        McElieceParams keyParams = this.keyParams;
        int codeLength = keyParams.codeLength;
        int errorCapability = keyParams.errorCapability;
        GF2Matrix generatorMatrix = keyParams.generatorMatrix;
        AlgorithmIdentifier digestId = AsnUtil.algorithmIdFor(keyParams.digest);
        GF2Matrix matrixCopy = new GF2Matrix(generatorMatrix.toBytes());
        AlgorithmIdentifier algorithmId = new AlgorithmIdentifier(McElieceOids.mcEliece);
        try {
            // Inner sequence order: code length, error capability, matrix bytes, then digest
            // identifier.
            ItemBuilder keyItems = new ItemBuilder();
            keyItems.add(new AsnInteger(codeLength));
            keyItems.add(new AsnInteger(errorCapability));
            keyItems.add(new AsnOctetString(matrixCopy.toBytes()));
            keyItems.add(digestId);
            AsnSequence keySequence = new AsnSequence(keyItems, 0);
            keySequence.cachedLength = -1;
            byte[] keyBytes = keySequence.encode();
            DerBitString keyBits = new DerBitString(0, keyBytes);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Outer sequence: the algorithm identifier first, then the encoded inner sequence as a
            // bit string.
            ItemBuilder infoItems = new ItemBuilder(2);
            infoItems.add(algorithmId);
            infoItems.add(keyBits);
            AsnSequence infoSequence = new AsnSequence(infoItems, 0);
            infoSequence.cachedLength = -1;
            infoSequence.encodeTo(new AsnOutputStream(stream, 2), true);
            return stream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

	@Override
    public String getFormat() {
        return "";
    }

	@Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal keys hash alike. For example, capability
        // 50 and length 1024 give (50*37+1024)*37 = 106338, plus the matrix hash.
        return (((this.keyParams.errorCapability * 37) + this.keyParams.codeLength) * 37) + this.keyParams.generatorMatrix.hashCode();
    }

    @Override
    public String toString() {
        return "McEliecePublicKey:\n length of the code         : " + this.keyParams.codeLength + "\n error correction capability: " + this.keyParams.errorCapability + "\n" + " generator matrix           : " + this.keyParams.generatorMatrix.toString();
    }
}
