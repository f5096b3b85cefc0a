package ndrive;

/** Hands out the stream a view binds to: whether it is visible, so it stands as a VisibilityProvider. */
public interface ObservableSourceProvider extends VisibilityProvider {
    ResultObservable getSource();

    @Override
    default Observable3 observeVisibility() {
        return Observable3.wrap(getSource());
    }
}
