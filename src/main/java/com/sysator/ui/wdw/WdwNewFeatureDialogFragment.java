/*
 * Shows the wrong-way feature introduction dialog with an image, title, message, and OK and manage
 * buttons. Manage dismisses the dialog, navigates to the wrong-way warning screen and asks
 * localeManager to open the manage screen. notifyPreDestroy sets the controller's bannerShown flag
 * and calls localeManager.onFeatureDismissed.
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

public final class WdwNewFeatureDialogFragment extends NDialogFragment {
    @BindView(R.id.message) public TextView message;
    public WdwWarningController wdwWarningController;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.WDW_FEATURE;
    }

    @Override
    public final void notifyPreDestroy() {
        super.notifyPreDestroy();
        // This is tied to teardown rather than to a button, so OK and manage both mark the banner
        // as shown. wdwWarningController must be set by then, or this line throws
        // NullPointerException.
        wdwWarningController.bannerShown.set(Boolean.TRUE);
        localeManager.onFeatureDismissed();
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
        // The dismissal is requested before navigating, and the manage screen is opened last.
        requestDismiss();
        navigateTo(null, WrongWayWarningFragment.class);
        localeManager.openManageScreen();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        loadImage(R.drawable.inapp_wdw);
        setTitleText(getString(R.string.wrong_way_feature_info_title));

        TextView textView = message;
        if (textView == null) {
            textView = null;
        }
        textView.setText(getString(R.string.wrong_way_feature_info_msg));

        // OK is the cancel button here; only the confirm button, labelled manage, navigates.
        setCancelText(getString(R.string.ok_btn_uppercase));
        setConfirmText(getString(R.string.manage_btn_uppercase));
    }
}
