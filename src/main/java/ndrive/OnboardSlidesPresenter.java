package ndrive;

/** Presenter of the onboarding slides; the screen's work is in its fragment and the base presenter. */
public final class OnboardSlidesPresenter extends ObservableFactory2 {
}
