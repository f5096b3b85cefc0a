/*
 * Binds one on/off setting to whether a category value appears in a list kept in the fragment's
 * preferences store. getValue tests whether the list holds the value; onChanged adds or removes
 * the value and stores the list again.
 */
package ndrive;

import com.sysator.automotive.ui.settings.MapPoisSettingsFragment;

import java.util.ArrayList;
import java.util.Collection;

public final class CategorySettingToggle implements SettingChangeListener, ValueGetter {
    public final CategoryResult option;
    public final MapPoisSettingsFragment settings;

    public CategorySettingToggle(MapPoisSettingsFragment mapPoisSettingsFragment, CategoryResult categoryResult) {
        this.settings = mapPoisSettingsFragment;
        this.option = categoryResult;
    }

    @Override
    public void onChanged(boolean z) {
        BaseFragment fragment = this.settings;
        fragment.getClass();
        // Works on a fresh copy, so set receives a new list rather than the one get returned.
        ArrayList arrayList = new ArrayList((Collection) ((ListStore) fragment.preferences.store.value).get());
        CategoryResult categoryResult = this.option;
        if (z) {
            // ArrayList.add allows duplicates, and remove drops only the first match.
            arrayList.add(categoryResult.value);
        } else {
            arrayList.remove(categoryResult.value);
        }
        ((ListStore) fragment.preferences.store.value).set(arrayList);
    }

    @Override
    public boolean getValue() {
        return ((ListStore) this.settings.preferences.store.value).get().contains(this.option.value);
    }
}
