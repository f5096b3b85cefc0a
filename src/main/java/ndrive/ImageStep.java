/*
 * Sets a SignpostData's images from the repository's image store for one locale and returns the
 * same signpost, mutated, so it can go on down a chain; kind is not read.
 */
package ndrive;

/** Gives a signpost its pictures, drawn in the presenter's language. */
public final class ImageStep implements Invoker {
    public final SignpostRepository repository;
    public final String locale;
    public final int kind;

    public ImageStep(SignpostRepository repository, String locale, int kind) {
        this.repository = repository;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SignpostData signpost = (SignpostData) value;
        signpost.images = repository.images.signpost(signpost, locale);
        return signpost;
    }
}
