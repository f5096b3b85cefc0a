// Stand-in for the ads SDK's bidding native ad (no ad loads here): the mapper it was loaded with.
package ndrive;

public final class RtbNativeAdHolder {
    public NativeAdMapper mapper;
}
