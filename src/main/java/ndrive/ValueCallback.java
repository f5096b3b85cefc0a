/*
 * Single-method callback that receives one value of any type.
 */
package ndrive;

public interface ValueCallback {
    void onValue(Object loader);
}
