/*
 * Dialog for choosing the map colour theme with three radio buttons. On view creation it sets the
 * title and cancel label and removes the confirm text. It checks the button matching the stored
 * map colour setting and gives only that button the theme click listener. A checked-change
 * listener then goes on the whole group. A stored value matching none of the three constants
 * leaves every button unchecked and without a click listener.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.FragmentClickListener;
import ndrive.MapColorSetting;
import ndrive.MapThemeCheckedListener;
import ndrive.SettingsStore;
import ndrive.ResourceKey;

public class MapThemeSettingsDialogFragment extends NDialogFragment {

    /**
     * One listener per fragment instance, attached in onCreateView to whichever button matches the
     * stored setting.
     */
    public final FragmentClickListener themeClickListener = new FragmentClickListener(this, 29);
    @BindView(R.id.radio_theme_auto)
    RadioButton rbAuto;
    @BindView(R.id.radio_theme_day)
    RadioButton rbDay;
    @BindView(R.id.radio_theme_night)
    RadioButton rbNight;
    @BindView(R.id.radiogroup_map_themes)
    RadioGroup radioGroupMapThemes;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SETTINGS_DISPLAY_MAP_THEME;
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.settings_map_theme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitleRes(R.string.settings_map_theme_lbl);
        setCancelTextRes(R.string.cancel_btn_uppercase);
        // Null confirm text leaves cancel as the only dialog button; a choice is handled by the
        // listeners attached below.
        setConfirmText(null);

        // The stored value is read again in each branch and compared with equals on the constant,
        // so a null stored value falls through every branch.
        if (MapColorSetting.AUTOMATIC.equals(((SettingsStore) preferences.routes.source).getValue())) {
            radioGroupMapThemes.check(R.id.radio_theme_auto);
            rbAuto.setOnClickListener(themeClickListener);
        } else if (MapColorSetting.DAY.equals(((SettingsStore) preferences.routes.source).getValue())) {
            radioGroupMapThemes.check(R.id.radio_theme_day);
            rbDay.setOnClickListener(themeClickListener);
        } else if (MapColorSetting.NIGHT.equals(((SettingsStore) preferences.routes.source).getValue())) {
            radioGroupMapThemes.check(R.id.radio_theme_night);
            rbNight.setOnClickListener(themeClickListener);
        }
        // Attached after the initial check call, so that programmatic check does not reach this
        // listener.
        radioGroupMapThemes.setOnCheckedChangeListener(new MapThemeCheckedListener(this, 1));

        return dialogView;
    }
}
