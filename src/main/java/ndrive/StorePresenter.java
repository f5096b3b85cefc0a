package ndrive;

/** Presenter of the store screen; the screen's work is in its fragment and the base presenter. */
public final class StorePresenter extends ObservableFactory2 {
}
