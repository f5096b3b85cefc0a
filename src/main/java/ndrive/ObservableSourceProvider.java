package ndrive;

/** Hands out the stream a view binds to. */
public interface ObservableSourceProvider {
    ResultObservable getSource();
}
