package ndrive;

import android.view.View;

import java.util.ArrayList;

/** A tap on a checkable settings row: the row's item id leaves the selected ids when it was in them, else joins them. */
public final class SelectionToggleListener implements View.OnClickListener {
    public final ArrayList selectedIds;
    public final ExpireItem item;
    public final SettingsController controller;

    public SelectionToggleListener(ArrayList selectedIds, ExpireItem item, SettingsController controller) {
        this.selectedIds = selectedIds;
        this.item = item;
        this.controller = controller;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View view) {
        if (!selectedIds.remove(item.id)) {
            selectedIds.add(item.id);
        }
    }
}
