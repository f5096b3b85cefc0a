package ndrive;

/** The app's configuration (AppResourceConfig) as the graph hands it out. */
public interface AppContext2 {
}
