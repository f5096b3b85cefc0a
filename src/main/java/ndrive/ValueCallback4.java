/*
 * Callback that receives one untyped value through accept.
 */
package ndrive;

public interface ValueCallback4 {
    void accept(Object obj);
}
