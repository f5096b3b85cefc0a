/*
 * Two callbacks, onStart and onStop, each given a TabInfo.
 */
package ndrive;

public interface StateListener2 {
    void onStart(TabInfo tabInfo);

    void onStop(TabInfo tabInfo);
}
