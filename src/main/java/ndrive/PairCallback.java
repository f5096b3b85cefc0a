/*
 * Callback that receives two objects in one call and returns nothing.
 */
package ndrive;

public interface PairCallback {
    void accept(Object first, Object second);
}
