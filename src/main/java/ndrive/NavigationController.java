package ndrive;

/** What the navigation needs to know of the main screen (NavigationControllerImpl). */
public interface NavigationController {
}
