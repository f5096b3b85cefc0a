// Stand-in for the ad SDK's session handler that FutureUtils.resolve is given (AdSessionResolveContinuation
// holds it); none of its members is called.
package ndrive;

public interface SessionHandler {
}
