package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.settings.LocatorsPreviewFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The locator list's clicks, which open the locator preview: kind 9 (the selected-locator header)
 * with every installed locator, starting at the selected one; kind 10 (a locator row) with that
 * locator as the one to start at.
 */
public final class LocatorsClickHandler implements View.OnClickListener {
    public final LocatorsSelectionListFragment fragment;
    public final int kind;
    public final Object value;

    public LocatorsClickHandler(LocatorsSelectionListFragment fragment, int kind, Object value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        ArrayList locators = new ArrayList();
        if (kind == 9) {
            locators.addAll((List) value);
        } else {
            LocatorData clicked = (LocatorData) value;
            locators.add(new LocatorData(clicked.name, true));
        }
        Bundle args = new Bundle();
        args.putSerializable("LOCATORS", locators);
        fragment.navigateTo(args, LocatorsPreviewFragment.class);
    }
}
