// Stand-in for the Google Mobile Ads SDK's events of an ad view's life.
package ndrive;

public enum AdEvent {
    PRELOAD
}
