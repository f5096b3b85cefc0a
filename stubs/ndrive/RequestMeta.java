// Stand-in for the ads SDK's metadata of a signal request (no ad is served here).
package ndrive;

public final class RequestMeta {
}
