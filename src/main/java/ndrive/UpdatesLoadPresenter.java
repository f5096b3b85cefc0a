package ndrive;

/** Presenter of the store updates loading screen; the screen's work is in its fragment and the base presenter. */
public final class UpdatesLoadPresenter extends ObservableFactory2 {
}
