package ndrive;

import android.view.View;

/** A list or pager row whose views are looked up by id as they are bound. */
public class RowViewHolder extends BaseViewHolder {
    public RowViewHolder(View itemView) {
        super(itemView);
    }

    public final View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
