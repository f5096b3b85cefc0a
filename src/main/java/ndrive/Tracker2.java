package ndrive;

/** The app's settings as the screens and services are handed them (AppSettings). */
public interface Tracker2 {
}
