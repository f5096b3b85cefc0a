// Stand-in for the Google Mobile Ads SDK's advertising id signal source: its context, which flag
// turns the paid signal on, and the paid signal's option.
package ndrive;

import android.content.Context;

public final class AdIdSource {
    public final Context context;
    public final boolean usesAlternateFlag;
    public final boolean paidOption;

    public AdIdSource(Context context, boolean usesAlternateFlag, boolean paidOption) {
        this.context = context;
        this.usesAlternateFlag = usesAlternateFlag;
        this.paidOption = paidOption;
    }
}
