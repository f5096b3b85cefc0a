package ndrive;

/**
 * A single that hands on the outcome of its source (a single, or a stream whose first value
 * counts) and hides the source from its observer; kind only tells the call sites apart.
 */
public final class iO extends Handle {
    public final Object source;
    public final int kind;

    public iO(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        if (source instanceof Handle) {
            ((Handle) source).subscribe(observer);
            return;
        }
        CH0.Emitter emitter = new CH0.Emitter(observer);
        observer.onSubscribe(emitter);
        CH0.follow(source, emitter);
    }
}
