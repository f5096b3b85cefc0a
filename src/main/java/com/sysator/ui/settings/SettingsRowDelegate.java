/*
 * Renders settings and locator list rows for a RecyclerView adapter, with viewType picking one of
 * the row kinds 0 to 5 or a default volume row. The same viewType selects the holder class in
 * createViewHolder and the branch in bind, and the casts in bind succeed only because both come
 * from that one value. The single-argument constructor also derives layout and item class from
 * viewType. Static factories supply objects filled with default values. The bind branches reset
 * text, visibility and listeners because holders are reused across items.
 */
package com.sysator.ui.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ListItem;
import ndrive.ListItemBuilder;
import ndrive.LocatorHeaderItem;
import ndrive.LocatorItem;
import ndrive.RecyclerViewHolder;
import ndrive.SeekBarListener;
import ndrive.SettingsHeaderItem;
import ndrive.SettingsItemDetails;
import ndrive.SettingsItemExtras;
import ndrive.SettingsItemOptions;
import ndrive.SettingsRowItem;
import ndrive.ToggleEntry;
import ndrive.ThemeUtils;
import ndrive.ToggleCheckedListener;
import ndrive.TouchListener;
import ndrive.VolumeSettingsItem;

public final class SettingsRowDelegate extends AdapterDelegate {
    public final int viewType;

    /**
     * Caller supplies layout and item class directly; viewType then only picks the holder and bind
     * branch.
     */
    public SettingsRowDelegate(Class itemClass, int layoutRes, int viewType) {
        super(layoutRes, itemClass);
        this.viewType = viewType;
    }

    /**
     * 3 gives settings_header with SettingsHeaderItem, 4 gives settings_row with ToggleEntry, 5
     * gives settings_voice_row with ListItem, and any other value gives settings_row with
     * SettingsRowItem.
     */
    public SettingsRowDelegate(int viewType) {
        super(layoutFor(viewType), classFor(viewType));
        this.viewType = viewType;
    }

    /**
     * Case 4 and the default yield the same layout; only classFor tells those two kinds apart.
     */
    private static int layoutFor(int viewType) {
        switch (viewType) {
            case 3:
                return R.layout.settings_header;
            case 4:
                return R.layout.settings_row;
            case 5:
                return R.layout.settings_voice_row;
            default:
                return R.layout.settings_row;
        }
    }

    private static Class classFor(int viewType) {
        switch (viewType) {
            case 3:
                return SettingsHeaderItem.class;
            case 4:
                return ToggleEntry.class;
            case 5:
                return ListItem.class;
            default:
                return SettingsRowItem.class;
        }
    }

    /**
     * Options start enabled, with no title and with the extra padding kept.
     */
    public static SettingsItemOptions createDefaultOptions() {
        SettingsItemOptions options = new SettingsItemOptions();
        options.title = null;
        options.hideExtraPadding = false;
        options.enabled = true;
        return options;
    }

    /**
     * Defaults: no title and no value.
     */
    public static SettingsItemDetails createDefaultDetails() {
        SettingsItemDetails details = new SettingsItemDetails();
        details.title = null;
        details.value = null;
        return details;
    }

    /**
     * Builder defaults describe an enabled plain row: no toggle, unchecked, no click listener,
     * click handling rather than touch handling, and null texts and colour.
     */
    public static ListItemBuilder newListItemBuilder() {
        ListItemBuilder builder = new ListItemBuilder();
        builder.title = null;
        builder.subtitle = null;
        builder.titleColor = null;
        builder.hasToggle = false;
        builder.checked = false;
        builder.enabled = true;
        builder.clickListener = null;
        builder.useTouchListener = false;
        return builder;
    }

    /**
     * Extras start enabled, with every text, listener and tag field null.
     */
    public static SettingsItemExtras newItemExtras() {
        SettingsItemExtras extras = new SettingsItemExtras(4);
        extras.title = null;
        extras.subtitle = null;
        extras.enabled = true;
        extras.clickListener = null;
        extras.tag = null;
        return extras;
    }

    /**
     * Casts holder and item by this delegate's viewType; a mismatched pair from the adapter fails
     * with ClassCastException.
     */
    @Override
    public final void bind(RecyclerViewHolder viewHolder, Object item) {
        switch (viewType) {
            case 0: {
                LocatorListHeaderAD$VH vh = (LocatorListHeaderAD$VH) viewHolder;
                LocatorHeaderItem header = (LocatorHeaderItem) item;
                // Header texts come from fixed string resources; only the click listener comes
                // from the item.
                vh.title.setText(R.string.settings_display_locator_preview_btn);
                vh.subtitle.setText(R.string.settings_display_locator_preview_msg);
                vh.root.setOnClickListener(header.clickListener);
                break;
            }
            case 1: {
                LocatorListItemAD$VH vh = (LocatorListItemAD$VH) viewHolder;
                LocatorItem locator = (LocatorItem) item;
                vh.title.setText(locator.name);
                View.OnClickListener listener = locator.clickListener;
                vh.root.setOnClickListener(listener);
                // Root and selection button share one listener, so tapping either does the same.
                vh.locatorSelected.setOnClickListener(listener);
                // Checks or clears on every bind, so a reused holder never keeps the previous
                // locator's selection.
                if (locator.selected) {
                    vh.groupSelector.check(R.id.locator_selected);
                } else {
                    vh.groupSelector.clearCheck();
                }
                break;
            }
            case 2: {
                SettingsAdapterDelegate$VH vh = (SettingsAdapterDelegate$VH) viewHolder;
                SettingsRowItem row = (SettingsRowItem) item;
                // Disabled rows are drawn at 30% opacity with disabledView shown; enabled rows are
                // fully opaque and hide it.
                vh.root.setAlpha(row.enabled ? 1.0F : 0.3F);
                vh.disabledView.setVisibility(!row.enabled ? View.VISIBLE : View.GONE);
                vh.extraPaddingTop.setVisibility(row.extraPaddingTop ? View.VISIBLE : View.GONE);
                vh.title.setText(row.title);
                TextView title = vh.title;
                Integer titleColor = row.titleColor;
                // Uses the item's colour when set, otherwise resolves primary_line_text_color from
                // the current theme.
                title.setTextColor(titleColor != null ? titleColor.intValue()
                        : ThemeUtils.resolveColor(vh.itemView.getContext(), R.attr.primary_line_text_color));
                String subtitle = row.subtitle;
                // A null or empty subtitle hides the view, so no blank line takes up space.
                if (TextUtils.isEmpty(subtitle)) {
                    vh.subtitle.setVisibility(View.GONE);
                } else {
                    vh.subtitle.setVisibility(View.VISIBLE);
                    vh.subtitle.setText(subtitle);
                }
                // Clears all three listeners first because a reused holder may carry ones from an
                // earlier item; with the checked listener cleared, setChecked below cannot notify
                // a stale item.
                vh.root.setOnClickListener(null);
                vh.root.setOnTouchListener(null);
                vh.toggle.setOnCheckedChangeListener(null);
                if (row.hasToggle) {
                    vh.toggle.setVisibility(View.VISIBLE);
                    vh.toggle.setChecked(row.checked);
                    // Attached only after setChecked, so restoring the saved state does not report
                    // a change.
                    vh.toggle.setOnCheckedChangeListener(new ToggleCheckedListener(row, 2));
                    // A tap anywhere on the row flips row.checked and the switch, which then
                    // reports the change to the listener just set.
                    vh.root.setOnClickListener(new ToggleRowClickListener(row, vh));
                } else {
                    vh.toggle.setVisibility(View.GONE);
                    boolean useTouchListener = row.useTouchListener;
                    View.OnClickListener clickListener = row.clickListener;
                    // Example: with a click listener and useTouchListener true, a TouchListener is
                    // installed and the root is made non-clickable; with useTouchListener false
                    // the listener is set as a normal click; with no listener the row takes no
                    // clicks.
                    if (clickListener != null) {
                        if (useTouchListener) {
                            vh.root.setOnTouchListener(new TouchListener(row, 2));
                        } else {
                            vh.root.setOnClickListener(clickListener);
                        }
                    }
                    vh.root.setClickable(clickListener != null && !useTouchListener);
                }
                break;
            }
            case 3: {
                SettingsHeaderAdapterDelegate$VH vh = (SettingsHeaderAdapterDelegate$VH) viewHolder;
                SettingsHeaderItem header = (SettingsHeaderItem) item;
                vh.root.setAlpha(header.enabled ? 1.0F : 0.3F);
                // hideExtraPadding true hides the padding view; false shows it.
                vh.extraPadding.setVisibility(!header.hideExtraPadding ? View.VISIBLE : View.GONE);
                vh.title.setText(header.title);
                break;
            }
            case 4: {
                SettingsToggleAdapterDelegate$VH vh = (SettingsToggleAdapterDelegate$VH) viewHolder;
                ToggleEntry toggleItem = (ToggleEntry) item;
                vh.root.setAlpha(toggleItem.enabled ? 1.0F : 0.3F);
                vh.disabledView.setVisibility(!toggleItem.enabled ? View.VISIBLE : View.GONE);
                vh.extraPaddingTop.setVisibility(View.GONE);
                vh.title.setText(toggleItem.title);
                vh.title.setTextColor(ThemeUtils.resolveColor(vh.itemView.getContext(), R.attr.primary_line_text_color));
                String subtitle = toggleItem.subtitle;
                if (TextUtils.isEmpty(subtitle)) {
                    vh.subtitle.setVisibility(View.GONE);
                } else {
                    vh.subtitle.setVisibility(View.VISIBLE);
                    vh.subtitle.setText(subtitle);
                }
                vh.toggle.setOnCheckedChangeListener(null);
                // The state must hold a Boolean, since it is unboxed here.
                vh.toggle.setChecked((Boolean) toggleItem.state.getValue());
                vh.toggle.setOnCheckedChangeListener(new ToggleCheckedListener(toggleItem, 3));
                // Tapping the row flips the switch through the default branch of
                // PreviewNavigationClickListener, which fires the checked listener set above.
                vh.root.setOnClickListener(new PreviewNavigationClickListener(vh, 2));
                break;
            }
            case 5: {
                VoiceSettingsAdapterDelegate$VH vh = (VoiceSettingsAdapterDelegate$VH) viewHolder;
                ListItem voice = (ListItem) item;
                if (voice.enabled) {
                    vh.root.setAlpha(1.0F);
                    vh.disabledView.setVisibility(View.GONE);
                } else {
                    vh.root.setAlpha(0.3F);
                    vh.disabledView.setVisibility(View.VISIBLE);
                }
                vh.title.setText(voice.title);
                String subtitle = voice.subtitle;
                if (!TextUtils.isEmpty(subtitle)) {
                    vh.subtitle.setVisibility(View.VISIBLE);
                    vh.subtitle.setText(subtitle);
                } else {
                    vh.subtitle.setVisibility(View.GONE);
                }
                View.OnClickListener listener = voice.clickListener;
                vh.root.setOnClickListener(listener);
                vh.voiceSelected.setOnClickListener(listener);
                // Same selection reset as the locator rows, with voice_selected as the checked
                // button.
                if (voice.selected) {
                    vh.groupSelector.check(R.id.voice_selected);
                } else {
                    vh.groupSelector.clearCheck();
                }
                break;
            }
            default: {
                VolumeSettingsAdapterDelegate$VH vh = (VolumeSettingsAdapterDelegate$VH) viewHolder;
                VolumeSettingsItem volume = (VolumeSettingsItem) item;
                // An empty title leaves whatever text the reused view already shows.
                if (!TextUtils.isEmpty(volume.title)) {
                    vh.title.setText(volume.title);
                }
                String subtitle = volume.subtitle;
                if (!TextUtils.isEmpty(subtitle)) {
                    vh.subtitle.setVisibility(View.VISIBLE);
                    vh.subtitle.setText(subtitle);
                } else {
                    vh.subtitle.setVisibility(View.GONE);
                }
                // Setting 100 first makes the next call a change whenever the volume differs from
                // 100; any listener from an earlier bind is still attached during both calls, as
                // the new one is set only afterwards.
                vh.seekbar.setProgress(100);
                vh.seekbar.setProgress(volume.volume);
                vh.seekbar.setOnSeekBarChangeListener(new SeekBarListener(volume, 2));
                break;
            }
        }
    }

    /**
     * Must map each viewType to the holder class that bind casts to for the same value.
     */
    @Override
    public final BaseViewHolder createViewHolder(View v) {
        switch (viewType) {
            case 0:
                return new LocatorListHeaderAD$VH(v);
            case 1:
                return new LocatorListItemAD$VH(v);
            case 2:
                return new SettingsAdapterDelegate$VH(v);
            case 3:
                return new SettingsHeaderAdapterDelegate$VH(v);
            case 4:
                return new SettingsToggleAdapterDelegate$VH(v);
            case 5:
                return new VoiceSettingsAdapterDelegate$VH(v);
            default:
                return new VolumeSettingsAdapterDelegate$VH(v);
        }
    }
}
