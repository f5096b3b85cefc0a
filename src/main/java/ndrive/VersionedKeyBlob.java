/*
 * Pairs a key with an int version and serializes the pair as the version in four big-endian bytes
 * followed by the key's own encoding. parse accepts an existing instance, a DataInputStream, a
 * byte array or any other InputStream, and routes the last two into the DataInputStream path. On
 * that path the version is read with readInt and the rest is handed to KeyBlob.parse. equals and
 * hashCode both combine the version and the key.
 */
package ndrive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class VersionedKeyBlob extends BaseKeyBlob {

    public final int version;
    public final KeyBlob key;

    public VersionedKeyBlob(int version, KeyBlob key) {
        this.version = version;
        this.key = key;
    }

    /**
     * Order matters: a DataInputStream is also an InputStream, so its check must come first or it
     * would be read fully and parsed again. A byte array is wrapped and parsed recursively,
     * landing in the DataInputStream branch, and the wrapper is closed afterwards even on failure.
     * Anything else, null included, throws IllegalArgumentException.
     */
    public static VersionedKeyBlob parse(Object o) throws IOException {
        if (o instanceof VersionedKeyBlob) {
            return (VersionedKeyBlob) o;
        }
        if (o instanceof DataInputStream) {
            int readInt = ((DataInputStream) o).readInt();
            return new VersionedKeyBlob(readInt, KeyBlob.parse(o));
        } else if (o instanceof byte[]) {
            InputStream inputStream = null;
            try {
                inputStream = new DataInputStream(new ByteArrayInputStream((byte[]) o));
                return parse(inputStream);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } else if (o instanceof InputStream) {
            return parse(RxPlugins.readFully((InputStream) o));
        } else {
            throw new IllegalArgumentException("cannot parse " + o);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VersionedKeyBlob.class != o.getClass()) {
            return false;
        }
        VersionedKeyBlob other = (VersionedKeyBlob) o;
        return this.version == other.version && this.key.equals(other.key);
    }

    /**
     * Writes the most significant byte first, matching DataInputStream.readInt; version 258
     * becomes 00 00 01 02. write(byte[]) declares IOException, which is rethrown unchecked.
     */
    @Override
    public final byte[] getEncoded() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = this.version;
        byteArrayOutputStream.write((byte) (i >>> 24));
        byteArrayOutputStream.write((byte) (i >>> 16));
        byteArrayOutputStream.write((byte) (i >>> 8));
        byteArrayOutputStream.write((byte) i);
        byte[] encoded = this.key.getEncoded();
        try {
            byteArrayOutputStream.write(encoded);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes in the version so blobs with equal keys but different versions usually hash
        // differently; for example, version 2 adds 62 to the key's hash.
        return this.key.hashCode() + (this.version * 31);
    }
}
