package ndrive;

/** Where the user is now, for searches near them. */
public interface PositionSource {
    Object current();
}
