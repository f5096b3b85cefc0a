// Stand-in for Play services' "services not available" failure of an advertising id lookup.
package ndrive;

public final class IdLookupException extends RuntimeException {
    public IdLookupException(String message) {
        super(message);
    }
}
