package ndrive;

/** A search screen part that reports whether its search is running (Boolean states). */
public interface SearchStateSource {
    Observable3 searchState();
}
