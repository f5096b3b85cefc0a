package ndrive;

import android.view.View;

/** One roadbook manoeuvre in a list; clickListener (when set) shows it on the map. */
public final class ManeuverRow {
    public final RoadbookEntryOld entry;
    public final View.OnClickListener clickListener;

    public ManeuverRow(RoadbookEntryOld entry, View.OnClickListener clickListener) {
        this.entry = entry;
        this.clickListener = clickListener;
    }
}
