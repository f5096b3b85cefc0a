/*
 * Supplies an HTTP body from a slice of a byte array. contentLength reports length, and writeTo
 * writes length bytes starting at offset. The array reference is kept as given, so changes made to
 * it before writeTo show up in the output.
 */
package ndrive;

public final class ByteArrayBody extends HttpBody {
    public final ContentType mediaType;
    public final byte[] bytes;
    public final int length;
    public final int offset;

    public ByteArrayBody(ContentType mediaType, int length, byte[] bytes, int offset) {
        this.mediaType = mediaType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return length;
    }

    @Override
    public final ContentType contentType() {
        return mediaType;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        writer.writeBytes(bytes, offset, length);
    }
}
