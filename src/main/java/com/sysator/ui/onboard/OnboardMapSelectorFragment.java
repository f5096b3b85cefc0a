/*
 * Onboarding screen where the first map is chosen. Its presenter, attached through
 * PresenterBinding, holds the detected catalog offer. The view spins the satellites graphic, and
 * two buttons open the OSM catalog store under different titles. Results returned from other
 * screens either push a chosen map into the presenter or move on to the slides with the first
 * product to install.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.store.StoreLoadOsmCatalogFragment;

import java.util.ArrayList;

import ndrive.AppContext2;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ProductOffer2;
import ndrive.ResourceKey;
import ndrive.CatalogOffer;
import ndrive.TransitionMode;

import pl.droidsonroids.gif.GifImageView;

@PresenterBinding(OnboardMapSelectorPresenter.class)
public class OnboardMapSelectorFragment extends PresenterFragment<OnboardMapSelectorPresenter> {
    /**
     * The view fields below are set by OnboardMapSelectorFragment_ViewBinding and set back to null
     * by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.another_map)
    TextView anotherMapBtn;
    @BindView(R.id.finding_location)
    View findingLocation;
    @BindView(R.id.map_choose_btn)
    View mapChooseBtn;
    @BindView(R.id.map_name)
    TextView mapName;
    @BindView(R.id.onboarding_gif)
    GifImageView onboardingGifView;
    @BindView(R.id.proceed_btn)
    View proceedBtn;
    @BindView(R.id.satellites)
    View satellites;
    public AppContext2 appComponent;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.ONBOARDING_WELCOME_SCREEN;
    }

    @Override
    public final int getDefaultPosition() {
        return 1;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_map_selector_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Endless rotation of the satellites around their centre
        Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With infinite repeats and a linear interpolator the graphic turns at constant speed, one
        // full turn every 12000 ms.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(12000);
        this.satellites.startAnimation(rotateAnimation);
    }

    @Override
    public final void onResultReceived(Bundle bundle) {
        // A result without "selected_map" gives null and leaves the detected offer unchanged.
        CatalogOffer selectedMap = (CatalogOffer) bundle.getSerializable("selected_map");
        if (selectedMap != null) {
            // The offer goes into the presenter's StateSubject, which the presenter feeds to the
            // view.
            getPresenter().detectedOffer.onNext(selectedMap);
        }
        if (bundle.getBoolean("popup_mobile_data_warning", false)) {
            // When the warning flag is set, "products_to_install" must be a non-empty ArrayList of
            // ProductOffer2, or this line throws. Only the first product's source offer is passed
            // on.
            CatalogOffer offer = ((ProductOffer2) ((ArrayList) bundle.getSerializable("products_to_install")).get(0)).source;
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("offer", offer);
            // REPLACE is passed as the transition mode when navigating to OnboardSlidesFragment.
            navigateWithMode(OnboardSlidesFragment.class, bundle2, TransitionMode.REPLACE);
        }
    }

    @OnClick
    public void onChooseMapClicked() {
        Bundle bundle = new Bundle();
        // Both buttons open the same store screen and differ only in the title string resource
        // passed under "title".
        bundle.putInt("title", R.string.onboard_choose_map_btn);
        navigateTo(bundle, StoreLoadOsmCatalogFragment.class);
    }

    @OnClick
    public void onAnotherMapClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("title", R.string.onboard_choose_other_map);
        navigateTo(bundle, StoreLoadOsmCatalogFragment.class);
    }
}
