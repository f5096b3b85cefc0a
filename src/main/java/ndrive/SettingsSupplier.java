package ndrive;

/** The settings source AdsSdkComponent is made with (a switching provider holds it); nothing is called on it. */
public interface SettingsSupplier {
}
