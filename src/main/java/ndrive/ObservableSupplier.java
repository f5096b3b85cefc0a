package ndrive;

/** A source that is already a stream of this family and hands itself on as one (no adapter needed). */
public interface ObservableSupplier {
    Observable2 get();
}
