package ndrive;

/** Presenter of the navigation screen; the screen reads the route planner itself. */
public final class NavigationPresenter extends BaseViewModel {
}
