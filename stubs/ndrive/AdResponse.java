// Stand-in for the ads SDK's response of one ad request (ads are not served here): the descriptor,
// ad string, adapter response collector, format and ad name the request was assembled with.
package ndrive;

public final class AdResponse {
    public final AdDescriptor adDescriptor;
    public final String adString;
    public final AdapterResponseCollector responseCollector;
    public final AdFormat adFormat;
    public final String adName;

    public AdResponse(AdDescriptor adDescriptor, String adString, AdapterResponseCollector responseCollector, AdFormat adFormat, String adName) {
        this.adDescriptor = adDescriptor;
        this.adString = adString;
        this.responseCollector = responseCollector;
        this.adFormat = adFormat;
        this.adName = adName;
    }
}
