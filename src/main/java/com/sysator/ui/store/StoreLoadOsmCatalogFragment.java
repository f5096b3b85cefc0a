/*
 * Shows a titled toolbar screen while a catalog category loads. The title resource is read from
 * the arguments in onCreate and applied in onViewCreated. On each resume, a StoreLoadCallback
 * subscribes to the categoryLoaded subject through the transformer from createLifecycleSource.
 * timestampAt reads that subject's current value.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import ndrive.AbstractBundler;
import ndrive.ActionBarController;
import ndrive.StateSubject;
import ndrive.ExtendedMarker;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.Observable3;
import ndrive.ResourceKey;
import ndrive.ThemeUtils;
import ndrive.TimestampSource;
import ndrive.CategoryNode;
import ndrive.ToolbarActivity;
import ndrive.UntilCorrespondingEventTransformer;

@PresenterBinding(StoreLoadOsmCatalogPresenter.class)
public class StoreLoadOsmCatalogFragment extends PresenterFragment<StoreLoadOsmCatalogPresenter> implements TimestampSource
{
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.spinner) View spinner;
    @BindView(R.id.error_view) View error;
    /**
     * Starts with a null value and is saved and restored through AbstractBundler, so a value
     * loaded earlier survives recreation.
     */
    @State(AbstractBundler.class) StateSubject categoryLoaded = StateSubject.create(null, false);

    public int titleResId = 0;

    @Override public final int getLayoutResId()
    {
        return R.layout.store_load_osm_catalog_fragment;
    }

    @Override public final ResourceKey getTitleConfig()
    {
        return ResourceKey.ONBOARDING_CHOOSE_MAP;
    }

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        // Bundle.getInt returns 0 when "title" is absent. The value is read before super.onCreate.
        titleResId = getArguments().getInt("title");
        super.onCreate(savedInstanceState);
    }

    @Override public final void onResume()
    {
        super.onResume();

        // Each resume builds a fresh lifecycle source and a new subscription to the subject.
        final ExtendedMarker lifecycleTransformer = createLifecycleSource();
        ((Observable3) ((UntilCorrespondingEventTransformer) lifecycleTransformer).apply(categoryLoaded)).subscribe(new StoreLoadCallback(this, 1));
    }
	
    @Override public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        final ToolbarActivity mainActivity = (ToolbarActivity) getActivity();
        mainActivity.setToolbar(toolbar);
        final ActionBarController actionBar = mainActivity.getActionBarController();

        if (actionBar != null)
        {
            // titleResId is already set here, because onCreate runs before onViewCreated.
            actionBar.setTitleRes(titleResId);
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
    }

    /**
     * The argument is ignored; the current subject value is returned. A null value returns null,
     * and a value that is not a CategoryNode throws ClassCastException.
     */
    @Override public final CategoryNode timestampAt(long elapsedRealtime)
    {
        return (CategoryNode) categoryLoaded.getValue();
    }
}
