package ndrive;

/**
 * A single that succeeds with its source's value, or, when the source fails, with what fallback
 * makes of the error (value when there is no fallback). kind only tells the call sites apart.
 */
public final class FallbackOperator extends Handle {
    public final Handle source;
    public final Reducer fallback;
    public final Object value;
    public final int kind;

    public FallbackOperator(Handle source, Reducer fallback, Object value, int kind) {
        this.source = source;
        this.fallback = fallback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(final ZipSource observer) {
        source.subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }

            @Override
            public void onError(Throwable error) {
                Object replacement;
                try {
                    replacement = fallback != null ? fallback.apply(error) : value;
                } catch (Throwable inner) {
                    RxPlugins.throwIfFatal(inner);
                    observer.onError(inner);
                    return;
                }
                if (replacement == null) {
                    observer.onError(new NullPointerException("The fallback returned a null value."));
                    return;
                }
                observer.onSuccess(replacement);
            }
        });
    }
}
