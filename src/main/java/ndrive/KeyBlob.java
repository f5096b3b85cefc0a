/*
 * Holds a variant, a format, a 16-byte key and a 32-byte iv. parse accepts an existing KeyBlob, a
 * DataInputStream, a byte array or any other InputStream, and reduces each to the DataInputStream
 * case, which reads two int codes and then the key and iv bytes. getEncoded writes the variant
 * level, the format level, the key and the iv in that same order. equals and hashCode go by the
 * arrays' contents, not their identity.
 */
package ndrive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class KeyBlob extends EncodableKey {
    public final ScaleLevel format;
    public final byte[] iv;
    public final byte[] key;
    public final SizePreset variant;

    /**
     * The constructor takes iv before key, while parse reads the key before the iv from the
     * stream.
     */
    public KeyBlob(SizePreset sizePreset, ScaleLevel textureFormat, byte[] iv, byte[] key) {
        this.variant = sizePreset;
        this.format = textureFormat;
        this.key = ByteUtils.copy(key);
        this.iv = ByteUtils.copy(iv);
    }

    public static KeyBlob parse(Object obj) throws IOException {
        if (obj instanceof KeyBlob) {
            return (KeyBlob) obj;
        }
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            // The variant is looked up by its int code and the format by a boxed Integer. An
            // unknown code yields null, which the getClass checks below turn into a
            // NullPointerException.
            SizePreset variant = (SizePreset) SizePreset.byType.get(dataInputStream.readInt());
            ScaleLevel format = (ScaleLevel) ScaleLevel.byType.get(Integer.valueOf(dataInputStream.readInt()));
            // readFully throws EOFException when fewer than 16 key bytes or 32 iv bytes remain, so
            // short input never yields a partly filled blob.
            byte[] key = new byte[16];
            dataInputStream.readFully(key);
            // Throws NullPointerException when the variant or format code was not found.
            variant.getClass();
            format.getClass();
            byte[] iv = new byte[32];
            dataInputStream.readFully(iv);
            return new KeyBlob(variant, format, iv, key);
        } else if (obj instanceof byte[]) {
            // The byte array is wrapped in a DataInputStream, and the finally block closes it
            // whether parsing returns or throws.
            DataInputStream dataInputStream2 = null;
            try {
                dataInputStream2 = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                return parse(dataInputStream2);
            } finally {
                if (dataInputStream2 != null) {
                    dataInputStream2.close();
                }
            }
        } else if (obj instanceof InputStream) {
            // Any other stream goes through RxPlugins.readAll, and the result is parsed again from
            // the top.
            return parse(RxPlugins.readAll((InputStream) obj));
        } else {
            // null and unsupported types end here. The message holds the object's string form, for
            // example "cannot parse null".
            StringBuilder sb = new StringBuilder("cannot parse ");
            sb.append(obj);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the KeyBlob class, so subclasses never compare equal. Then it compares
        // variant, format, key contents and iv contents in that order.
        if (obj == null || KeyBlob.class != obj.getClass()) {
            return false;
        }
        KeyBlob keyBlob = (KeyBlob) obj;
        if (!this.variant.equals(keyBlob.variant)) {
            return false;
        }
        if (!this.format.equals(keyBlob.format)) {
            return false;
        }
        if (!Arrays.equals(this.key, keyBlob.key)) {
            return false;
        }
        return Arrays.equals(this.iv, keyBlob.iv);
    }

    @Override
    public final byte[] getEncoded() {
        // Writes the fields in the same order that parse reads them, and returns the bytes
        // collected in the adapter's ByteArrayOutputStream.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(6);
        multiTypeAdapter.writeInt(this.variant.level);
        multiTypeAdapter.writeInt(this.format.level);
        multiTypeAdapter.writeBytes(this.key);
        multiTypeAdapter.writeBytes(this.iv);
        return ((ByteArrayOutputStream) multiTypeAdapter.delegate).toByteArray();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.variant.hashCode() * 31;
        ScaleLevel format = this.format;
        // Folds variant, format, key and iv in that order with factor 31: ((variant*31 +
        // format)*31 + hash(key))*31 + hash(iv). These are the same fields that equals compares.
        return ByteUtils.hash(this.iv) + ((ByteUtils.hash(this.key) + ((hashCode + format.hashCode()) * 31)) * 31);
    }
}
