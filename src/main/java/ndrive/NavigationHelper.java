package ndrive;

/** The C-ITS event source as the warning screens and controllers are handed it. */
public interface NavigationHelper {
}
