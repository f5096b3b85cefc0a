// Stand-in for the Play licensing library's Base64 (not served). The code hides its strings in it, so
// this stand-in decodes nothing: every call fails with DecodeException.
package ndrive;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text) throws DecodeException {
        throw new DecodeException("not decoded");
    }
}
