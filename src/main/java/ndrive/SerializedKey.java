/*
 * Key made of a scheme level, a 32-byte seed and a body of period times 32 bytes. parse accepts a
 * key, a data stream, a byte array or any input stream. getEncoded writes the level as four bytes
 * followed by the seed and the body, which is the layout parse reads back.
 */
package ndrive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class SerializedKey extends EncodableKey {
    public final ScaleLevel scheme;
    public final byte[] seed;
    public final byte[] body;

    public SerializedKey(ScaleLevel scaleLevel, byte[] bArr, byte[] bArr2) {
        this.scheme = scaleLevel;
        this.seed = bArr;
        this.body = bArr2;
    }

    public static SerializedKey parse(Object obj) throws IOException {
        if (obj instanceof SerializedKey) {
            return (SerializedKey) obj;
        }
        // DataInputStream is tested before the general InputStream case. A data stream is
        // therefore read only as far as the key, and anything after it stays unread.
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            // The leading big-endian int must match an entry in LEVEL_MAP, and that entry fixes
            // the body length.
            ScaleLevel scaleLevel = (ScaleLevel) ScaleLevel.LEVEL_MAP.get(Integer.valueOf(dataInputStream.readInt()));
            byte[] bArr = new byte[32];
            // readFully blocks until every byte arrives and throws EOFException if the stream ends
            // first.
            dataInputStream.readFully(bArr);
            // Example: a level with period 10 needs a 320-byte body.
            byte[] bArr2 = new byte[scaleLevel.period * 32];
            dataInputStream.readFully(bArr2);
            return new SerializedKey(scaleLevel, bArr, bArr2);
        }
        if (obj instanceof byte[]) {
            InputStream inputStream = null;
            SerializedKey parsed;
            try {
                // The array is parsed through the stream path, and the stream is closed on success
                // and on failure alike.
                inputStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                parsed = parse(inputStream);
            } catch (Throwable th) {
                if (inputStream != null) {
                    inputStream.close();
                }
                throw th;
            }
            inputStream.close();
            return parsed;
        }
        if (obj instanceof InputStream) {
            // Other streams are read to the end first, so trailing bytes after the key are
            // consumed and then ignored.
            return parse(StreamHelper.readAll((InputStream) obj));
        }
        throw new IllegalArgumentException("cannot parse " + obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required, so subclasses or other key types never compare equal.
        if (obj == null || SerializedKey.class != obj.getClass()) {
            return false;
        }
        SerializedKey that = (SerializedKey) obj;
        ScaleLevel thatScheme = that.scheme;
        ScaleLevel thisScheme = this.scheme;
        if (thisScheme != null) {
            if (!thisScheme.equals(thatScheme)) {
                return false;
            }
        } else if (thatScheme != null) {
            return false;
        }
        if (!Arrays.equals(this.seed, that.seed)) {
            return false;
        }
        return Arrays.equals(this.body, that.body);
    }

    @Override
    public final byte[] getEncoded() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Only the low byte of the level is written after three zero bytes. The level round-trips
        // through parse's readInt only when it lies between 0 and 255; level 5, for example, is
        // written as 00 00 00 05.
        int intValue = this.scheme.level;
        buffer.write((byte) 0);
        buffer.write((byte) 0);
        buffer.write((byte) 0);
        buffer.write((byte) intValue);

        byte[] bArr = this.seed;
        // write(byte[]) is declared to throw IOException, so each write is wrapped and rethrown as
        // an unchecked exception.
        try {
            buffer.write(bArr);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        byte[] bArr2 = this.body;
        try {
            buffer.write(bArr2);
        } catch (Exception e2) {
            throw new RuntimeException(e2.getMessage(), e2);
        }
        return buffer.toByteArray();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ScaleLevel scheme = this.scheme;
        // Combines the scheme, seed and body as ((scheme * 31) + seed) * 31 + body. The arrays are
        // hashed by content, matching equals.
        return Arrays.hashCode(this.body) + ((Arrays.hashCode(this.seed) + ((scheme != null ? scheme.hashCode() : 0) * 31)) * 31);
    }
}
