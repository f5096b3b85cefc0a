package ndrive;

import android.view.View;

/**
 * The tap on a choice row of a settings list; the kind picks the screen. Kind 6: a sound mode row
 * stores its mode as the sound setting and redraws the list with it selected.
 */
public final class ItemClickAction implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public ItemClickAction(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                SoundSettingsFragment fragment = (SoundSettingsFragment) owner;
                SoundSetting setting = ((SoundOption) item).soundData;
                ((SettingsStore) fragment.preferences.soundSettings.store).set(setting);
                fragment.soundSetting = setting;
                fragment.refreshSettings();
                return;
            }
            default:
                throw new IllegalArgumentException("No click action of kind " + kind);
        }
    }
}
