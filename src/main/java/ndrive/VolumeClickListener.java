/*
 * Changes a volume setting when a row's button is clicked. Type 0 calls the adapter's static
 * adjustVolume with a step of -10, and any other type calls it with +10; both pass the stored
 * holder and item.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;
import com.sysator.automotive.ui.settings.adapter.AutomotiveVolumeSettingsAdapterDelegate$VH;

public final class VolumeClickListener implements View.OnClickListener {
    // 0 lowers the volume, any other value raises it
    public final int type;
    public final AutomotiveSettingsMultiTypeAdapter adapter;
    public final AutomotiveVolumeSettingsAdapterDelegate$VH holder;
    public final VolumeSettingsItem item;

    public VolumeClickListener(AutomotiveSettingsMultiTypeAdapter automotiveSettingsMultiTypeAdapter, AutomotiveVolumeSettingsAdapterDelegate$VH automotiveVolumeSettingsAdapterDelegate$VH, VolumeSettingsItem volumeSettingsItem, int i) {
        this.type = i;
        this.adapter = automotiveSettingsMultiTypeAdapter;
        this.holder = automotiveVolumeSettingsAdapterDelegate$VH;
        this.item = volumeSettingsItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // getClass only forces a null check on the adapter before the static call, so a
                // null adapter throws NullPointerException.
                this.adapter.getClass();
                AutomotiveSettingsMultiTypeAdapter.adjustVolume(this.holder, this.item, -10);
                return;
            default:
                this.adapter.getClass();
                AutomotiveSettingsMultiTypeAdapter.adjustVolume(this.holder, this.item, 10);
                return;
        }
    }
}
