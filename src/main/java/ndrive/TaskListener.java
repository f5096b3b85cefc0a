/*
 * Receives a menu callback and its entry when a task succeeds or fails.
 */
package ndrive;

public interface TaskListener {
    void onSuccess(MenuCallback callback, MenuEntry info);
    
    void onError2(MenuCallback callback, MenuEntry info);
}
