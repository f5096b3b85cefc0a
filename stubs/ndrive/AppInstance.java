// Stand-in for the Firebase app object (Firebase can't be had here): its name, persistence key
// and deleted check, as the messaging token store reads them.
package ndrive;

public final class AppInstance {
    private static final AppInstance DEFAULT = new AppInstance("[DEFAULT]");

    /** The default app (FirebaseTokenHelper asks for it). */
    public static AppInstance getDefault() {
        return DEFAULT;
    }

    public final String name;

    public AppInstance(String name) {
        this.name = name;
    }

    // Never deleted: nothing here deletes an app.
    public final void checkNotDeleted() {
    }

    public final String getPersistenceKey() {
        return this.name;
    }
}
