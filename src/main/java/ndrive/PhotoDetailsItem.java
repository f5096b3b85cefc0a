/*
 * Holds the data for one photos details item, labelled with the fixed string
 * R.string.details_photos_lbl.
 */
package ndrive;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.List;

public final class PhotoDetailsItem {
    public final int labelResId = R.string.details_photos_lbl;
    public final int position;
    public final Integer badge;
    public final int count;
    public final View.OnClickListener clickListener;
    public final ArrayList items = new ArrayList();
    public final ResultCallback callback;

    public PhotoDetailsItem(int position, Integer badge, int count, ActionCallback clickListener, List list, ResultCallback callback) {
        this.position = position;
        this.badge = badge;
        this.count = count;
        this.clickListener = clickListener;
        // Copies the given list's elements into items, so later changes to that list do not reach
        // this item; a null list throws NullPointerException.
        this.items.addAll(list);
        this.callback = callback;
    }
}
