// Stand-in for the ads SDK's store of one ad request's parameters (ads are not served here): the
// unit, descriptor, loader, interceptors, app info, response, timestamp and signal subscriber the
// request was assembled with. (AdRequestComponent names it PlaybackParamsStore, the media
// player's parameter store the built media classes use.)
package ndrive;

public final class AdParamsStore {
    public final AdUnitConfig adUnitConfig;
    public final AdDescriptor adDescriptor;
    public final AdLoader loader;
    public final InterceptorChain interceptorChain;
    public final Observer2 appInfo;
    public final AdResponse adResponse;
    public final Timestamp timestamp;
    public final SetBackedSubscriber signalSubscriber;

    public AdParamsStore(AdUnitConfig adUnitConfig, AdDescriptor adDescriptor, AdLoader loader, InterceptorChain interceptorChain, Observer2 appInfo, AdResponse adResponse, Timestamp timestamp, SetBackedSubscriber signalSubscriber) {
        this.adUnitConfig = adUnitConfig;
        this.adDescriptor = adDescriptor;
        this.loader = loader;
        this.interceptorChain = interceptorChain;
        this.appInfo = appInfo;
        this.adResponse = adResponse;
        this.timestamp = timestamp;
        this.signalSubscriber = signalSubscriber;
    }
}
