// Stand-in for Play services' app set id failure (TaggedDispatcher.storeLastUsedTime throws it when
// the last-used time can't be stored).
package ndrive;

public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
