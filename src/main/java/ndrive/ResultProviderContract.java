package ndrive;

/**
 * Makes a ResultSource for a tag, and drops what it holds on clear.
 */
public interface ResultProviderContract {
    ResultSource create(TagInterface tag);

    void clear();
}
