/*
 * Checks a SHA256withRSA signature over a string against an RSA public key embedded as Base64
 * X.509 SubjectPublicKeyInfo data. The key is decoded and rebuilt on every call. The data is
 * encoded with Charsets2.DEFAULT_CHARSET before hashing, so the signer must use the same charset.
 */
package ndrive;

import okio.ByteString;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier2 {

    public final boolean verify(String data, String signature) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        ByteString keyBytes = ByteString.decodeBase64("MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEArnErlSNbgvVeGXguTaYQpcZJtX3t6OBFuaYPWjE1Ijtl5fSBLnjwNOv+4WfRS9BwJ5Lian4/Ws9YI8lIeJ3a8EEhhSdXs5h4xxawlhsGTmlwFq/NG1DsfuBqBvDY4/Q2vPdn8pBsxQAGBmvaEr+GUgwYKBamn5lb6YimbRykRm8v+Uc5vlzCiM3qHFm+6Y7A/Q940uLWuzvUNPkPXRqAhukriQ0v+pyb0nIKcJT5XCwj4Lqz7CIAr3p6n7a18veJ8EfoaR0BRSW+VAIaEH3EiNZbDjVpONhKSnGWdxLrouTjMim2SXj1nCLgbUZXEclvBAP1qY1J67NleEmviKiAAhF5wIstnFrA6/rkbuTKwNXplertsxyJJW349TiYZqrghEgGURREtHXWM8rB+VvYawuy3D89gjSrRWenK3OAH9vhHK6u/iEM9VE6rweYOEKY1k6peLJBkz6Z7RurT31iMcmU2WHNF42GXm2g55fhiOhyVsCQM0QV0P3HiVfJU+i91DFMy3DQ2OdnvJXKJ/DD91oQ9L/QSG64j4BdXAFuovw07l8yq+XUp+LwerKdB48xcGPedle/CRrU6/m4q6VBlDuLJ/3fsQQew9d1vLyYDW++pLuXO4AcBzrqd9fyd1PXIASLPWfmH82qYRRHSX4cv/fqBMq7btdT6k/kA455uW8CAwEAAQ==");
        PublicKey keyObj = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(keyBytes.toByteArray()));

        Signature sigObj = Signature.getInstance("SHA256withRSA");
        sigObj.initVerify(keyObj);
        sigObj.update(data.getBytes(Charsets2.DEFAULT_CHARSET));

        // The signature is Base64. okio's decodeBase64 returns null for input that is not Base64,
        // and the toByteArray call then throws instead of returning false. A well-formed but
        // non-matching signature returns false.
        return sigObj.verify(ByteString.decodeBase64(signature).toByteArray());
    }
}
