package ndrive;

/**
 * Takes the text of a search query as it is typed.
 */
public interface QueryReceiver {
    void onQuery(String query);
}
