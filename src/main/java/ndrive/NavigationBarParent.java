package ndrive;

/** The screen that holds the navigation bottom bar (the navigation screen). */
public interface NavigationBarParent {
}
