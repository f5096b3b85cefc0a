// Stand-in for the ads SDK's native ad data an overlay can carry (no ad loads here).
package ndrive;

public final class NativeAdData {
}
