package ndrive;

/** Refreshes data for a key through a loading function; the refresh's states go to its RefreshCallback. */
public final class DataRefresher {
}
