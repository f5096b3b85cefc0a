package ndrive;

/** The request component's preferences, the observer ServiceLocator2.getPreferences hands out. */
public interface Preferences extends Observer2 {
}
