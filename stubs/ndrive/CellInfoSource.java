// Stand-in for the ad SDK's cell information source as StartupSuspendFunction holds it: the
// collector whose listener (CellInfoChangeListener) hands it the phone's cells (ads are not served
// here, so they are dropped).
package ndrive;

public class CellInfoSource extends CellInfoCollector {
}
