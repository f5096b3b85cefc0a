package ndrive;

/**
 * What an opened link or intent acts through (ActionConsumer2 kind 25): the fragment stack, the
 * route model, the route flow and the screen navigator.
 */
public final class NavigationHandler {
    public final FragmentManagerWrapper fragmentHost;
    public final RouteModel routeModel;
    public final RouteFlowController flowController;
    public final ScreenNavigator screenNavigator;

    public NavigationHandler(FragmentManagerWrapper fragmentHost, RouteModel routeModel, RouteFlowController flowController, ScreenNavigator screenNavigator) {
        this.fragmentHost = fragmentHost;
        this.routeModel = routeModel;
        this.flowController = flowController;
        this.screenNavigator = screenNavigator;
    }
}
