package ndrive;

/** Told of the traffic updates the traffic updater is handed (the app calls none of it yet). */
public interface UpdateNotifier {
}
