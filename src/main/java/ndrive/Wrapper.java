package ndrive;

/**
 * Holds one IdSource, fixed at construction, or one other value.
 */
public final class Wrapper {
  public final IdSource target;
  /** The view holder of the bound input, when it wraps one. */
  public Object holder;
  /** The wrapped value, when it wraps one that is not an IdSource. */
  public Object value;

  public Wrapper(IdSource wrappedId) {
    target = wrappedId;
  }

  public Wrapper(Object value) {
    target = null;
    this.value = value;
  }
}
