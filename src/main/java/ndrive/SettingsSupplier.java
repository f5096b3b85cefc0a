package ndrive;

/** The settings source AppComponent3 is made with (a switching provider holds it); nothing is called on it. */
public interface SettingsSupplier {
}
