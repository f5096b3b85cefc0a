/*
 * Looks up a list row's title and subtitle text views and its three image views once, in the
 * constructor, so later binding code uses the fields without searching the view again.
 */
package ndrive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.batch.android.R;

public final class ItemViewHolder {
    public final ImageView editQueryIcon;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final TextView subtitle;
    public final TextView title;

    public ItemViewHolder(View view) {
        // The four platform ids come from android.R; the edit-query id comes from the library's
        // own R. Any field is null when the row layout has no view with that id.
        this.title = (TextView) view.findViewById(android.R.id.text1);
        this.subtitle = (TextView) view.findViewById(android.R.id.text2);
        this.icon = (ImageView) view.findViewById(android.R.id.icon1);
        this.secondaryIcon = (ImageView) view.findViewById(android.R.id.icon2);
        this.editQueryIcon = (ImageView) view.findViewById(R.id.edit_query);
    }
}
