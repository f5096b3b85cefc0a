/*
 * Presents key parameters as a java.security PrivateKey and builds the PKCS#8 encoding on demand
 * from the parameters and attributes. Equality and hashing use only the algorithm type and key
 * bytes; attributes play no part. Both fields are transient, so default Java serialization skips
 * them.
 */
package ndrive;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PrivateKeyWrapper implements PrivateKey {
    public transient KeyParameters params;
    public transient Asn1Primitive attributes;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivateKeyWrapper) {
            PrivateKeyWrapper privateKeyWrapper = (PrivateKeyWrapper) obj;
            KeyParameters ownParams = this.params;
            KeyParameters otherParams = privateKeyWrapper.params;
            // Key data is compared by content on copies, and params must be non-null on both
            // sides.
            return ownParams.algorithmType == otherParams.algorithmType && Arrays.equals(ByteUtils.copy(ownParams.keyData), ByteUtils.copy(otherParams.keyData));
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return ContinuationIntrinsics.algorithmName(this.params.algorithmType);
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return CursorUtil.createPrivateKeyInfo(this.params, this.attributes).getEncoded();
        } catch (IOException unused) {
            // If encoding fails, the method returns null instead of throwing.
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        KeyParameters keyParameters = this.params;
        // For example, a key-bytes hash of 10 and algorithm type 3 give 10 * 37 + 3 = 373.
        return ByteUtils.hash(ByteUtils.copy(keyParameters.keyData)) * 37 + keyParameters.algorithmType;
    }
}
