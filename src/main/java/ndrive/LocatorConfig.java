package ndrive;

/** The configuration a ServiceLocator is made with (its panel); nothing is called on it. */
public interface LocatorConfig {
}
