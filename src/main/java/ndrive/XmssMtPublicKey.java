/*
 * Public key for the XMSS^MT scheme, compared and hashed by its parameter identifier and the byte
 * form of its key data. Both fields are transient and assigned from outside the class. getEncoded
 * returns the encoding of key info built from the key data, or null when that encoding throws
 * IOException.
 */
package ndrive;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssMtPublicKey implements PublicKey {
    public transient DigestIdentifier params;
    public transient XmssMtKeyParams keyData;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof XmssMtPublicKey) {
            XmssMtPublicKey key = (XmssMtPublicKey) object;
            // Two keys are equal only when their params match and their key bytes are identical.
            if (this.params.matches(key.params)) {
                return Arrays.equals(this.keyData.toByteArray(), key.keyData.toByteArray());
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return AppServices2.createKeyInfo(this.keyData).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // Adds the hash of the params id to 37 times the hash of the key bytes.
        return this.params.id.hashCode() + (ByteUtils.arrayHash(this.keyData.toByteArray()) * 37);
    }
}
