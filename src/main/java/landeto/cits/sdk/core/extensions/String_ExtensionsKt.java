/*
 * Converts strings to and from Base64 with two encoders, android.util.Base64 and Bouncy Castle's,
 * and wraps a string's UTF-8 bytes in an okio ByteString. Android's DEFAULT encoding here adds
 * line breaks and Bouncy Castle's does not, so the two encodings of the same text differ.
 */
package landeto.cits.sdk.core.extensions;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import java.nio.charset.StandardCharsets;

import ndrive.ErrorStateException;
import okio.ByteString;
import org.bouncycastle.util.encoders.Base64Encoder;

public final class String_ExtensionsKt {

    public String_ExtensionsKt() {
    }

    public static final byte[] fromBouncyCastleBase64(String text) {
        Base64Encoder encoder = new Base64Encoder();
        // Three output bytes for every four base64 characters
        int buf1Len = text.length() / 4 * 3;
        // The computed length is only an initial capacity: 8 characters reserve 6 bytes, and the
        // stream grows if decoding needs more.
        ByteArrayOutputStream bos1 = new ByteArrayOutputStream(buf1Len);

        try {
            // Any decoding failure is rethrown as ErrorStateException with code 1, keeping the
            // original exception as its cause.
            encoder.decode(text, bos1);
        } catch (Exception e) {
            String message = "unable to decode base64 string: " + e.getMessage();

            throw new ErrorStateException(1, e, message);
        }
        return bos1.toByteArray();
    }

    /**
     * Copies the UTF-8 bytes before wrapping them, so the ByteString holds its own array.
     */
    public static final ByteString toByteString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        return ByteString.of(Arrays.copyOf(copy, copy.length));
    }

    /**
     * Uses the Android decoder and reads the decoded bytes as UTF-8 text.
     */
    public static final String fromBase64(String text) {
        byte[] decodedBytes = Base64.decode(text, Base64.DEFAULT);

        String decoded;
        try {
            decoded = new String(decodedBytes, "UTF-8");
        } catch (UnsupportedEncodingException ignore) {
            ignore.printStackTrace();
            decoded = null;
        }

        return decoded;
    }

    /**
     * Decodes with Bouncy Castle and reads the bytes as UTF-8, so bad input surfaces as the
     * ErrorStateException from fromBouncyCastleBase64.
     */
    public static final String fromBase64ToString(String text) {
        return new String(fromBouncyCastleBase64(text), StandardCharsets.UTF_8);
    }

    /**
     * For example, "hi" gives "aGk=\n" because of the DEFAULT flag's trailing newline, while
     * toBouncyCastleBase64 gives "aGk=".
     */
    public static final String toBase64(String text) {
        byte[] encodedBytes = null;

        try {
            encodedBytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignore) {
            ignore.printStackTrace();
        }

        return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
    }

    public static final String toBouncyCastleBase64(String text) {
        return org.bouncycastle.util.encoders.Base64.toBase64String(text.getBytes(StandardCharsets.UTF_8));
    }
}
