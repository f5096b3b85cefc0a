package ndrive;

/** Lets Observable2.compose take a StreamTransformer: the stream goes through it and comes back as an Observable2. */
public final class TransformerAdapter implements Reducer {
    public final StreamTransformer transformer;
    public final int kind;

    public TransformerAdapter(StreamTransformer transformer, int kind) {
        this.transformer = transformer;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object upstream) {
        return Observable2.wrap(transformer.apply(Observable3.wrap((ObservableCore) upstream)));
    }
}
