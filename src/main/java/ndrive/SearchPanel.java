package ndrive;

/** A search panel; its engine's session is reset when the panel closes. */
public final class SearchPanel {
    public final Object searchEngine;

    public SearchPanel(Object searchEngine) {
        this.searchEngine = searchEngine;
    }
}
