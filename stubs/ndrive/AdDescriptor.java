// Stand-in for the Google Mobile Ads SDK's description of a mediation adapter response (that SDK
// is not part of this build): the adapter names tried and the adapter id, as the status log reads them, and its event info.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class AdDescriptor {
    public final List adapterNames = new ArrayList();
    public String adapterId;
    public AdEventInfo eventInfo;
    public boolean usesCustomInterval;
    /** How an app open ad's overlay shows (AdOverlayLauncher): -1 is no orientation of its own. */
    public boolean immersiveMode;
    public int orientation = -1;
    public String overlayUrl;
    public AdTargeting targeting;
    public boolean attachNativeAd;
}
