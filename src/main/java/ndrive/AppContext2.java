package ndrive;

/** The app's configuration (AppComponent4) as the graph hands it out. */
public interface AppContext2 {
}
