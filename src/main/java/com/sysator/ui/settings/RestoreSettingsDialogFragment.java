/*
 * Confirmation dialog for restoring settings. Its message joins a title string and an explanatory
 * string with a space and shows the explanatory part in bold. Confirming clears the stored
 * preferences and emits on the reset subject. It then sets the changes value to an empty string
 * and dismisses the dialog.
 */
package com.sysator.ui.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.persistence.PreferencesBuilder;
import com.sysator.ui.common.fragments.NDialogMessage;

import ndrive.EmptyValue;
import ndrive.ResourceKey;

public class RestoreSettingsDialogFragment extends NDialogMessage {

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SETTINGS_RESTORE_SETTINGS_WARNING;
    }

    @OnClick
    @Override
    public void onConfirm() {
        PreferencesBuilder preferencesBuilder = preferences.preferencesBuilder;
        // Wipe every stored preference
        preferencesBuilder.preferences.edit().clear().apply();
        // Reset listeners are notified only after the clear has been requested.
        preferences.resetProcessor.setValue(EmptyValue.INSTANCE);
        preferencesBuilder.changes.set("");
        requestDismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // With a null title text, the title string appears only at the start of the message body.
        setTitleText(null);
        setCancelTextRes(R.string.cancel_btn_uppercase);
        setConfirmTextRes(R.string.restore_btn_uppercase);

        final String title = getString(R.string.settings_general_restore_settings_confirmation_title);
        final String info = getString(R.string.settings_general_restore_settings_confirmation_msg);
        final String text = title + " " + info;

        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        final StyleSpan bss = new StyleSpan(Typeface.BOLD);
        // The span starts one past the title to skip the joining space, so only the explanatory
        // text is bold; e.g. a 6-character title starts the span at index 7 and it runs to
        // text.length().
        sb.setSpan(bss, title.length() + 1, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        setMessageText(sb);

        return dialogView;
    }
}
