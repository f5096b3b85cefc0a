/*
 * A fragment that previews locators on the map and undoes the preview if the user leaves without
 * handling the dismissal. Its LocatorsPreviewPresenter keeps the original locator and camera
 * state, which requestDismiss puts back. While the fragment is resumed, the map is zoomed to a
 * configured preview scale, and on destroy it is reset to 1.0. Toolbar navigation and the menu's
 * save action are both routed through FragmentActionListener instances with different indexes.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import java.util.Collections;
import java.util.List;

import ndrive.AppServices2;
import ndrive.CameraAttributes;
import ndrive.DemoSimulationStream;
import ndrive.FragmentActionListener;
import ndrive.GestureRouter;
import ndrive.MapZoomAction;
import ndrive.NoDestination;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ConfigFlags;
import ndrive.ServicesHolder;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.TransportMode;
import ndrive.Observable3;

/**
 * The annotation names the presenter type, while onCreate supplies the factory that builds it from
 * this fragment.
 */
@PresenterBinding(LocatorsPreviewPresenter.class)
public class LocatorsPreviewFragment extends PresenterFragment<LocatorsPreviewPresenter> {

    @BindView(R.id.settings_locator_preview_toolbar) Toolbar toolbar;
    @BindView(R.id.settings_locator_preview_previous_container) LinearLayout previousLocatorBtn;
    @BindView(R.id.settings_locator_preview_next_container) LinearLayout nextLocatorBtn;
    @BindView(R.id.settings_locator_preview_previous_icon) ImageView previousIcon;
    @BindView(R.id.settings_locator_preview_next_icon) ImageView nextIcon;
    @BindView(R.id.settings_locator_preview_previous_label) TextView previousLabel;
    @BindView(R.id.settings_locator_preview_next_label) TextView nextLabel;

    /**
     * Read by requestDismiss. While false, dismissing puts the original locator back. The camera
     * state is restored either way.
     */
    public boolean dismissHandled = false;

    @Override public final int getLayoutResId() {
        return R.layout.settings_locator_preview_fragment;
    }

    @Override public final List getInteractiveViews() {
        // The list holds a single GestureRouter over the fragment's subscriptions, with index 1.
        return Collections.singletonList(new GestureRouter(subscriptions, 1));
    }

    @Override public final Observable3 enableBlurView() {
        ServicesHolder evHolder = AppServices2.getServices();
        // Builds the stream from a new ServicesHolder with the default transport mode and
        // NoDestination. Only the viewport is taken from the current services.
        return new DemoSimulationStream(new ServicesHolder(true, TransportMode.DEFAULT, NoDestination.INSTANCE, evHolder.viewport));
    }


    @Override public final void onCreate(Bundle savedInstanceState) {
        // The factory is installed before super.onCreate, so it is already in place for anything
        // the superclass does during creation.
        setPresenterFactory(new LocatorsPresenterFactory(this));
        super.onCreate(savedInstanceState);
    }

    @Override public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(R.menu.menu_locators_preview, menu);
        ThemeUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);

        // The save item's listener goes on its action view, not through onOptionsItemSelected.
        // Index 0 selects the save handling, and index 1 is used for toolbar navigation.
        menu.findItem(R.id.action_save).getActionView().setOnClickListener(new FragmentActionListener(this, 0));
    }


    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is set to empty, so the toolbar shows only its icons.
        toolbar.setNavigationOnClickListener(new FragmentActionListener(this, 1));
        toolbar.setTitle("");

        final ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
        // Casting assumes the host activity is a ToolbarActivity. Any other host throws
        // ClassCastException here.
        toolbarActivity.setToolbar(toolbar);

        // Convince android that we now have an options menu
        if (toolbarActivity.getSupportActionBar() != null) {
            setHasOptionsMenu(true);
        }

        // Tinting runs after the toolbar is attached and the menu is requested, so icons already
        // present receive the app bar color.
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
    }

    @Override public final void onPause() {
        super.onPause();
        // The paused state is 2 and the resumed state is 3, so viewLifecycle always follows the
        // latest callback.
        viewLifecycle.setState(2);
    }

    @Override public final void onResume() {
        super.onResume();
        // Each resume applies the preview zoom from a dimension resource. onDestroy dispatches 1.0
        // to undo it.
        float scale = ConfigFlags.getDimension(R.dimen.moca_locator_preview_scale);
        subscriptions.dispatch(new MapZoomAction(subscriptions, scale, 0));
        viewLifecycle.setState(3);
    }

    @Override public final void onDestroy() {
        subscriptions.dispatch(new MapZoomAction(subscriptions, 1.0F, 0));
        super.onDestroy();
    }


    /**
     * The parent's dismissal runs first. The locator is then restored only if dismissHandled is
     * false, while the camera mode is always restored. The saved attributes are applied only when
     * they exist, and a null value leaves the camera with just its mode reset.
     */
    @Override public final void requestDismiss() {
        super.requestDismiss();

        if (!dismissHandled) {
            // Put back the locator that was active before the preview
            LocatorsPreviewPresenter presenter = getPresenter();
            presenter.locatorStore.selectLocator(presenter.originalLocator);
        }

        LocatorsPreviewPresenter presenter = getPresenter();
        presenter.camera.setCameraMode(presenter.originalCameraMode);
        CameraAttributes originalCameraAttributes = presenter.originalCameraAttributes;
        if (originalCameraAttributes != null) {
            presenter.camera.applyCameraAttributes(originalCameraAttributes, false);
        }

    }



}
