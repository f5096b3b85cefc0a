// Stand-in for the ad SDK's receiver of the phone's cell information (ads are not served here).
package ndrive;

public interface CellInfoSink {
}
