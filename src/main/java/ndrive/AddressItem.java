package ndrive;

import android.view.View;

/**
 * Car details address row: the address line, the place's position text, whether crossing streets
 * are known and the listener that lists them (null: none).
 */
public final class AddressItem {
    public final String title;
    public final AddressText address;
    public final boolean hasCrossings;
    public final View.OnClickListener crossingsClickListener;

    public AddressItem(String title, AddressText address, boolean hasCrossings, View.OnClickListener crossingsClickListener) {
        this.title = title;
        this.address = address;
        this.hasCrossings = hasCrossings;
        this.crossingsClickListener = crossingsClickListener;
    }
}
