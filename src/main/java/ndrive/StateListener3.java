/*
 * Listener with two callbacks, one for opening and one for closing.
 */
package ndrive;

public interface StateListener3 {
  public void onOpen();
  public void onClose();
}
