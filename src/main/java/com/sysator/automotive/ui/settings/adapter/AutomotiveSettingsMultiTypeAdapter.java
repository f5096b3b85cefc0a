/*
 * A single adapter delegate serves several kinds of settings rows, chosen by the int viewType
 * fixed at construction. The constructor hands AdapterDelegate a layout and an item class.
 * createViewHolder builds the holder that matches viewType, and bind casts both the holder and the
 * item to that type's classes before copying enabled state, texts, listeners and checked state
 * onto the views. The volume row's icons lead to adjustVolume, which clamps the seekbar and writes
 * the new value back through the item's callback.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.settings.VolumeSettingsFragment;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ClickCallback;
import ndrive.Editor;
import ndrive.LinkEntry;
import ndrive.MenuEntry;
import ndrive.RecyclerViewHolder;
import ndrive.SearchOptions;
import ndrive.SeekBarListener;
import ndrive.SettingsItemExtras;
import ndrive.ToggleCheckedListener;
import ndrive.ToggleEntry;
import ndrive.LogotypeItem;
import ndrive.VolumeClickListener;
import ndrive.VolumeSettingsItem;
import ndrive.VoiceRowItem;

public final class AutomotiveSettingsMultiTypeAdapter extends AdapterDelegate {
    /**
     * Drives createViewHolder and bind: 0 is the plain row, 1 the header, 2 the link, 3 the
     * toggle, 4 the logo and 5 the voice row, and any other value is the volume row.
     */
    public final int viewType;

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        // Although default is written before case 0, switch order does not matter here. The value
        // 0 still builds the plain holder, and only values outside 0 to 5 build the volume holder.
        switch(this.viewType) {
            case 1:
                return new AutomotiveSettingsHeaderAdapterDelegate$VH(view);
            case 2:
                return new AutomotiveSettingsLinkAdapterDelegate$VH(view);
            case 3:
                return new AutomotiveSettingsToggleAdapterDelegate$VH(view);
            case 4:
                return new AutomotiveVersionLogoAdapter$VH(view);
            case 5:
                return new AutomotiveVoiceSettingsAdapterDelegate$VH(view);
            default:
                return new AutomotiveVolumeSettingsAdapterDelegate$VH(view);
            case 0:
                return new AutomotiveSettingsAdapterDelegate$VH(view);
        }
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object domainItem) {
        // Shared by the toggle, voice and plain branches; each reloads it from its own item before
        // use.
        CharSequence subtitle;
        switch(this.viewType) {
            case 1:
                AutomotiveSettingsHeaderAdapterDelegate$VH headerHolder = (AutomotiveSettingsHeaderAdapterDelegate$VH)holder;
                SearchOptions header = (SearchOptions)domainItem;
                // Header alpha follows required, while the spacer follows enabled, so the two
                // flags act independently. For example, required=false with enabled=true gives a
                // header dimmed to 0.3 with the spacer gone.
                if (header.required) {
                    headerHolder.root.setAlpha(1.0F);
                } else {
                    headerHolder.root.setAlpha(0.3F);
                }

                headerHolder.extraPadding.setVisibility(header.enabled ? View.GONE : View.VISIBLE);
                headerHolder.title.setText(header.label);
                break;
            case 2:
                AutomotiveSettingsLinkAdapterDelegate$VH linkHolder = (AutomotiveSettingsLinkAdapterDelegate$VH)holder;
                LinkEntry linkEntry = (LinkEntry)domainItem;
                // A disabled row is dimmed to 0.3 alpha and shows disabledView. An enabled row is
                // fully opaque and the overlay is GONE.
                linkHolder.root.setAlpha(linkEntry.enabled ? 1.0F : 0.3F);
                linkHolder.disabledView.setVisibility(linkEntry.enabled ? View.GONE : View.VISIBLE);
                linkHolder.title.setText(linkEntry.title);
                linkHolder.root.setOnClickListener(linkEntry.clickListener);
                break;
            case 3:
                AutomotiveSettingsToggleAdapterDelegate$VH vh = (AutomotiveSettingsToggleAdapterDelegate$VH)holder;
                ToggleEntry toggleEntry = (ToggleEntry)domainItem;
                vh.root.setAlpha(toggleEntry.enabled ? 1.0F : 0.3F);
                vh.disabledView.setVisibility(toggleEntry.enabled ? View.GONE : View.VISIBLE);
                vh.title.setText(toggleEntry.title);
                subtitle = toggleEntry.subtitle;
                // isEmpty is true for both null and "", so either value hides the subtitle instead
                // of leaving an empty line.
                if (TextUtils.isEmpty(subtitle)) {
                    vh.subtitle.setVisibility(View.GONE);
                } else {
                    vh.subtitle.setVisibility(View.VISIBLE);
                    vh.subtitle.setText(subtitle);
                }

                // The previous listener is detached before setChecked. Otherwise, restoring the
                // state on a reused holder would report a change to the earlier item's listener.
                // The new listener is attached only after the state is set.
                vh.toggle.setOnCheckedChangeListener(null);
                vh.toggle.setChecked(toggleEntry.state.isEnabled());
                vh.toggle.setOnCheckedChangeListener(new ToggleCheckedListener(toggleEntry, 0));
                // A click anywhere on the row flips the switch, which then fires the checked
                // listener attached just above.
                vh.root.setOnClickListener(new ToggleClickListener(vh));
                break;
            case 4:
                AutomotiveVersionLogoAdapter$VH versionLogoHolder = (AutomotiveVersionLogoAdapter$VH)holder;
                LogotypeItem versionLogo = (LogotypeItem)domainItem;
                // defaultLogo true selects ai_menu_logo; any other value selects the day-mode
                // drawable.
                if (versionLogo.defaultLogo) {
                    versionLogoHolder.logoImg.setImageResource(R.drawable.ai_menu_logo);
                } else {
                    versionLogoHolder.logoImg.setImageResource(R.drawable.ai_menu_logo_day_mode);
                }

                break;
            case 5:
                AutomotiveVoiceSettingsAdapterDelegate$VH voiceHolder = (AutomotiveVoiceSettingsAdapterDelegate$VH)holder;
                VoiceRowItem voice = (VoiceRowItem)domainItem;
                if (voice.enabled) {
                    voiceHolder.root.setAlpha(1.0F);
                    voiceHolder.disabledView.setVisibility(View.GONE);
                } else {
                    voiceHolder.root.setAlpha(0.3F);
                    voiceHolder.disabledView.setVisibility(View.VISIBLE);
                }

                voiceHolder.title.setText(voice.title);
                subtitle = voice.subtitle;
                if (!TextUtils.isEmpty(subtitle)) {
                    voiceHolder.subtitle.setVisibility(View.VISIBLE);
                    voiceHolder.subtitle.setText(subtitle);
                } else {
                    voiceHolder.subtitle.setVisibility(View.GONE);
                }

                voiceHolder.root.setOnClickListener(voice.clickListener);
                // The row and its radio button share one listener, so tapping either one runs the
                // same action.
                voiceHolder.voiceSelected.setOnClickListener(voice.clickListener);
                // The group is always either checked or cleared, so a reused holder never keeps a
                // selection from an earlier row.
                if (voice.selected) {
                    voiceHolder.groupSelector.check(R.id.voice_selected);
                } else {
                    voiceHolder.groupSelector.clearCheck();
                }
                break;
            default:
                AutomotiveVolumeSettingsAdapterDelegate$VH volumeHolder = (AutomotiveVolumeSettingsAdapterDelegate$VH)holder;
                VolumeSettingsItem volume = (VolumeSettingsItem)domainItem;
                // Progress is set to 100 before the item's value, so the second call is a real
                // change whenever volume is below 100.
                volumeHolder.seekbar.setProgress(100);
                volumeHolder.seekbar.setProgress(volume.volume);
                // Each icon gets this delegate, the holder and the item, with 0 passed for the
                // down icon and 1 for the up icon.
                volumeHolder.iconDown.setOnClickListener(new VolumeClickListener(this, volumeHolder, volume, 0));
                volumeHolder.iconUp.setOnClickListener(new VolumeClickListener(this, volumeHolder, volume, 1));
                volumeHolder.seekbar.setOnSeekBarChangeListener(new SeekBarListener(volume, 0));
                break;
            case 0:
                AutomotiveSettingsAdapterDelegate$VH viewHolder = (AutomotiveSettingsAdapterDelegate$VH)holder;
                MenuEntry menu = (MenuEntry)domainItem;
                viewHolder.root.setAlpha(menu.enabled ? 1.0F : 0.3F);
                viewHolder.disabledView.setVisibility(menu.enabled ? View.GONE : View.VISIBLE);
                viewHolder.title.setText(menu.title);
                subtitle = menu.subtitle;
                if (TextUtils.isEmpty(subtitle)) {
                    viewHolder.subtitle.setVisibility(View.GONE);
                } else {
                    viewHolder.subtitle.setVisibility(View.VISIBLE);
                    viewHolder.subtitle.setText(subtitle);
                }

                viewHolder.root.setOnClickListener(menu.clickListener);
        }

    }

    /**
     * Starts from the seekbar's current progress, not from the item's stored volume, adds
     * direction and clamps the result to 0..100. For example, progress 99 with direction 1 gives
     * 100, which is set and reported. Progress 100 with direction 1 gives min(101, 100) = 100,
     * equal to the current value, so nothing is set and the callback is skipped.
     */
    public static void adjustVolume(AutomotiveVolumeSettingsAdapterDelegate$VH holder, VolumeSettingsItem volume, int direction) {
        int currentVolume = holder.seekbar.getProgress();
        int newVolume = Math.max(0, Math.min(currentVolume + direction, 100));
        if (newVolume != currentVolume) {
            holder.seekbar.setProgress(newVolume);
            ClickCallback callback = volume.callback;
            // With a null callback the seekbar still moves, but no setting is written. Otherwise
            // the callback's target is cast to VolumeSettingsFragment and its sound group volume
            // is set.
            if (callback != null) {
                ((VolumeSettingsFragment)callback.target).settings.soundGroup.volume.set(newVolume);
            }

        }
    }

    /**
     * Default Editor: title, subtitle and click listener are null, and enabled is true.
     */
    public static Editor createDefaultItem() {
        Editor item = new Editor();
        item.title = null;
        item.subtitle = null;
        item.enabled = true;
        item.clickListener = null;
        return item;
    }

    /**
     * Returns a new SettingsItemExtras built with argument 2, with title, listener, icon and tag
     * null and enabled true.
     */
    public static SettingsItemExtras createDefaultRow() {
        SettingsItemExtras settingsItemExtras = new SettingsItemExtras(2);
        settingsItemExtras.title = null;
        settingsItemExtras.listener = null;
        settingsItemExtras.icon = null;
        settingsItemExtras.enabled = true;
        settingsItemExtras.tag = null;
        return settingsItemExtras;
    }

    /**
     * The layout and item class come from getLayout and getViewClass, which map only 1, 2 and 3
     * specially and give the plain row layout and MenuEntry for every other type.
     */
    public AutomotiveSettingsMultiTypeAdapter(int type) {
        super(getLayout(type), getViewClass(type));
        this.viewType = type;
    }

    /**
     * Takes the item class and layout from the caller instead of the lookups; bind and
     * createViewHolder still switch on type.
     */
    public AutomotiveSettingsMultiTypeAdapter(Class clazz, int layoutId, int type){
        super(layoutId, clazz);
        this.viewType = type;
    }

    private static int getLayout(int type) {
        switch (type) {
            case 1:
                return R.layout.automotive_settings_header;
            case 2:
                return R.layout.automotive_settings_link_row;
            case 3:
                return R.layout.automotive_settings_toggle_row;
            default:
                return R.layout.automotive_settings_row;
        }
    }

    private static Class getViewClass(int type) {
        switch (type) {
            case 1:
                return SearchOptions.class;
            case 2:
                return LinkEntry.class;
            case 3:
                return ToggleEntry.class;
            default:
                return MenuEntry.class;
        }
    }
}
