package ndrive;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 values in their definite-length (DER) form: the tag byte (when asked for), the
 * length, then the content bytes. encodedLength gives how many bytes such a value takes.
 * (The same name also stands, in a few first-commit lines, for unrelated int-kind helpers; those
 * are not this class.)
 */
public final class Asn1OutputStream extends FilterOutputStream {
    public final int encoding;

    public Asn1OutputStream(OutputStream out, int encoding) {
        super(out);
        this.encoding = encoding;
    }

    public final void writeTag(int tag, boolean withTag) throws IOException {
        if (withTag) {
            write(tag);
        }
    }

    public final void writeLength(int length) throws IOException {
        if (length < 128) {
            write(length);
            return;
        }
        int size = lengthBytes(length);
        write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            write(length >>> shift);
        }
    }

    public final void writeEncoded(int tag, boolean withTag, byte[] content) throws IOException {
        writeTag(tag, withTag);
        writeLength(content.length);
        write(content, 0, content.length);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    /** Bytes taken by a value of contentLength content bytes, with or without its tag byte. */
    public static int encodedLength(int contentLength, boolean withTag) {
        int lengthOfLength = contentLength < 128 ? 1 : 1 + lengthBytes(contentLength);
        return (withTag ? 1 : 0) + lengthOfLength + contentLength;
    }

    private static int lengthBytes(int length) {
        int size = 1;
        while ((length >>>= 8) != 0) {
            size++;
        }
        return size;
    }
}
