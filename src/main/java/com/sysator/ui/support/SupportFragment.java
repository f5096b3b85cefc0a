package com.sysator.ui.support;

import androidx.recyclerview.widget.DefaultItemAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.AdSupportAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.ActionBarController;
import ndrive.DelegateAdapter;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DisplayUtils;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.SupportEntry;
import ndrive.SupportPresenter;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

@PresenterBinding(SupportPresenter.class)
public class SupportFragment extends PresenterFragment<SupportPresenter>
{
	@BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
	/**
	 * Created in onViewCreated, so it stays null until the view exists.
	 */
	public DelegateAdapter adapter;


	@Override
	public final int getLayoutResId()
	{
		return R.layout.support_fragment;
	}

	@Override
	public final ResourceKey getTitleConfig()
	{
		return ResourceKey.SUPPORT;
	}


	/**
	 * The label is resolved from a string resource before the entry is added to the given list.
	 */
	public final void addItem( int nameRes, int iconRes, View.OnClickListener clickListener, ArrayList<SupportEntry> item )
	{
		item.add( new SupportEntry( getString( nameRes ), iconRes, clickListener ) );
	}

	@Override
	public final void onViewCreated( View view, Bundle savedInstanceState )
	{
		super.onViewCreated( view, savedInstanceState );

		ToolbarActivity toolbarActivity = ( ToolbarActivity ) getActivity();
		toolbarActivity.setToolbar( toolbar );

		final ActionBarController actionBar = toolbarActivity.getActionBarController();
		// With no controller, the title is not set.
		if ( actionBar != null )
		{
			actionBar.setTitle( getString( R.string.support_header ) );
		}

		// The list starts empty, and the adapter is built over this same list.
		ArrayList<Object> items = new ArrayList<>();

		ArrayList adapterDelegates = new ArrayList<>();
		adapterDelegates.add( new AdSupportAdapterDelegate( getContext() ) );
		// The two delegates are registered in this order, one for ad items and one for detail
		// items.
		adapterDelegates.add( new DetailsAdapterDelegate( 2 ) );

		this.adapter = new DelegateAdapter( items, adapterDelegates );

		recyclerView.setHasFixedSize( true );
		recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
		recyclerView.setAdapter( adapter );
		recyclerView.setItemAnimator( new DefaultItemAnimator() );

		// The 1 dp divider thickness is converted to pixels for the screen density.
		int dividerSize = DisplayUtils.dpToPx(1.0F, getContext());
		int dividerColor = ThemeUtils.resolveColor( getContext(), R.attr.detail_list_cells_divider_color );
		DividerDecoration3 delegateDecorator = new DividerDecoration3(dividerColor, dividerSize, 1);
		// The divider decoration is given the adapter and an empty map.
		DividerDecoration dividerItemDecoration = new DividerDecoration( adapter, delegateDecorator, new HashMap<>() );

		recyclerView.addItemDecoration( dividerItemDecoration );


	}

	/**
	 * Sets up the toolbar's navigation icon in the theme's app bar icon color.
	 */
	@Override
    public final void lockDrawer()
    {
        setupToolbarNavigation( this, toolbar, R.attr.app_bar_icon_color );
    }
}
