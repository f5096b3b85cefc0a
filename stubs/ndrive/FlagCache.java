// Stand-in for Google Analytics for Firebase's (measurement) cached flag: a flag by name, read per app
// from the measurement service's config.
package ndrive;

public final class FlagCache {
    public final String name;

    public FlagCache(String name) {
        this.name = name;
    }
}
