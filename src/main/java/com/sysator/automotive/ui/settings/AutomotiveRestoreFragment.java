/*
 * Confirmation dialog for resetting settings. One text view shows the title and the message, with
 * only the message in bold. The Cancel and Restore buttons are told apart only by their data
 * string: Cancel carries null and Restore carries "RESTORE". On Restore, every stored preference
 * is cleared and the reset is signalled.
 */
package com.sysator.automotive.ui.settings;

import kotlin.Unit;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.persistence.PreferencesBuilder;

import java.util.Arrays;

import ndrive.ConfigHolder3;
import ndrive.DialogButton;

public class AutomotiveRestoreFragment extends AutomotiveAbstractDialog
{
    @BindView(R.id.dialog_text)
    TextView text;

    @Override
    public final int getContentLayoutId()
    {
        return R.layout.automotive_restore_message;
    }

    @Override
    public final void dismissWithResult(int result, @Nullable String data)
    {
        super.dismissWithResult(result, data);
        // Calling equals on the literal means null data from Cancel simply fails the test.
        if ("RESTORE".equals(data))
        {
            // Wipe all stored preferences and notify listeners
            final ConfigHolder3 holder = this.preferences;
            final PreferencesBuilder preferences = holder.preferencesBuilder;
            // apply() empties the in-memory preferences at once and writes to disk in the
            // background. The reset and change signals are sent only after the clear.
            preferences.preferences.edit().clear().apply();
            holder.resetProcessor.set(Unit.INSTANCE);
            preferences.changes.set("");
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final String fullTitle = getString(R.string.settings_general_restore_settings_confirmation_title) +
                                 " " +
                                 getString(R.string.settings_general_restore_settings_confirmation_msg);
        final SpannableStringBuilder sb = new SpannableStringBuilder(fullTitle);
        // The bold span starts one past the title length to skip the joining space. An 8-character
        // title puts the start at 9, so only the message is bold.
        sb.setSpan(
                new StyleSpan(Typeface.BOLD), getString(R.string.settings_general_restore_settings_confirmation_title).length() + 1, fullTitle.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        text.setText(sb);
        addOptionButtons(
                containerForOptions, Arrays.asList(
                        new DialogButton(getString(R.string.cancel_btn_uppercase), null),
                        new DialogButton(getString(R.string.restore_btn_uppercase), "RESTORE")));
    }

}
