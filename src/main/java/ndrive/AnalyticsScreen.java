package ndrive;

/** A screen as the analytics tracker reports it, by name. */
public final class AnalyticsScreen {
    public final String name;

    public AnalyticsScreen(String name) {
        this.name = name;
    }
}
