package ndrive;

/**
 * A bare word in an engine message (an object name, an id, a keyword): written without quotes, where
 * a String is written quoted.
 */
public final class Cor3Value {
    public final String value;

    public Cor3Value(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
