package ndrive;

/** The locators (the map's position marker styles) the user picks from. */
public interface LocatorStore {
    /** Makes the locator the one the map shows. */
    void selectLocator(LocatorData locator);
}
