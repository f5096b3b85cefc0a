// Stand-in for Play services' "services need repair" failure of an advertising id lookup.
package ndrive;

public final class IdServiceException extends Exception {
    public IdServiceException(String message) {
        super(message);
    }
}
