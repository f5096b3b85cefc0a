// Stand-in for the Google Mobile Ads SDK's mediation adapter request (no ad loads here, so it holds
// nothing): what AdapterResponseCollector keeps as its pending request.
package ndrive;

public final class AdapterRequest {
}
