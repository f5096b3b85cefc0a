/*
 * Shows the images of one search result in a full-screen pager, with a position counter and the
 * result's source icon in a large or small form. onCreate reads the result, the icon size and the
 * starting image from the fragment arguments. onCreateView builds the counter, chooses and tints
 * the icon, and attaches the pager adapter and page listener. The starting image is kept in saved
 * state, so a recreated fragment resumes from the saved value rather than the argument.
 */
package com.sysator.ui.details;

import com.sysator.ui.common.views.NViewPager;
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

import ndrive.AbstractModelProvider;
import ndrive.BaseFragment;
import ndrive.DefaultSizeProvider;
import ndrive.FullScreenImageRowDelegate;
import ndrive.ResourceKey;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;
import ndrive.ViewPagerAdapter;

public class FullScreenImageFragment extends BaseFragment {
    @BindView(R.id.source_icon_large) ImageView largeIcon;
    @BindView(R.id.source_icon_small) ImageView smallIcon;
    @BindView(R.id.view_pager) NViewPager viewPager;
    @BindView(R.id.full_screen_layout) ViewGroup fullScreenLayout;
    @BindView(R.id.screen_number) TextView screenNumber;
    public SearchResult2 searchResult;
    public boolean isIconLarge;
    /**
     * Persisted by the state library; only a fresh creation takes it from the arguments.
     */
    @State DefaultSizeProvider currentImage;

    @Override
    public final ResourceKey getTitleConfig() {
    	return ResourceKey.DETAILS_GALLERY;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must exist and hold a search result, since onCreateView reads its images
        // without a check.
        searchResult = (SearchResult2)getArguments().getSerializable("search_result");
        isIconLarge = getArguments().getBoolean("is_icon_large");

        if (savedInstanceState == null) {
            currentImage = (DefaultSizeProvider) getArguments().getSerializable("current_image");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.full_screen_image_fragment, container, false);
        ButterKnife.bind(this, view);


        final String imgCounterText;
        int typeIcon;
        final String counterStringFormat = getResources().getString(R.string.details_photo_counter);
        // The counter is one-based, so the third of five images formats 3 and 5. An image missing
        // from the list gives indexOf -1, so the counter shows 0 and the pager is asked for item
        // -1.
        imgCounterText = String.format(counterStringFormat, searchResult.getImages().indexOf(currentImage) + 1,
                searchResult.getImages().size());
        screenNumber.setText(imgCounterText);

        // A resource id of 0 from the theme lookup means no themed icon, and the result's icon
        // model is used instead. The large form reads poiThemeMarkerIcons and the small form reads
        // poiThemeMarker.
        if (isIconLarge) {
            if(AbstractModelProvider.poiThemeMarkerIcons(searchResult.getSource()).iconResId != 0) {
                typeIcon = AbstractModelProvider.poiThemeMarkerIcons(searchResult.getSource()).iconResId;
            } else {
                typeIcon = AbstractModelProvider.poiIconModel(searchResult).getIconRes();
            }
        } else {
            if(AbstractModelProvider.poiThemeMarker(searchResult.getSource()).iconResId != 0) {
                typeIcon= AbstractModelProvider.poiThemeMarker(searchResult.getSource()).iconResId;
            } else {
                typeIcon = AbstractModelProvider.poiIconModel(searchResult).getIconRes();
            }
        }

        ImageView resultIcon;
        int tintAttr;
        // Only one of the two image views is visible at a time, and the one shown also decides
        // which theme lookup supplies tintAttr.
        if(isIconLarge) {

            smallIcon.setVisibility(View.GONE);
            largeIcon.setVisibility(View.VISIBLE);
            largeIcon.setImageResource(typeIcon);
            resultIcon = largeIcon;
            tintAttr = AbstractModelProvider.poiThemeMarkerIcons(searchResult.getSource()).colorAttr;
        } else {
            smallIcon.setVisibility(View.VISIBLE);
            largeIcon.setVisibility(View.GONE);
            smallIcon.setImageResource(typeIcon);
            resultIcon = smallIcon;
            tintAttr = AbstractModelProvider.poiThemeMarker(searchResult.getSource()).colorAttr;
        }

        // A nonzero tintAttr only decides whether to tint; the colour itself always comes from
        // detail_screen_view_photo_text_color.
        if (tintAttr != 0) {
            resultIcon.setColorFilter(ThemeUtils.resolveColor(getContext(), R.attr.detail_screen_view_photo_text_color));
        }

        viewPager.setAdapter(new ViewPagerAdapter(searchResult.getImages(), new FullScreenImageRowDelegate(this)));
        viewPager.setCurrentItem(searchResult.getImages().indexOf(currentImage));
        // The listener receives the same format string used for the counter above.
        viewPager.addOnPageChangeListener(new PageNumberListener(this, counterStringFormat, 0));

        return view;
    }

    @Override
    @OnClick
    public void requestDismiss() {
        super.requestDismiss();
    }
}
