/*
 * Subscribes an inner observer to the source that hands the source's disposable to the outer
 * observer unchanged, so disposing downstream disposes the source directly. The success value is
 * mapped through mapper.
 */
package ndrive;

/** The source's single value mapped through mapper (mode 1). */
public final class MappedHandle extends Handle {
    public final Handle source;
    public final Reducer mapper;
    public final int mode;

    public MappedHandle(Handle source, Reducer mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(final ZipSource observer) {
        this.source.subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                // A null mapped value is passed on as it is.
                observer.onSuccess(mapped);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
