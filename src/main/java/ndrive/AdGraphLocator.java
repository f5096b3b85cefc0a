package ndrive;

/** What the ads graph (ComponentGraph) hands out to its users. */
public interface AdGraphLocator {
    AdOptions getAdOptions();

    MainController getMainController();

    Observer2 getObserver();

    MetricsReporter getMetricsReporter();
}
