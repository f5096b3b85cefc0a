package ndrive;

/** The locators' options the module hands the locator client; the app reads none of them. */
public final class LocatorOptions {
}
