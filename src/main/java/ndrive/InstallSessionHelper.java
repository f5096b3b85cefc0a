package ndrive;

/** The app's own package installs (an update written into a PackageInstaller session): their log. */
public final class InstallSessionHelper {
    public static final Logger4 log = LoggerFactory.create("InstallSessionHelper").build();

    private InstallSessionHelper() {
    }
}
