package ndrive;

import android.content.Context;

/** What the offer steps (OfferFunction) read: the screen's title, its source and the licensing (a LicenseBridge). */
public final class OfferController {
    public final Context context;
    public final int titleRes;
    public final Object source;
    public final Object licensing;

    public OfferController(Context context, int titleRes, Object source, Object licensing) {
        this.context = context;
        this.titleRes = titleRes;
        this.source = source;
        this.licensing = licensing;
    }
}
