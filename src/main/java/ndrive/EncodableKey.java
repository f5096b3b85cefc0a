package ndrive;

/** A key that can be written out as bytes (KeyBlob: variant, format, key, iv). */
public abstract class EncodableKey {
    public abstract byte[] getEncoded();
}
