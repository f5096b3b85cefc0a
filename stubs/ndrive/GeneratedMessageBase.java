// Stand-in for the ads SDK's base of what a ListenerWrapper wraps (ads are not served here): the
// banner listener and the banner request extend it. A type only: nothing calls a member of it.
package ndrive;

public abstract class GeneratedMessageBase {
}
