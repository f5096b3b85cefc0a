package ndrive;

/** Makes the better-route offer's presenter for the phone (kind 1) and car (kind 0) navigation screens. */
public final class BetterRouteModelProvider extends AbstractModelProvider {
    public final int kind;

    public BetterRouteModelProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseViewModel createModel() {
        return new BetterRoutePresenter();
    }
}
