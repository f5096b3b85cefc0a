/*
 * Script content types, each printed as its lowercase name.
 */
package ndrive;

public enum ScriptMode {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    ScriptMode(String value) {
        this.value = value;
    }

    public final String toString() {
        return this.value;
    }
}
