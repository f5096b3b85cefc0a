package ndrive;

/**
 * Holds one IdSource, fixed at construction.
 */
public final class Wrapper {
  public final IdSource target;

  public Wrapper(IdSource wrappedId) {
    target = wrappedId;
  }
}
