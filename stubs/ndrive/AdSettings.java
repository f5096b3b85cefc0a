// Stand-in for Google Mobile Ads' settings of one ad source (ads are not served here): whether it is enabled.
package ndrive;

public final class AdSettings {
    public boolean enabled;
}
