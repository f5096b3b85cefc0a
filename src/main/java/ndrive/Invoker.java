/*
 * A callback type that takes one value and returns a result.
 */
package ndrive;

public interface Invoker extends BaseCallback {
   Object invoke(Object value);
}
