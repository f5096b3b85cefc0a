/*
 * Base for presenter-backed settings screens. It supplies the shared layout and, once the view
 * exists, gives the list a linear layout and a 1 dp divider decoration. It asks the subclass to
 * refresh its settings every time the screen is shown. Subclasses implement refreshSettings and
 * call setToolbarTitle, which uses the bound toolbar, so it must run after view binding.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.HashMap;

import ndrive.BackClickListener;
import ndrive.ClickCallback;
import ndrive.DelegateAdapter;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DisplayUtils;
import ndrive.ObservableFactory2;
import ndrive.PresenterFragment;
import ndrive.ThemeUtils;

public abstract class AutomotiveSettingsFragment<P extends ObservableFactory2> extends PresenterFragment<P>
{

    @BindView(R.id.recycler_view)
    RecyclerView settingsList;

    @BindView(R.id.toolbar)
    AutomotiveToolbar toolbar;

    /**
     * Stays null until onViewCreated builds it.
     */
    public DividerDecoration settingsDecoration = null;

    public DelegateAdapter adapter;

    @Override
    public final int getLayoutResId()
    {
        return R.layout.automotive_settings_fragment;
    }

    @Override
    public final void onShown()
    {
        super.onShown();
        refreshSettings();
    }

    /**
     * Called from onShown on every showing, so implementations must handle repeated calls.
     */
    public abstract void refreshSettings();

    public final void setToolbarTitle(int resourceId)
    {
        toolbar.setTitle(resourceId);
        toolbar.setMainMenuIcon(R.drawable.ai_action_arrow_back);
        toolbar.setMainMenuClickListener(new BackClickListener(this, 0));
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        settingsList.setHasFixedSize(true);
        settingsList.setLayoutManager(new LinearLayoutManager(requireContext()));

        final ClickCallback clickCallback = new ClickCallback(this, 9);
        final int color = ThemeUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color);
        // Converts one density-independent pixel to pixels, for example 3 px on a screen of
        // density 3.
        final int height = DisplayUtils.dpToPx(1.0F, requireContext());
        settingsDecoration = new DividerDecoration(clickCallback, new DividerDecoration3(color, height, 1), new HashMap<>());
        settingsList.addItemDecoration(settingsDecoration);
    }

}
