/*
 * Pair of callbacks, one for opening and one for closing.
 */
package ndrive;

public interface LifecycleListener {

  void onOpen();

  void onClose();
}
