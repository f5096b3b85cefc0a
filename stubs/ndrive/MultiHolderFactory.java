// Stand-in for the Google Mobile Ads SDK's factory of status pings (that SDK is not part of this build).
package ndrive;

public final class MultiHolderFactory {
    public AdPingBuilder create() {
        return new AdPingBuilder();
    }
}
