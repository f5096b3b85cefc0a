/*
 * Shows the wrong-way feature reminder dialog with an image, title, message and two buttons:
 * dismiss, and a settings button. Confirming dismisses the dialog, navigates to the wrong-way
 * warning screen and asks localeManager to open the app settings. notifyPreDestroy sets the
 * controller's audioToggled flag and calls localeManager.onDismissed.
 */
package com.sysator.ui.wdw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.AppSettings;
import ndrive.ConfigSource;
import ndrive.ResourceKey;
import ndrive.WrongWayWarningFragment;
import ndrive.WdwWarningController;

public final class WdwBackgroundFeatureDialogFragment extends NDialogFragment {
    @BindView(R.id.message) public TextView message;
    public WdwWarningController wdwWarningController;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.WDW_BACKGROUND_FEATURE;
    }

    @Override
    public final void notifyPreDestroy() {
        super.notifyPreDestroy();
        // This is tied to teardown rather than to a button, so it runs after confirm as well as
        // after dismiss. wdwWarningController must be set by then, or this line throws
        // NullPointerException.
        wdwWarningController.audioToggled.set(Boolean.TRUE);
        this.localeManager.onDismissed();
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.dialog_message;
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public final void onConfirm() {
        // The dismissal is requested before navigating, and localeManager opens the settings last.
        requestDismiss();
        navigateTo(null, WrongWayWarningFragment.class);
        this.localeManager.openAppSettings();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        loadImage(R.drawable.inapp_wdw);
        setTitleText(getString(R.string.wrong_way_feature_reminder_title));

        TextView textView = message;
        if (textView == null) {
            textView = null;
        }
        textView.setText(getString(R.string.wrong_way_feature_reminder_msg));

        // Cancel is labelled as dismiss and confirm as settings; onConfirm handles the settings
        // button.
        setCancelText(getString(R.string.dismiss_btn_uppercase));
        setConfirmText(getString(R.string.settings_android_btn));
    }
}
