/*
 * Shows a list of gallery items full screen in a pager with a one-based position counter, starting
 * at the item given in the arguments. onCreate reads the list and the current item from the
 * arguments. onCreateView binds the views, writes the counter, and attaches the adapter and a page
 * listener. Unlike the search-result variant, the current item is not kept in saved state, so
 * every creation starts from the argument.
 */
package com.sysator.ui.details;

import com.sysator.ui.common.views.NViewPager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.BaseFragment;
import ndrive.FullScreenImageRowDelegate;
import ndrive.GalleryItem;
import ndrive.ResourceKey;
import ndrive.ViewPagerAdapter;

public class GalleryFullScreenImageFragment extends BaseFragment {
	public List imageList;
	public GalleryItem currentItem;
	@BindView(R.id.view_pager) NViewPager viewPager;
	@BindView(R.id.full_screen_layout) ViewGroup fullScreenLayout;
	@BindView(R.id.screen_number) TextView screenNumber;

	@Override
	public final ResourceKey getTitleConfig() {
		return ResourceKey.DETAILS_GALLERY;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageList = (List)getArguments().getSerializable("fullscreen_data_list");
		currentItem = (GalleryItem)getArguments().getSerializable("current_item");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.gallery_full_screen_image_fragment, container, false);
		ButterKnife.bind(this, view);
	
		final String imgCounterText;
		final String counterStringFormat = getResources().getString(R.string.details_photo_counter);
		// indexOf relies on the items' equality. The second of four items shows 2 and 4, and an
		// item that is not found shows 0, with the pager then asked for item -1.
		imgCounterText = String.format(counterStringFormat, imageList.indexOf(currentItem) + 1,
				imageList.size() );

		screenNumber.setText(imgCounterText);
		viewPager.setAdapter(new ViewPagerAdapter(imageList, new FullScreenImageRowDelegate(this) ));
		viewPager.setCurrentItem(imageList.indexOf(currentItem));
		viewPager.addOnPageChangeListener(new PageNumberListener(this, counterStringFormat, 1));


		return view;
	}

	@Override
	@OnClick
	public void requestDismiss() {
		super.requestDismiss();
	}
}
