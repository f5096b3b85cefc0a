// Stand-in for the ad SDK's cell information collector (ads are not served here: nothing is sent,
// so the cells reported are dropped).
package ndrive;

import java.util.List;

public class CellInfoCollector implements CellInfoSink {
    public void onCellInfo(List cells) {
    }
}
