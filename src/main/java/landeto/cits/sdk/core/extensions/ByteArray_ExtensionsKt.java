/*
 * Converts byte arrays into an okio ByteString and into Base64 text.
 */
package landeto.cits.sdk.core.extensions;

import java.util.Arrays;

import okio.ByteString;
import org.bouncycastle.util.encoders.Base64;

public final class ByteArray_ExtensionsKt {

    public ByteArray_ExtensionsKt() {
    }

    /**
     * Wraps a copy of the array, so later writes to the caller's array do not show up in the
     * returned ByteString.
     */
    public static final ByteString toByteString(byte[] bytes) {
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        byte[] extendedCopy = Arrays.copyOf(copy, copy.length);
        ByteString byteString = ByteString.of(extendedCopy);
        return byteString;
    }

    /**
     * Uses the standard alphabet with padding and no line breaks; {1, 2, 3} gives "AQID".
     */
    public static final String toBase64String(byte[] bytes) {
        return Base64.toBase64String(bytes);
    }
}
