package ndrive;

import com.sysator.automotive.ui.settings.AboutSettingsFragment;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows the About rows once the remote settings arrive (kind 0): the fixed rows first, then one row
 * per remote setting, its name as title and its value below. Settings are kept by name in
 * settings, so a later value replaces an earlier one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AboutLoadHandler implements Acceptor {
    public final AboutSettingsFragment fragment;
    public final List items;
    public final Map settings;
    public final int kind;

    public AboutLoadHandler(AboutSettingsFragment fragment, List items, Map settings, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof Map) {
            this.settings.putAll((Map) value);
        } else if (value instanceof Iterable) {
            for (Object each : (Iterable) value) {
                if (each instanceof Pair2) {
                    this.settings.put(((Pair2) each).first, ((Pair2) each).second);
                } else if (each != null) {
                    this.settings.put(each, null);
                }
            }
        } else if (value != null) {
            this.settings.put(value, null);
        }
        ArrayList rows = new ArrayList(this.items);
        for (Object entry : this.settings.entrySet()) {
            Editor editor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
            editor.title = String.valueOf(((Map.Entry) entry).getKey());
            Object setting = ((Map.Entry) entry).getValue();
            editor.subtitle = setting != null ? String.valueOf(setting) : null;
            rows.add(editor.build());
        }
        this.fragment.adapter.setItems(rows);
    }
}
