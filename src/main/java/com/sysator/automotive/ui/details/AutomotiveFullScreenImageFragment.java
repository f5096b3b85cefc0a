/*
 * Shows a search result's images one per page in a view pager, with a counter, a source icon and
 * previous and next buttons. onCreate reads the result from the arguments, and reads the image to
 * open only on first creation. onCreateView binds the views, fills in the counter and icon, opens
 * the pager at that image and registers a page listener that receives the counter format.
 * updateNavigationButtons enables each arrow only when a page exists in that direction, and the
 * click handlers move one page at a time with smooth scrolling.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NViewPager;

import ndrive.AbstractModelProvider;
import ndrive.BaseFragment;
import ndrive.DefaultSizeProvider;
import ndrive.FullScreenImageRowDelegate;
import ndrive.ResourceKey;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;
import ndrive.ViewPagerAdapter;

public class AutomotiveFullScreenImageFragment extends BaseFragment {
  @BindView(R.id.full_screen_layout) ViewGroup fullScreenLayout;
  @BindView(R.id.source_icon) ImageView icon;
  @BindView(R.id.view_pager) NViewPager viewPager;
  @BindView(R.id.screen_number) TextView screenNumber;
  @BindView(R.id.previous) View previous;
  @BindView(R.id.next) View next;

  @State DefaultSizeProvider currentImage;

  public SearchResult2 searchResult;

  @Override
  public ResourceKey getTitleConfig() {
    return ResourceKey.DETAILS_GALLERY;
  }

  public void updateNavigationButtons() {
    int currentItem = viewPager.getCurrentItem();
    previous.setEnabled(currentItem > 0);
    // With three images on page 2, next is disabled because 2 < 2 is false. An empty list gives a
    // limit of -1, and page 0 then disables both arrows.
    next.setEnabled(currentItem < searchResult.getImages().size() - 1);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    searchResult = (SearchResult2) getArguments().getSerializable("search_result");
    if (savedInstanceState == null) {
      currentImage = (DefaultSizeProvider) getArguments().getSerializable("current_image");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View root = inflater.inflate(R.layout.automotive_full_screen_image_fragment, container, false);
    ButterKnife.bind(this, root);

    String unformattedLabel = getResources().getString(R.string.details_photo_counter);
    // indexOf gives a 0-based position, so the third of five images passes 3 and 5 to the format.
    // If currentImage is not in the list, indexOf returns -1 and the first argument becomes 0.
    screenNumber.setText(String.format(
        unformattedLabel,
        searchResult.getImages().indexOf(currentImage) + 1,
        searchResult.getImages().size())
    );

    // Prefers the theme icon for the result's source, and uses the icon model for the result
    // itself when that iconResId is 0.
    int iconId = AbstractModelProvider.poiThemeIcons(searchResult.getSource()).iconResId != 0 ? AbstractModelProvider.poiThemeIcons(searchResult.getSource()).iconResId : AbstractModelProvider.poiAiIconModel(searchResult).getIconRes();
    icon.setImageResource(iconId);
    // The tint is applied only when the theme entry has a nonzero colorAttr, but the colour always
    // comes from a fixed theme attribute and not from colorAttr.
    if (AbstractModelProvider.poiThemeIcons(searchResult.getSource()).colorAttr != 0)
      icon.setColorFilter(ThemeUtils.resolveColor(getContext(), R.attr.detail_screen_view_photo_text_color));

    viewPager.setAdapter(new ViewPagerAdapter(searchResult.getImages(), new FullScreenImageRowDelegate(this)));
    viewPager.setCurrentItem(searchResult.getImages().indexOf(currentImage));
    // The listener is added after the initial setCurrentItem, so that first jump is not reported
    // to it.
    viewPager.addOnPageChangeListener(new ScreenNumberPageListener(this, unformattedLabel));

    // Sets the arrows for the starting page.
    updateNavigationButtons();
    return root;
  }

  @OnClick
  public void onNextClick() {
    int position = viewPager.getCurrentItem();
    // The same bound as updateNavigationButtons, so a click on the last page does nothing.
    if (position < searchResult.getImages().size() - 1) {
      viewPager.setCurrentItem(position + 1, true);
    }
  }

  @OnClick
  public void onPreviousClick() {
    int position = viewPager.getCurrentItem();
    if (position > 0) {
      viewPager.setCurrentItem(position - 1, true);
    }
  }

  @Override
  @OnClick
  public void requestDismiss() {
    super.requestDismiss();
  }
}
