package ndrive;

/** The navigation screen's interface settings as DependencyFactory2 kind 1 hands them to UiComponentFactory; nothing tells more. */
public interface UiSettings {
}
