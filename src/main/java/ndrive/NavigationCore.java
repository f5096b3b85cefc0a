package ndrive;

/**
 * The navigation core a ViewController is built around (ViewControllerProvider). ServiceGraph, the
 * one place that makes it, is out of the build; nothing is called on it here.
 */
public final class NavigationCore {
}
