// Stand-in for the ad SDK's store of collected signals (holds none).
package ndrive;

public final class SignalStore {
}
