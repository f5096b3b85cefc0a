// Stand-in for the ad SDK's signal part a composite signal starts from (empty).
package ndrive;

public final class SignalPart {
}
