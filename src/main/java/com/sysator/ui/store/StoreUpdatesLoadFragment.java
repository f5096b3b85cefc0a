/*
 * A screen bound to `UpdatesLoadPresenter` that shows a toolbar plus a spinner, an error view and
 * a no-results view. `onViewCreated` hands the toolbar to the host activity, sets the updates
 * title and tints the icons. `StoreStateBinder`'s default kind toggles the three status views and
 * replaces this screen once updates arrive.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionBarController;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.UpdatesLoadPresenter;

@PresenterBinding(UpdatesLoadPresenter.class)
public class StoreUpdatesLoadFragment extends PresenterFragment<UpdatesLoadPresenter> {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.update_no_results_view) View updateNoResultsView;
    @BindView(R.id.update_error_view) View updateErrorView;
    @BindView(R.id.spinner) View spinner;

    @Override
    public final int getLayoutResId() {
        return R.layout.store_updates_load_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host activity must be a `ToolbarActivity`, or the cast throws.
        final ToolbarActivity activity = (ToolbarActivity)getActivity();
        activity.setToolbar(toolbar);

        final ActionBarController actionBarController = activity.getActionBarController();
        // The title is set only when a controller exists. Tinting runs either way.
        if(actionBarController != null) {
            actionBarController.setTitleRes(R.string.updates_header);
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
    }
}
