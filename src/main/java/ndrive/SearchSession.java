package ndrive;

/**
 * The search settings a browse of places follows (ProviderCoordinator.fetchPlaces): the stored
 * settings, as they change, and the step that narrows a settings answer to the sources to ask.
 */
public final class SearchSession {
    public final ObservableSetting settingsSource;
    public final SourceFilter sourceFilter;

    public SearchSession(ObservableSetting settingsSource, SourceFilter sourceFilter) {
        this.settingsSource = settingsSource;
        this.sourceFilter = sourceFilter;
    }

    /** Narrows the answer of the settings to the sources a browse asks. */
    public interface SourceFilter {
        SingleTask apply(SingleTask settings);
    }
}
