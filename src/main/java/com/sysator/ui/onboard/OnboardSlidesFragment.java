/*
 * Hosts the five-page onboarding pager and its animated background. onCreate reads the offer and
 * installs the presenter factory. onViewCreated loads the background images, builds the pages, and
 * wires up the indicator, the page change listener and the page transformer, only the last page
 * receiving the offer. onDestroyView removes them again. The arrows move one page, and
 * computeParallaxTranslation turns a page position and offset into a horizontal shift of the wide
 * background.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import ndrive.MainThreadScheduler;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.AbstractBundler;
import ndrive.CallbackDispatcher2;
import ndrive.CreateHandler;
import ndrive.ErrorHandler;
import ndrive.FirstOnboardSlide;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import ndrive.ImageTransformation;
import ndrive.CatalogOffer;
import ndrive.Observable3;
import ndrive.OnboardSlidesPresenter;
import ndrive.PresenterFragment;
import ndrive.SharedHelpers;
import ndrive.StateSubject;
import ndrive.TabPagerAdapter;

public class OnboardSlidesFragment extends PresenterFragment<OnboardSlidesPresenter> {
    @BindView(R.id.arrow_next) View arrowNext;
    @BindView(R.id.arrow_prev) View arrowPrev;
    @BindView(R.id.background_city) ImageView backgroundCityBuildings;
    @BindView(R.id.background_city_container) View backgroundCityContainer;
    @BindView(R.id.background_city_shadows) ImageView backgroundCityShadows;
    @BindView(R.id.bubbles_container) View bubbleContainer;
    @BindViews({R.id.recomm1, R.id.recomm2, R.id.recomm3, R.id.recomm4}) List<View> bubbles;
    @BindView(R.id.car) View car;
    @BindView(R.id.cars_container) View carsContainer;
    @BindView(R.id.cars_in_traffic) ImageView carsInTraffic;
    @BindView(R.id.cars_in_traffic_line) ImageView carsInTrafficLine;
    @BindView(R.id.page_indicator) NViewPagerIndicator pageIndicator;
    @BindView(R.id.radar_bubble) View radarBubble;
    @BindView(R.id.view_pager) ViewPager viewPager;
    public CatalogOffer offer;
    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
    /**
     * Starts at 0 and is saved and restored with the fragment's state through AbstractBundler;
     * onViewCreated subscribes to it.
     */
    @State(AbstractBundler.class)
    StateSubject currentPositionSubject = StateSubject.create(0, true);

    // Shifts the wide background across the first slides; returns the offset relative to the start position.
    public static float computeParallaxTranslation(float position, float offset, View container, View background) {
        // position picks the page band and offset the progress inside it. With a 400 px container
        // and a 1200 px background: overflow = 800, halfOverflow = 400, quarter = 200,
        // page1Start = -200, page2Start = -600, page2End = -800.
        float width = (float) container.getWidth();
        float overflow = ((float) background.getWidth()) - width;
        float halfOverflow = overflow / 2.0f;
        float quarter = halfOverflow / 2.0f;
        float page1Start = -quarter;
        float page2Start = page1Start - halfOverflow;
        float page2End = -overflow;
        float lerp;
        // Pages below 1 use only the second half of the offset, through normalizedPosition over
        // 0.5..1. Pages from 1 to 2 use the offset directly, and pages from 2 to 3 use its first
        // half.
        if (position < 1.0f) {
            lerp = SharedHelpers.lerp(quarter, page1Start, SharedHelpers.normalizedPosition(0.5f, 1.0f, offset));
        } else if (1.0f <= position && position < 2.0f) {
            lerp = SharedHelpers.lerp(page1Start, page2Start, offset);
        } else if (2.0f <= position && position < 3.0f) {
            lerp = SharedHelpers.lerp(page2Start, page2End, SharedHelpers.normalizedPosition(0.0f, 0.5f, offset));
        } else {
            // A position of 3 or more puts the background back at translation 0, so the method
            // returns quarter, which is 200 in the example above.
            lerp = 0.0f;
        }
        background.setTranslationX(lerp);
        // Adding quarter makes the result relative to page1Start: with the example sizes, a
        // translation of -200 gives 0 and page2End, -800, gives -600.
        return lerp + quarter;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slides_fragment;
    }

    @Override
    public final int getDefaultPosition() {
        return 1;
    }

    @OnClick
    public void onArrowNextClicked() {
        // Index 4 is the last of the five tabs added in onViewCreated, so the arrow does nothing
        // on the final page.
        if (viewPager.getCurrentItem() < 4) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @OnClick
    public void onArrowPrevClicked() {
        // Index 0 is the first page, where the back arrow does nothing.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The offer and the presenter factory are both in place before the superclass's creation
        // step runs.
        offer = (CatalogOffer) getArguments().getSerializable("offer");
        setPresenterFactory(new CreateHandler(this, 5));
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        // Detaches the page change listeners and the transformer, which both hold this fragment,
        // before the view is torn down.
        viewPager.clearOnPageChangeListeners();
        viewPager.setPageTransformer(false, null);
        super.onDestroyView();
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        // Sends the whole task to the background instead of closing anything, and returns false.
        getActivity().moveTaskToBack(true);
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // After the base setup, position changes are delivered on the main thread through a
        // lifecycle-bound transformer, and then the four background images are loaded fit-centred
        // with the same transformation.
        super.onViewCreated(view, bundle);
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(currentPositionSubject))
                .observeOn(MainThreadScheduler.INSTANCE).subscribe(new CallbackDispatcher2(this, 1));

        ((ImageRequest) ImageLoader.with(getContext()).asDrawable().load(R.drawable.ic_onboard_city).fitCenter()).transform(new ImageTransformation(0), true).into(backgroundCityBuildings);
        ((ImageRequest) ImageLoader.with(getContext()).asDrawable().load(R.drawable.ic_shadows).fitCenter()).transform(new ImageTransformation(0), true).into(backgroundCityShadows);
        ((ImageRequest) ImageLoader.with(getContext()).asDrawable().load(R.drawable.ic_cars).fitCenter()).transform(new ImageTransformation(0), true).into(carsInTraffic);
        ((ImageRequest) ImageLoader.with(getContext()).asDrawable().load(R.drawable.ic_line_traffic).fitCenter()).transform(new ImageTransformation(0), true).into(carsInTrafficLine);
        // Pages 0 to 3 take no arguments; only OnboardSlide5 gets a bundle holding the offer under
        // key "offer", which its onCreate reads back.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);
        tabPagerAdapter.addTab(FirstOnboardSlide.class, null, null);
        tabPagerAdapter.addTab(OnboardSlide2.class, null, null);
        tabPagerAdapter.addTab(OnboardSlide3.class, null, null);
        tabPagerAdapter.addTab(OnboardSlide4.class, null, null);
        CatalogOffer slideOffer = offer;
        Bundle slideArguments = new Bundle();
        slideArguments.putSerializable("offer", slideOffer);
        tabPagerAdapter.addTab(OnboardSlide5.class, slideArguments, null);
        viewPager.setAdapter(tabPagerAdapter);
        pageIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new OnboardPageChangeListener(this));
        viewPager.setPageTransformer(false, new ErrorHandler(this, 28));
    }
}
