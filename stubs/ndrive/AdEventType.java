// Stand-in for the ads SDK's ad event kinds that an ad navigation listener is told.
package ndrive;

public enum AdEventType {
    NAVIGATED
}
