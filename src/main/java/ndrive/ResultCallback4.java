/*
 * Callback interface with one method that receives a CallbackResult.
 */
package ndrive;

public interface ResultCallback4 {
    void onResult(CallbackResult result);
}
