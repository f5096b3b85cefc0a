/*
 * Holds a single MonitorSdk reference, fixed when the holder is constructed.
 */
package ndrive;

public final class DelegateHolder {
   public final MonitorSdk delegate;

   public DelegateHolder(MonitorSdk delegate) {
      this.delegate = delegate;
   }
}
