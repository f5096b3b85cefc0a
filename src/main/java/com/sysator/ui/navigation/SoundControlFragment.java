/*
 * Shows a sound button whose icon reflects the current sound setting, and cycles that setting on
 * each tap. The tap handler reads the setting's enum ordinal from the presenter's settings store
 * and writes the next value back. onViewCreated reads the setting from preferences to pick the
 * icon, then applies theme colours to the button and the label. animateVisibility shows or hides
 * the button, with or without a fade, and onPause stops any label animation and resets
 * soundVisible. Both switches on the ordinal accept only 0 to 2 and throw ExceptionWithCode(14)
 * for any other value.
 */
package com.sysator.ui.navigation;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;

import ndrive.ExceptionWithCode;
import ndrive.LoaderFragment;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.SettingsStore;
import ndrive.SoundAnimationAction;
import ndrive.SoundSetting;
import ndrive.ThemeUtils;

@PresenterBinding(LoaderFragment.class)
public final class SoundControlFragment extends PresenterFragment<LoaderFragment> {

    @BindView(R.id.sound_control_btn)
    public ImageView soundControlBtn;
    @BindView(R.id.sound_state_text)
    public TextView soundStateTxt;

    public boolean soundVisible = false;
    /** Whether the control's visibility was set once; later changes animate. */
    public boolean firstUpdateDone;

    @Override
    public final int getLayoutResId() {
        return R.layout.sound_control_fragment;
    }

    @OnClick
    public final void onSoundButtonClicked$nlife_baseRelease() {
        final LoaderFragment presenter = getPresenter();
        final SoundSetting baseSetting;

        // Cycles sound on -> alerts only -> off -> on
        int i = ((SoundSetting) ((SettingsStore) presenter.configHolder.soundSettings.store).get()).ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any ordinal past 2, such as one from a newly added constant, ends here with
                    // an exception.
                    throw new ExceptionWithCode(14);
                }
                baseSetting = SoundSetting.SOUND_ON;
            } else {
                baseSetting = SoundSetting.SOUND_OFF;
            }
        } else {
            baseSetting = SoundSetting.SOUND_ALERTS_ONLY;
        }
        ((SettingsStore) presenter.configHolder.soundSettings.store).set(baseSetting);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = requireContext();
        // Uses the same ordinal mapping as the tap handler: 0 is on, 1 is alerts only, 2 is muted.
        final int ordinal = ((SoundSetting) ((SettingsStore) preferences.soundSettings.store).get()).ordinal();
        int iconRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new ExceptionWithCode(14);
                }
                iconRes = R.drawable.ic_sound_muted;
            } else {
                iconRes = R.drawable.ic_sound_alerts_only;
            }
        } else {
            iconRes = R.drawable.ic_sound_on;
        }
        soundControlBtn.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
        // The tint, the label text colour and the label background each come from a theme
        // attribute, so the control follows the active theme.
        soundControlBtn.setImageTintList(ColorStateList.valueOf(ThemeUtils.resolveColor(requireContext(), R.attr.sound_button_icon_color)));

        soundStateTxt.setTextColor(ThemeUtils.resolveColor(requireContext(), R.attr.sound_label_text_color));

        // SRC_IN keeps the background's shape and fills it with the resolved colour.
        soundStateTxt.getBackground().setColorFilter(ThemeUtils.resolveColor(requireContext(), R.attr.sound_label_bkg_color), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both the label's animator and any view animation are stopped, so nothing keeps running
        // while the fragment is paused.
        soundStateTxt.animate().cancel();
        soundStateTxt.clearAnimation();
        soundVisible = false;
    }

    public final void animateVisibility(final boolean show, final boolean animate) {
        if (animate) {
            // With animation, alpha goes to 1 or 0, and two SoundAnimationAction objects run at
            // the start and end of the fade; both are built from show and this fragment, in
            // different argument orders. Without animation, the visibility is set directly to
            // VISIBLE or GONE.
            soundControlBtn.animate().alpha(show ? 1.0f : 0.0f).withStartAction(new SoundAnimationAction(show, this)).withEndAction(new SoundAnimationAction(this, show)).start();
        } else {
            soundControlBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
