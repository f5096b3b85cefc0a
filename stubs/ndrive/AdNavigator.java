// Stand-in for the ads SDK's ad navigation listener: told when its ad pauses and of its events.
package ndrive;

public interface AdNavigator {
    void onPaused();

    void onEvent(AdEventType event);
}
