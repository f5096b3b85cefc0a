/*
 * Confirmation dialog shown before an app-package update download. It shows the expected download
 * size from settings and offers cancel or download buttons. The download button carries the result
 * string ok_pressed. When dismissWithResult receives that string, it also opens the progress
 * screen; any other result only dismisses the dialog.
 */
package com.sysator.automotive.ui.apk_update;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;

import java.util.List;

import kotlin.collections.CollectionsKt;
import ndrive.DialogButton;
import ndrive.FragmentConfig;
import ndrive.PreferenceEntry;
import ndrive.StringUtils2;

public final class AutomotiveApkUpdatePopup extends AutomotiveAbstractDialog {

    @BindView(R.id.dialog_title)
    public TextView txtTitle;

    @BindView(R.id.dialog_subtitle)
    public TextView txtSubTitle;

    @BindView(R.id.dialog_container_for_buttons)
    public LinearLayout containerForButtons;

    @Override
    public final int getContentLayoutId() {
        return R.layout.automotive_n_dialog_message;
    }

    @Override
    public final void dismissWithResult(int resultCode, String resultString) {
        // The base dismissal runs first, and only an ok_pressed result then navigates on.
        super.dismissWithResult(resultCode, resultString);
        if (StringUtils2.areEqual(resultString, "ok_pressed")) {
            navigateTo(null, AutomotiveApkUpdateProgressFragment.class);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtTitle.setText(getString(R.string.apk_update_download_warning_title));
        // Expected download size, read from its stored preference with the entry's default as fallback
        PreferenceEntry downloadSize = settings.apkUpdate.downloadSize;
        long defaultSize = downloadSize.defaultValue;
        // The stored value is a byte count of type long. formatShortFileSize shows it with a short
        // size unit, such as MB, for the current locale.
        txtSubTitle.setText(getString(R.string.apk_update_download_warning_msg, Formatter.formatShortFileSize(getContext(),
                downloadSize.preferences.getLong(downloadSize.key, defaultSize))));

        // List order sets the button order. Cancel comes first and carries no result string;
        // download comes second and carries ok_pressed, which dismissWithResult checks for.
        List<DialogButton> buttons = CollectionsKt.listOf(new DialogButton[]{
                new DialogButton(getString(R.string.cancel_btn_uppercase), null),
                new DialogButton(getString(R.string.download_btn_uppercase), "ok_pressed")
        });

        // The buttons are added into the bound container, so containerForButtons must already be
        // bound when this runs.
        addOptionButtons(containerForButtons, buttons);
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(Boolean.TRUE, 9, null);
    }

}
