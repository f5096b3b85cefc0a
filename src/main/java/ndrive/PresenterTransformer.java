package ndrive;

/**
 * Binds a stream to the presenter's lifecycle (kind 1): it ends when the presenter is destroyed.
 */
public final class PresenterTransformer implements Reducer {
    public final BaseViewModel presenter;
    public final int kind;

    public PresenterTransformer(BaseViewModel presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object source) {
        return presenter.bindToLifecycle((ObservableCore) source);
    }
}
