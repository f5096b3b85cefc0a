/*
 * Holds the views of the token-verification screen, with its logic in a StartupFragment presenter
 * named by the class annotation. The fragment itself only supplies the layout, the screen settings
 * and the injection of resolver in onAttach.
 */
package com.sysator.automotive.ui.authentication;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.FragmentConfig;
import ndrive.IconProvider;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.StartupFragment;

@PresenterBinding(value = StartupFragment.class)
public final class AutomotiveTokenVerifyFragment extends PresenterFragment<StartupFragment> {
    /**
     * Bound by the matching binding class and set back to null by its unbind.
     */
    @BindView(R.id.atv_waiting)
    public View waitingLayout;
    @BindView(R.id.atv_image)
    public ImageView icon;
    @BindView(R.id.atv_message)
    public TextView title;
    @BindView(R.id.atv_secondary_text)
    public TextView subtitle;
    @BindView(R.id.atv_button)
    public Button button;
    @BindView(R.id.atv_loading_map)
    public View waitingButton;
    /**
     * Not bound from the layout; filled by injectObject in onAttach.
     */
    public IconProvider resolver;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_token_verify_layout;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.injectObject(this);
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(true, 9, false);
    }
}
