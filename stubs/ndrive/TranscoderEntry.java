// Stand-in for Glide's transcoder registry entry (private in Glide): a transcoder from one class to
// another.
package ndrive;

public final class TranscoderEntry {
    public final Class<?> fromClass;
    public final Class<?> toClass;
    public final Object transcoder;

    public TranscoderEntry(Class<?> fromClass, Class<?> toClass, Object transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
