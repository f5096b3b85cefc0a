package ndrive;

/** Takes the logger that analytics events are handed to. */
public interface LoggerRegistrar {
    void setLogger(BreadcrumbLogger logger);
}
