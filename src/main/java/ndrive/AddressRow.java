package ndrive;

import android.view.View;

/**
 * The details address row: the address (title), the place's point under it, and whether the
 * crossing streets button shows (with its click listener).
 */
public final class AddressRow {
    public final String title;
    public final AddressText address;
    public final boolean hasCrossings;
    public final View.OnClickListener crossingsClickListener;

    public AddressRow(String title, AddressText address, boolean hasCrossings, View.OnClickListener crossingsClickListener) {
        this.title = title;
        this.address = address;
        this.hasCrossings = hasCrossings;
        this.crossingsClickListener = crossingsClickListener;
    }
}
