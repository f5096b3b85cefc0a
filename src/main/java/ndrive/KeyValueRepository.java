package ndrive;

/** The store of keyed values the traffic updater is handed (the app reads none of it yet). */
public interface KeyValueRepository {
}
