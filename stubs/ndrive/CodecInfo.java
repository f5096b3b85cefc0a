// Stand-in for the media player library's decoder description (not served here): a decoder of one
// MIME type. No device decoder is reached, so no format is reported supported.
package ndrive;

public final class CodecInfo {
    public final String name;
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    public boolean supportsFormat(Object format) throws CodecQueryException {
        return false;
    }
}
