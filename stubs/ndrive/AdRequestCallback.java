// Stand-in for the ads SDK's callback that an ad request handler reports its load to; no ad is
// ever loaded here, so nothing is reported.
package ndrive;

public interface AdRequestCallback {
}
