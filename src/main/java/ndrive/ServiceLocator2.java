package ndrive;

/**
 * Four no-argument accessors for the shared holders, the bus and the preferences observer.
 */
public interface ServiceLocator2 {
    AdOptions getBus();

    FlagStore getStore ();

    AdSettings getSettings();

    Observer2 getPreferences();

}
