package ndrive;

/** Presenter of the support screen; the screen's work is in its fragment and the base presenter. */
public final class SupportPresenter extends ObservableFactory2 {
}
