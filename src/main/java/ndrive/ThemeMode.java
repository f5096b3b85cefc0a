/*
 * Three theme modes, each keyed by its lowercase name wrapped in a Cor3Value.
 */
package ndrive;

public enum ThemeMode {
    AUTOMATIC("automatic"),
    NIGHT("night"),
    DAY("day");

    public final Cor3Value key;

    private ThemeMode(String str) {
        this.key = new Cor3Value(str);
    }
}
