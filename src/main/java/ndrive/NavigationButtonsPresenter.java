package ndrive;

/**
 * Presenter of the skip-stop / stop-navigation button: routePlanner gives the next stop and the
 * destination, configFlags the remaining time under which the button shows.
 */
public final class NavigationButtonsPresenter extends BaseViewModel {
    public Object routePlanner;
    public ConfigFlags configFlags;
}
